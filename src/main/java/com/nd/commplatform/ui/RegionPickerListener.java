/*
 * Applies a pick from a region list: stores the city code and shows the label followed by the
 * region name, then closes the dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.widget.AreaCsv;

import java.util.List;

final class RegionPickerListener implements DialogInterface.OnClickListener

{
    final UserInfoDialog dialog;
    final List regions;
    final String label;

    RegionPickerListener(UserInfoDialog dialog, List<String> regions,
            String label) {
        this.dialog = dialog;
        this.regions = regions;
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The last entry clears the city and shows the label alone. Otherwise the label and the
        // name are joined with no separator.
        if (which == regions.size() - 1) {
            dialog.regionText.setText(label);
            dialog.city = null;
        } else {
            AreaCsv csv = AreaCsv.getInstance(dialog.getContext());
            dialog.city = csv.getCodeByName((String) regions
                    .get(which));
            dialog.regionText.setText(label
                    + (String) regions.get(which));

        }
        // Cancel comes after the updates here, whereas the other pickers cancel first.
        dialogInterface.cancel();
    }
}
