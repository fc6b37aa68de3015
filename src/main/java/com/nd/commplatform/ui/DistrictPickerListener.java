/*
 * Applies a pick from a list of place names to the user-info dialog. The last entry clears the
 * region; any other entry stores that place's code and opens the follow-up region list.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.widget.AreaCsv;

import java.util.List;

final class DistrictPickerListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;
    final List cities;

    DistrictPickerListener(UserInfoDialog dialog, List<String> cities) {
        this.dialog = dialog;
        this.cities = cities;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        // With four names, which == 3 takes this branch. The city is cleared too, so no city is
        // kept without its province.
        if (which == cities.size() - 1) {
            dialog.province = null;
            dialog.city = null;
            dialog.regionText.setText("");
        } else {
            AreaCsv csv = AreaCsv.getInstance(dialog
                    .getContext());
            // The code is looked up by name in AreaCsv. The city is left unchanged here and is set
            // by the pick in the follow-up list.
            dialog.province = csv
                    .getCodeByName((String) cities.get(which));
            dialog.regionText.setText((String) cities.get(which));
            dialog.showRegionDialog((String) cities.get(which), "");
        }
    }
}
