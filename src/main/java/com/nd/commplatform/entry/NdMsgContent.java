package com.nd.commplatform.entry;

import java.util.List;

/**
 * @Description 消息信息
 * 
 */
public class NdMsgContent {
	/**
	 * @Description 消息内容
	 */
	private String text;
	/**
	 * @Description 标签
	 */
	private List tags;

	/**
	 * @Description 获取消息内容
	 */
	public String getText() {
		return text;
	}

	/**
	 * @Description 设置消息内容，并从中解析标签
	 */
	public void setText(String aValue) {
		// The tags are re-parsed every time the text is set, so the two always match; what
		// parseTags returns for null text depends on NdTag.
		text = aValue;
		tags = NdTag.parseTags(text);
	}

	/**
	 * @Description 获取标签列表
	 */
	public List getTags() {		
		return tags;
	}
}
