/*
 * Sets the upper age bound from the picked option and writes the age text in one of four shapes:
 * min-max, min-noLimit, noLimit-max, or noLimit alone.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class RangeToPickerListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;
    final String[] options;

    RangeToPickerListener(UserInfoDialog dialog, String[] options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        // The last option clears the upper bound.
        if (which == options.length - 1) {
            dialog.maxAge = null;
        } else {
            dialog.maxAge = options[which];
        }

        // Unlike the lower-bound picker, this one compares no numbers and opens no further dialog;
        // the text shows the two stored bounds.
        StringBuilder name = new StringBuilder();
        if (dialog.minAge != null) {
            name.append(dialog.minAge);
            name.append("-");
            if (dialog.maxAge != null) {
                name.append(dialog.maxAge);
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
    }
}
