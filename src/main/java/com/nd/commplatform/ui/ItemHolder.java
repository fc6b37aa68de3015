/*
 * Base for row presenters. ListController.ListAdapter fills in itemView when it makes a row and
 * sets position every time the row is bound.
 */
package com.nd.commplatform.ui;

import android.view.View;

/**
 * The presenter of one list row; ListController keeps it in the row view's tag.
 */
public abstract class ItemHolder {
	public View itemView;
	private int position;
	private boolean busy;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isBusy() {
		return busy;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}
}
