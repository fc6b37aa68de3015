/*
 * Wraps an arbitrary data object; subclasses derive the title and content from it.
 */
package com.nd.commplatform.ui;

public abstract class DescriptionModel {
	protected Object data;
	
	public DescriptionModel(Object data) {
		this.data = data;
	}
	
	protected abstract String getTitle();
	protected abstract String getContent();
}
