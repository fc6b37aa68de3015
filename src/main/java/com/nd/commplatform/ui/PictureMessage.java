/*
 * DynamicMessage carrying SummaryItem entries built from an entry's type 1 tags; render counts
 * them to pick a layout.
 */
package com.nd.commplatform.ui;

import java.util.List;

public class PictureMessage extends DynamicMessage {
	protected List items;

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
	}
}
