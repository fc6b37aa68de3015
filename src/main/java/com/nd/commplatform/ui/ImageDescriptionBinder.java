/*
 * Adds an image to description binding: bind fills the text first, then loadImage shows a default
 * drawable and asks PlatformCore to fetch the real image, with ImageLoadCallback receiving the
 * result.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.uap.widget.NdActivityDescriptionPlusImageView;

public class ImageDescriptionBinder extends DescriptionBinder {

	public ImageDescriptionBinder(NdActivityDescriptionPlusImageView view,
			ImageDescriptionModel model) {
		super(view, model);
	}
	
	/**
	 * The casts hold because the constructor accepts only these subtypes.
	 */
	protected void loadImage() {
		((NdActivityDescriptionPlusImageView)view).imageView
				.setImageResource(DrawableRes.defaultImage);
		
		PlatformCore transport = PlatformCore.getInstance();
		ImageLoadCallback callback = new ImageLoadCallback(this);
		transport.loadImage(
				((ImageDescriptionModel)model).getIconUrl(),
				((ImageDescriptionModel)model).getLinkUrl(),
				DateTimeUtil.getImageSize(view.getContext()), view
						.getContext(), callback);
	}
	
	@Override
	public void bind() {
		super.bind();
		loadImage();
	}
}
