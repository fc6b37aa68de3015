/*
 * Description model over a DynamicMessage. It takes its title from the message's tag text and its
 * content from the message body.
 */
package com.nd.commplatform.ui;

final class PlusEntryModel extends DescriptionModel {
	final TaggedImageListController owner;
	PlusEntryModel(TaggedImageListController controller, DynamicMessage message) {
		super(message);
		owner = controller;
	}

	@Override
	protected String getTitle() {
		return ((DynamicMessage) data).getTagText();
	}
	@Override
	protected String getContent() {
		return ((DynamicMessage) data).getContent();
	}
}
