/*
 * Description model that also supplies an icon URL and a link URL for image loading.
 */
package com.nd.commplatform.ui;

public abstract class ImageDescriptionModel extends DescriptionModel {

	public ImageDescriptionModel(Object data) {
		super(data);
	}

	protected abstract String getIconUrl();
	
	protected abstract void setIconUrl(String iconUrl);
	
	protected abstract String getLinkUrl();
}
