package com.nd.commplatform.entry;

/**
 * @Description 菜单项信息
 */
public class MenuItemInfo {
	/**
	 * @Description 标题
	 */
	private String title;
	/**
	 * 顺序索引
	 */
	private int order;
	/**
	 * 图标地址
	 */
	private String iconUrl;

	/**
	 * Fields stay null, and order stays 0, until their setters are called.
	 */
	public MenuItemInfo() {

	}

	/**
	 * @Description 获取标题
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @Description 设置标题
	 */
	public void setTitle(String aValue) {
		title = aValue;
	}

	/**
	 * @Description 设置图标地址
	 */
	public void setIconUrl(String aValue) {
		iconUrl = aValue;
	}

	/**
	 * @Description 获取图标URL
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * @Description 排序顺序
	 */
	public void setOrder(int aValue) {
		// Any int is accepted, including negatives and duplicates; nothing here sorts by it.
		order = aValue;
	}

	/**
	 * @Description 获取顺序索引
	 */
	public int getOrder() {
		return order;
	}
}
