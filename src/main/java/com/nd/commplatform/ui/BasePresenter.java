/*
 * Wraps one row's data object. Every display getter returns null here and setLocalPath ignores its
 * path, so a subclass shows only what it overrides.
 */
package com.nd.commplatform.ui;

/**
 * The data behind one list row and the texts and icon a row shows of it; each kind of row
 * overrides the getters it has.
 */
public abstract class BasePresenter {
	protected Object data;

	public void setData(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}

	/**
	 * True until setData is given a non-null object, and true again after setData(null).
	 */
	public boolean hasNoData() {
		return data == null;
	}

	public String getName() {
		return null;
	}

	public CharSequence getTitle() {
		return null;
	}

	public CharSequence getSubtitle() {
		return null;
	}

	public CharSequence getDescription() {
		return null;
	}

	public CharSequence getDisplayText() {
		return null;
	}

	public String getDisplayName() {
		return null;
	}

	public String getIconUrl() {
		return null;
	}

	public String getIconLocalPath() {
		return null;
	}

	/**
	 * An icon load hands back the icon's local file; rows that keep it override this.
	 */
	public void setLocalPath(String path) {
	}
}
