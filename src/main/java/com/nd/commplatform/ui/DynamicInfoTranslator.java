/*
 * Converts DynamicInfo entries into DynamicMessage objects and picks a renderer for each.
 * translatePage copies the paging metadata and maps each entry through translate, which chooses a
 * class by type code: type 1 becomes a PictureMessage, a fixed set of codes becomes a FileMessage,
 * and the rest become a plain DynamicMessage. copyFields fills the shared fields first, and the
 * picture and file builders then add items drawn from the entry's tags. render uses the same code
 * groups, plus the picture item count, to choose a text, single-image or multi-image renderer.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.entry.DynamicInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdTag;

import java.util.ArrayList;
import java.util.List;

public class DynamicInfoTranslator {

	public static ImageGroupSource newPlaceholder() {
		return new TextEntryModel();
	}
	
	/**
	 * Returns null only for null input; unknown type codes go through the default branch rather
	 * than being rejected.
	 */
	private static DynamicMessage translate(DynamicInfo entityInfo) {
		if (entityInfo == null) {
			return null;
		}
		
		DynamicMessage message = null;
		
		switch (entityInfo.getType()) {
		case 1:
			message = toPictureMessage(entityInfo);
			break;
			
		case 2:
		case 3:
		case 10002:
		case 10004:
		case 10006:
		case 10008:
		case 10010:
			message = toBaseMessage(entityInfo);
			break;
			
		case 10001:
		case 10003:
		case 10005:
		case 10007:
		case 10009:
			message = toFileMessage(entityInfo);
			break;
			
		default:
			// 对其他类型的消息提供一个缺省的类型
			entityInfo.setType(16777215);
			message = toBaseMessage(entityInfo);
		}
		
		return message;
	}
	
	public static NdPageList translatePage(NdPageList result, Context context) {
		if (result == null) {
			return null;
		}
		
		// Builds a fresh page rather than editing the input; the total count and pagination carry
		// over unchanged.
		NdPageList pageList = new NdPageList();
		pageList.setTotalCount(result.getTotalCount());
		pageList.setPagination(result.getPagination());
		List items = result.getList();
		
		// A null list leaves the new page's list unset; entries that translate to null are logged
		// and dropped, so the output list can be shorter than the input.
		if (items != null) {
			List messageList = new ArrayList ();
			
			int size = items.size();
			for (int i = 0; i < size; i++) {
				DynamicInfo entityInfo = (DynamicInfo)items.get(i);
				DynamicMessage message = translate(entityInfo);
				if (message != null) {
					messageList.add(message);
				} else {
					Log.d("NdActivityHelper", 
							"Activity Translate null Error, msgId:" + entityInfo.getMsgId());
				}
			}
			
			pageList.setList(messageList);
		}
		
		return pageList;
	}
	
	/**
	 * Concatenates tag texts with no separator, e.g. tags "a" and "b" give "ab"; a null list
	 * yields null and an empty list yields an empty string.
	 */
	private static String joinTagNames(List tags) {
		if (tags == null) {
			return null;
		}
		
		StringBuilder buffer = new StringBuilder();
		
		int size = tags.size();
		for (int tagIndex = 0; tagIndex < size; tagIndex++) {
			NdTag tag = (NdTag)tags.get(tagIndex);
			buffer.append(tag.getText());
		}
		
		return buffer.toString();
	}
	
	public static void render(DynamicMessage message) {
		switch (message.getType()) {
		case 1: {
			// The cast relies on translate having built a PictureMessage for type 1. Exactly one
			// item goes to the single-image renderer, two or more go to the multi-image one, and
			// zero fall back to text.
			int size = ((PictureMessage)message).getItems().size();
			if (size == 1) {
				SingleImageRenderer.render(message);
			} else if (size > 1) {
				MultiImageRenderer.render(message);
			} else {
				TextRenderer.render(message);
			}
			break;
		}
		case 2:
		case 3:
		case 10002:
		case 10004:
		case 10006:
		case 10008:
		case 10010:
		{
			TextRenderer.render(message);
			break;
		}
		case 10001:
		case 10003:
		case 10005:
		case 10007:
		case 10009:
		{
			SingleImageRenderer.render(message);
			break;
		}
		default: {
			TextRenderer.render(message);
		}
		}
	}
	
	/**
	 * Fills the fields common to every message kind, and both subclass builders call it before
	 * adding items. The summary takes the author as its id and the time as its text, and the
	 * message content is the entry's image URL.
	 */
	private static void copyFields (DynamicInfo entityInfo, DynamicMessage message) {
		message.setType(entityInfo.getType());
		
		SummaryItem summary = new SummaryItem();
		summary.setId(entityInfo.getAuthor());
		summary.setText(entityInfo.getTime());
		summary.setSummary(entityInfo.getSummary());
		message.setSummary(summary);
		
		message.setContent(entityInfo.getImageUrl());

		message.setTagText(joinTagNames(entityInfo.getMsgContent().getTags()));
	}
	
	private static DynamicMessage toBaseMessage(DynamicInfo entityInfo) {
		DynamicMessage message = new DynamicMessage();
		copyFields(entityInfo, message);
		
		return message;
	}
	
	private static PictureMessage toPictureMessage(DynamicInfo entityInfo) {
		PictureMessage message = new PictureMessage();
		
		copyFields(entityInfo, message);
		
		// Only type 1 tags with at least one param become items, taking the first param as the id
		// and the tag text as the text; e.g. a type 1 tag with params ["u1"] and text "x" yields
		// one item with id u1.
		List itemTags = entityInfo.getMsgContent().getTags();
		int size = itemTags == null ? 0 : itemTags.size();
		List items = new ArrayList();
		
		for (int tagIndex = 0; tagIndex < size; tagIndex++) {
			NdTag tag = (NdTag)itemTags.get(tagIndex);
			if (tag.getType() == 1) {
				SummaryItem item = new SummaryItem();
				List content = tag.getParams();
				
				if (content == null || content.size() < 1) {
					continue;
				}
				
				item.setId((String)content.get(0));
				item.setText(tag.getText());
				items.add(item);
			}
		}
		
		message.setItems(items);
		
		return message;
	}
	
	private static FileMessage toFileMessage(DynamicInfo entityInfo) {
		FileMessage message = new FileMessage();
		
		copyFields(entityInfo, message);
		
		// Mirrors toPictureMessage but keeps type 2 tags, storing the first param as the
		// attachment URL and the tag text as its description.
		List itemTags = entityInfo.getMsgContent().getTags();
		int size = itemTags == null ? 0 : itemTags.size();
		List items = new ArrayList();
		
		for (int tagIndex = 0; tagIndex < size; tagIndex++) {
			NdTag tag = (NdTag)itemTags.get(tagIndex);
			if (tag.getType() == 2) {
				AttachmentItem item = new AttachmentItem();
				List content = tag.getParams();
				if (content == null || content.size() < 1) {
					continue;
				}
				item.setUrl((String)content.get(0));
				item.setDescription(tag.getText());
				items.add(item);
			}
		}
		
		message.setItems(items);
		
		return message;
	}
}
