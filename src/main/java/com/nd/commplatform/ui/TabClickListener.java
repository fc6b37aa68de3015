/*
 * Forwards a click on one toolbar tab to the layout's tab listener with this tab's fixed index. If
 * no listener is set, the click is ignored.
 */
package com.nd.commplatform.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final ToolBarLayout layout;
	
    private final int tabIndex;
	
	TabClickListener(ToolBarLayout toolBarLayout, int index){
		layout = toolBarLayout;
		tabIndex = index;
	}

    @Override
    public void onClick(View v) {
        if (layout.listener != null) {
            layout.listener.onTabSelected(tabIndex);
        }                                                                                                        
    }
}
