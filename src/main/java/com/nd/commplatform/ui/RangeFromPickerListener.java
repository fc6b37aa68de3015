/*
 * Sets the lower age bound from the picked option and rewrites the age text. An upper bound that
 * the new lower bound exceeds is dropped, and then the range dialog opens again.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class RangeFromPickerListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;
    final String[] options;

    RangeFromPickerListener(UserInfoDialog dialog, String[] options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        // The last option means no lower bound.
        if (which == options.length - 1) {
            dialog.minAge = null;
        } else {
            dialog.minAge = options[which];
        }
        StringBuilder name = new StringBuilder();
        if (dialog.minAge != null) {
            name.append(dialog.minAge);
            name.append("-");
            if (dialog.maxAge != null) {
                // Bounds are compared as numbers, so a lower bound of "9" keeps an upper bound of
                // "10". With maxAge "30" and a pick of "35", maxAge is cleared and the text
                // becomes "35-" followed by the no-limit string.
                int ageToEnd = Integer.parseInt(dialog.maxAge);
                // an upper bound below the new lower bound is dropped
                if (Integer.parseInt(dialog.minAge) > ageToEnd) {
                    dialog.maxAge = null;
                    name.append(dialog.getContext().getString(
                            StringRes.noLimit));
                } else {
                    name.append(dialog.maxAge);
                }
            } else {
                name.append(dialog.getContext().getString(
                        StringRes.noLimit));
            }
        } else if (dialog.maxAge != null) {
            name.append(dialog.getContext().getString(
                    StringRes.noLimit));
            name.append("-");
            name.append(dialog.maxAge);
        } else {
            name.append(dialog.getContext().getString(
                    StringRes.noLimit));
        }
        dialog.ageText.setText(name.toString());
        // Passes the new lower bound, or null if it was just cleared.
        dialog.showAgeRangeDialog(dialog.minAge, "");
    }
}
