/*
 * Holds one feedback menu entry: a name, a hint, an enabled flag, a URL and a list of items, each
 * set and read through plain accessors that do no checks.
 */
package com.nd.commplatform.entry;

import java.util.List;

public class FeedbackMenuList {

	private String name;
	private String hint;
	private boolean enabled;
	/**
	 * Raw list, so its element type is not fixed here; setItems stores the list passed in, not a
	 * copy.
	 */
	private List items;
	private String url;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public List getItems() {
		return this.items;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getHint() {
		return this.hint;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
