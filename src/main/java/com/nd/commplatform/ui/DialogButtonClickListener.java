/*
 * Routes a click on one of the dialog's three fields to the matching picker, seeding the picker
 * with that field's current value; a click on any other view does nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

class DialogButtonClickListener implements View.OnClickListener {

    final UserInfoDialog dialog;

    DialogButtonClickListener(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v == dialog.sexText) {
            dialog.showSexDialog(dialog.sex);
        } else if (v == dialog.ageText) {
            dialog.pickAge(dialog.minAge);
        } else if (v == dialog.regionText) {
            dialog.showCityDialog(dialog.province);
        }
    }
}
