/*
 * Adapts a DynamicMessage to an image group source. The message summary gives the title, subtitle
 * and icon url, the content gives the label, and the tag text gives the display text. For message
 * type 1 the images are the PictureMessage's summary items. For types 10001, 10003, 10005, 10007
 * and 10009 they are the FileMessage's attachments. addImage writes a title back into the matching
 * element, and getImages builds fresh ImageInfo objects from those lists.
 */
package com.nd.commplatform.ui;

import java.util.List;

final class TextEntryModel extends ImageGroupSource {
	@Override
	public String getTitle() {
		// getTitle, getSubtitle and getIconUrl all return null when the message has no summary.
		SummaryItem item = ((DynamicMessage) data).getSummary();
		if (item != null) {
			return item.getText();
		}
		else {
			return null;
		}
	}
	@Override
	public void addImage(ImageInfo image) {
		// Other message types are left alone. data must be the subclass its type implies, or the
		// cast throws.
		switch (((DynamicMessage) data).getType()) {
			case 1:
				List<SummaryItem> items = ((PictureMessage) data).getItems();
				if (items != null) {
					int size = items.size();
					String url = image.url;
					String title = image.title;
					for (int i = 0; i < size; i++) {
						SummaryItem item = items.get(i);
						// Only the first item whose id equals the image url is renamed. image.url
						// must not be null, since equals is called on it.
						if (url.equals(item.getId())) {
							item.setText(title);							
							break;
						}
					}
				}				
				break;
			
			case	10001:
			case	10003:
			case	10005:
			case	10007:
			case	10009:
				List<AttachmentItem> attachements = ((FileMessage) data).getItems();
				if (attachements != null) {
					int size = attachements.size();
					String url = image.url;
					String title = image.title;
					for (int i = 0; i < size; i++) {
						AttachmentItem item = attachements.get(i);
						// Attachments are matched on their url, and the first match takes the
						// title as its name.
						if (url.equals(item.getUrl())) {
							item.setName(title);							
							break;
						}
					}
				}				
				break;				
		}
	}
	public void setSource(String source) {
		SummaryItem item = ((DynamicMessage) data).getSummary();
		// With no summary, the given source is discarded.
		if (item != null) {
			item.setText(source);
		}
	}
	@Override
	public String getLabel() {
		return ((DynamicMessage) data).getContent();
	}
	@Override
	public String getSubtitle() {
		SummaryItem item = ((DynamicMessage) data).getSummary();
		if (item != null) {
			return item.getSummary();
		}
		else {
			return null;
		}
	}
	@Override
	public String getIconUrl() {
		SummaryItem item = ((DynamicMessage) data).getSummary();
		if (item != null) {
			return item.getId();
		}
		else {
			return null;
		}
	}
	@Override
	public CharSequence getDisplayText() {
		return ((DynamicMessage) data).getTagText();
	}

	@Override
	public ImageInfo[] getImages() {
		// Stays null for other types or a null item list, so callers must handle a null array.
		ImageInfo[] images = null;
		switch (((DynamicMessage) data).getType()) {
			case 1:
				List<SummaryItem> items = ((PictureMessage) data).getItems();
				if (items != null) {
					int size = items.size();
					images = new ImageInfo[size];
					for (int i = 0; i < size; i++) {
						ImageInfo ii = new ImageInfo();
						SummaryItem item = items.get(i);
						// Type 0 marks an entry taken from summary items, and type 1 below marks
						// one taken from attachments.
						ii.type = 0;
						ii.url = item.getId();
						ii.title = item.getText();
						images[i] = ii;
					}
				}
				break;
			case	10001:
			case	10003:
			case	10005:
			case	10007:
			case	10009:
				List<AttachmentItem> items2 = ((FileMessage) data).getItems();
				if (items2 != null) {
					int size = items2.size();
					images = new ImageInfo[size];
					for (int i = 0; i < size; i++) {
						ImageInfo ii = new ImageInfo();
						AttachmentItem item = items2.get(i);
						ii.type = 1;
						ii.url = item.getUrl();
						ii.title = item.getName();
						images[i] = ii;
					}
				}
				break;				
		}
		return images;
	}
}
