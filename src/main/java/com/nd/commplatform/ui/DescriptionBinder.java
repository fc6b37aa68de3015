/*
 * Pushes a DescriptionModel's title and content into a description view; each bind call rereads
 * the model, so it can be repeated to refresh the view.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.uap.widget.NdActivityDescriptionExtView;

public class DescriptionBinder {
	protected NdActivityDescriptionExtView view;
	protected DescriptionModel model;
	
	public DescriptionBinder(NdActivityDescriptionExtView view,
			DescriptionModel model) {
		this.view = view;
		this.model = model;
	}
	
	public void bind() {
		view.setTitle(model.getTitle());
		view.contentText.setText(model.getContent());
	}
}
