/*
 * Handles toolbar tab selections. Indexes 0 to 3 each collapse the button bar and open a platform
 * page. Index 0 also reports exit, clears the message count and clears the cached message info,
 * and index 2 clears the feedback count. Any other index does nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCommplatform;

class TabSelectListener implements OnTabSelectedListener {
	final ToolBarLayout layout;
	
	TabSelectListener(ToolBarLayout toolBarLayout){
		layout = toolBarLayout;
	}

	@Override
	public void onTabSelected(int index) {
        switch (index) {
		case 0:
			ExitApi.reportExit(layout.getContext(), new MessageActionCallback(this));

			layout.toolBar.setMessageNum(0);
			layout.toolBar.collapseButtonBar(false);
			
			GameCenterNavigator.openPlatform(layout.getContext());
			
			// Clear the cached message info of the current user
			String userName = NdCommplatform.getInstance().getUserName();
			// A null user name becomes empty, so the key is just the prefix; a user abc instead
			// gives pref_key_message_info_json_stringabc.
			if(userName == null) {
				userName = "";
			}
			PrefsHelper prefsHelper = PrefsHelper.getInstance(layout.getContext());
			String key = "pref_key_message_info_json_string" + userName;
			prefsHelper.putString2(key, null);
			
	
			break;
		case 1:
			layout.toolBar.collapseButtonBar(false);
			GameCenterNavigator.openForum(layout.getContext());
			
			
			break;
		case 2:
			
			layout.toolBar.setFeedbackNum(0);
			layout.toolBar.collapseButtonBar(false);
			GameCenterNavigator.openPersonalCenter(layout.getContext());			

			break;
		case 3:
			layout.toolBar.collapseButtonBar(false);
			GameCenterNavigator.openGameCenter(layout.getContext());			
			break;
		default:
			break;
		}
	}

}
