/*
 * On click, collapses the toolbar's button bar, passing false, and then opens the user center from
 * the layout's context.
 */
package com.nd.commplatform.ui;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final ToolBarLayout layout;
	
	MoreClickListener(ToolBarLayout toolBarLayout){
		layout = toolBarLayout;
	}
	
	@Override
	public void onClick(View v) {
		layout.toolBar.collapseButtonBar(false);
		GameCenterNavigator.openUserCenter(layout.getContext());
	}

}
