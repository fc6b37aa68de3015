/*
 * Pairs a description view with its model; unlike DescriptionBinder, it holds both but writes
 * nothing to the view.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.uap.widget.NdActivityDescriptionExtView;

public class DescriptionHolder {
	protected NdActivityDescriptionExtView view;
	protected DescriptionModel model;
	
	public DescriptionHolder(NdActivityDescriptionExtView view,
			DescriptionModel model) {
		this.view = view;
		this.model = model;
	}
}
