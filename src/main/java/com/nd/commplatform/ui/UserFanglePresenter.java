/*
 * Holds a row view and its ImageGroupSource for a user item, and does nothing else with them.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.widget.NdUserFangleItem;

public class UserFanglePresenter extends ItemHolder {
	
	private NdUserFangleItem view;
	private ImageGroupSource source;
	public UserFanglePresenter(NdUserFangleItem view, ImageGroupSource source){
		this.source = source;
		this.view = view;
	}
}
