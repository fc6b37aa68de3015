/*
 * Validates and submits a share from ThirdAccountBindFrame. It reads the input text, stops with a
 * toast if the text is blank or too long, and stops silently if no account type is selected.
 * Otherwise it disables the button, starts loading, checks the photo size, builds the id list and
 * calls shareToThirdAccounts with a SubmitCallback3 that later re-enables the button.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SubmitClickListener3 implements View.OnClickListener {
    final ThirdAccountBindFrame page;

    SubmitClickListener3(ThirdAccountBindFrame owner) {
        page = owner;
    }

    @Override
    public void onClick(View v) {
        page.extraInfo = page.contentInput.getText().toString();

        // Trimming makes whitespace-only input, such as three spaces, count as empty.
        if (page.extraInfo == null || page.extraInfo.trim().equals("".trim())) {
            ToastHelper.showToast(page.getContext(), Res.StringRes.contentEmpty);
            return;
        }

        // a positive result is the amount by which the text is too long
        int i = ThirdAccountBindFrame.measureTextLength(page.extraInfo);
        if (i > 0) {
            // The overflow count i fills the format argument of the too-long message.
            ToastHelper.showToast(page.getContext(), page.getResources().getString(Res.StringRes.contentTooLong, Integer.valueOf(i)));
            return;
        }

        // An empty selection returns without a toast, before the button is disabled or loading
        // starts.
        if (page.selectedIds.size() <= 0) {
            return;
        }

        v.setEnabled(false);
        page.updateLoading(true);

        SubmitCallback3 cb = new SubmitCallback3(this, v);
        page.addGlobalCallback(cb);

        // This check runs after the button is disabled and loading begins, so a photo that is too
        // large has to undo both before returning.
        if (page.photoData != null && page.photoData.length > page.maxPhotoSize) {
            ToastHelper.showToast(page.getContext(), Res.StringRes.photoTooLarge);
            v.setEnabled(true);
            page.updateLoading(false);
            return;
        }

        StringBuilder idsBuilder = new StringBuilder();
        // Ids are joined with commas and no trailing separator, so a selection of [2, 7, 9] gives
        // "2,7,9".
        for (int idx = 0; idx < page.selectedIds.size(); idx++) {
            if (idx > 0) {
                idsBuilder.append("," + ((Integer) page.selectedIds.get(idx)).toString());
            } else {
                idsBuilder.append(((Integer) page.selectedIds.get(idx)).toString());
            }
        }

        PlatformCore.getInstance().shareToThirdAccounts(page.extraInfo, idsBuilder.toString(), page.photoData, page.getContext(), cb);
    }
}
