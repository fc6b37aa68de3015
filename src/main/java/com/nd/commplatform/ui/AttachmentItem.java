/*
 * Mutable attachment record with a URL, name, description and enabled flag; DynamicInfoTranslator
 * fills the URL and description from tags.
 */
package com.nd.commplatform.ui;

public class AttachmentItem {
	protected String url;
	protected String name;
	protected String description;
	
	/**
	 * Starts true; this class offers only a getter for it.
	 */
	protected boolean enabled = true;
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
