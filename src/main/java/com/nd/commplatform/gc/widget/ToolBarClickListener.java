/*
 * Handles taps on the tip window, choosing by the tip's value. A user message tip opens the
 * platform and clears the stored message; any other tip is just collapsed with animation.
 */
package com.nd.commplatform.gc.widget;

import android.view.View;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.ui.ExitApi;
import com.nd.commplatform.ui.GameCenterNavigator;
import com.nd.commplatform.ui.PrefsHelper;

class ToolBarClickListener implements View.OnClickListener {

    final NdToolBar toolBar;

    ToolBarClickListener(NdToolBar toolBar) {

        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View v) {

        // startFloatingTips uses type 1 for stored user messages and type 2 for operation tips,
        // which fall to the default branch.
        switch (toolBar.tipView.getValue()) {

        // user message tip
        case 1:

            ExitApi.reportExit(toolBar.getContext(),
                    new TipCallbackListener(this));

            // Clearing the count and collapsing without animation leave the toolbar NORMAL before
            // the platform screen opens.
            toolBar.setMessageNum(0);

            toolBar.collapseTip(false);

            GameCenterNavigator.openPlatform(toolBar.getContext());

            String userName = NdCommplatform.getInstance().getUserName();

            StringBuilder stringBuilder = new StringBuilder(
                    "pref_key_message_info_json_string");

            stringBuilder.append(userName == null ? "" : userName);

            // Writes null under the same per-user key that saveMessageInfo and loadMessageInfo
            // use.
            PrefsHelper.getInstance(toolBar.getContext()).putString2(
                    stringBuilder.toString(), null);

            break;

        default:
            toolBar.collapseTip(true);
            break;
        }

    }
}
