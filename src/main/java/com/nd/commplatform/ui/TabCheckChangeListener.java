/*
 * Switches MessageTabPage between its user and system message lists when the radio group changes.
 * The checked tab gets the selected text colour, the other tab gets the normal colour, and then
 * the matching list is shown.
 */
package com.nd.commplatform.ui;

import android.widget.RadioGroup;

final class TabCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    final MessageTabPage page;

    TabCheckChangeListener(MessageTabPage owner) {
        page = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both the id match and isChecked are required, so a change to any other id in the group
        // does nothing.
        if (checkedId == page.userTab.getId() && page.userTab.isChecked()) {
            page.userTab.setTextColor(page.getContext().getResources().getColor(Res.ColorRes.tabTextSelected));
            page.sysTab.setTextColor(page.getContext().getResources().getColor(Res.ColorRes.tabTextNormal));
            page.showUserList();
        } else if (checkedId == page.sysTab.getId() && page.sysTab.isChecked()) {
            page.userTab.setTextColor(page.getContext().getResources().getColor(Res.ColorRes.tabTextNormal));
            page.sysTab.setTextColor(page.getContext().getResources().getColor(Res.ColorRes.tabTextSelected));
            page.showSysList();
        }
    }
}
