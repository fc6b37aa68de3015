/*
 * DynamicMessage carrying AttachmentItem objects built from an entry's type 2 tags.
 */
package com.nd.commplatform.ui;

import java.util.List;

public class FileMessage extends DynamicMessage {
	protected List items;

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
	}
}
