/*
 * Stores the picked sex on the user-info dialog and shows the matching option text; index 0 maps
 * to Male and index 1 to Female.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdSex;

final class SexPickerListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;
    final String[] options;

    SexPickerListener(UserInfoDialog dialog, String[] options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        // Any index above 1 leaves sex null and empties the text. options needs at least two
        // entries, since indices 0 and 1 read from it.
        dialog.sex = null;
        if (which == 0) {
            dialog.sex = NdSex.Male;
        } else if (which == 1) {
            dialog.sex = NdSex.Female;
        }

        if (which <= 1) {
            dialog.sexText.setText(options[which]);
        } else {
            dialog.sexText.setText("");
        }
    }
}
