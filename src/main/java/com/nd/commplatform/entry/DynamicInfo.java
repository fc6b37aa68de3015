package com.nd.commplatform.entry;

/**
 * @Description 动态信息
 * 
 */
public class DynamicInfo {
	/**
	 * @Description 动态分类
	 */
	private int type;
	/**
	 * @Description 动态标题
	 */
	private String title;
	/**
	 * @Description 作者
	 */
	private String author;
	/**
	 * @Description 时间
	 */
	private String time;

	/**
	 * @Description 消息内容
	 */
	private NdMsgContent msgContent;
	/**
	 * @Description 消息图片WEB地址
	 */
	private String imageUrl;
	/**
	 * @Description 摘要
	 */
	private String summary;

	/**
	 * @Description 设置动态分类
	 */
	public void setType(int type) {
		// Any int is stored; this class places no range on the category value.
		this.type = type;
	}

	/**
	 * @Description 设置动态标题
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @Description 获取动态标题
	 */
	public String getTitle() {
		// Null until setTitle is called.
		return title;
	}

	/**
	 * @Description 获取作者
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * @Description 设置作者
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @Description 获取时间
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @Description 设置时间
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @Description 获取消息内容
	 */
	public NdMsgContent getMsgContent() {
		// Returns the stored reference, so changes made through it are seen by this object.
		return msgContent;
	}

	/**
	 * @Description 设置消息内容
	 */
	public void setMsgContent(NdMsgContent msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * @Description 设置消息图片WEB地址
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * @Description 获取消息图片WEB地址
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * @Description 设置摘要信息
	 */
	public void setSummary(String aValue) {
		// Stored as given with no length limit or trimming.
		summary = aValue;
	}

	/**
	 * @Description 获取动态分类
	 */
	public int getType() {
		return type;
	}

	/**
	 * @Description 获取摘要信息
	 */
	public String getSummary() {
		return summary;
	}

	/**
	 * 消息ID
	 */
	private String msgId;

	public String getMsgId() {
		return msgId;
	}
}
