/*
 * Variant of ImageDescriptionBinder that loads a thumbnail instead of the full image. Because bind
 * is inherited and loadImage is overridden, bind fills the text and then runs this thumbnail
 * version.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.uap.widget.NdActivityDescriptionPlusImageView;

public class SimpleDescriptionBinder extends ImageDescriptionBinder {

	public SimpleDescriptionBinder(NdActivityDescriptionPlusImageView view,
			ImageDescriptionModel model) {
		super(view, model);
	}
	
	@Override
	protected void loadImage() {
		((NdActivityDescriptionPlusImageView)view).imageView
				.setImageResource(DrawableRes.defaultThumbnail);
		
		PlatformCore transport = PlatformCore.getInstance();
		SimpleImageCallback callback = new SimpleImageCallback(this);
		transport.loadThumbnail(
				((ImageDescriptionModel)model).getIconUrl(),
				((ImageDescriptionModel)model).getLinkUrl(),
				1, view.getContext(), callback);
	}
}
