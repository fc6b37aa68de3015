package com.nd.commplatform.ui;

/**
 * What a list row shows of the data it holds: its name, its description line and its icon. Row
 * holders read these; each subclass gives them for its own data type, and an icon load hands back
 * the icon's local file through setLocalPath.
 */
public abstract class BasePresenter {
	protected Object data;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public boolean hasNoData() {
		return data == null;
	}

	public String getName() {
		return null;
	}

	public CharSequence getDescription() {
		return null;
	}

	/**
	 * What the icon is loaded from (a user's uin, an app's id); null loads none.
	 */
	public String getIconUrl() {
		return null;
	}

	/**
	 * The icon's cached file or check value.
	 */
	public String getIconLocalPath() {
		return null;
	}

	public void setLocalPath(String path) {
	}
}
