/*
 * Click handler that sends an info event with the localized help title, the code 2 and the shown
 * achievement's name.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    final AchieveDetailContent owner;

    HelpClickListener(AchieveDetailContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        ThirdAccountBindFrame.sendInfoEvent(owner.getContext().getString(StringRes.helpTitle), 2, owner.achieveInfo.getName());
    }
}
