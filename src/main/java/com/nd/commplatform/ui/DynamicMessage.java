/*
 * Base view model for one feed entry, filled by DynamicInfoTranslator.copyFields; the subclasses
 * add item lists.
 */
package com.nd.commplatform.ui;

public class DynamicMessage {

	// 消息类型
	protected int type;

	// 作为子属性的摘要部分的属性
	protected SummaryItem summary;
	
	/**
	 * The translator sets this to the entry's image URL.
	 */
	protected String content;
    
	// 作为子属性的tag内容的属性
	protected String tagText;

	public void setType(int type) {
		this.type = type;
	}

	public void setSummary(SummaryItem summary) {
		this.summary = summary;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}
	
	public void setTagText(String tagText) {
		this.tagText = tagText;
	}

	public SummaryItem getSummary() {
		return summary;
	}
	
	public String getContent() {
		return content;
	}

	public String getTagText() {
		return tagText;
	}
}
