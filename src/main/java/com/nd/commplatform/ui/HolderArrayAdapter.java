/*
 * Base adapter that inflates a row layout once per recycled view and keeps a holder built by the
 * subclass in the view's tag. The subclass then fills that holder for each position.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public abstract class HolderArrayAdapter extends ArrayAdapter {
	private int count;
	private Context context;
	private int layoutResId;
	private Object viewHolder;

	public HolderArrayAdapter(Context context, int layoutResId) {
		super(context, layoutResId);
		this.context = context;
		this.layoutResId = layoutResId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Returns the value given to setCount, not the number of items in the ArrayAdapter, so the
	 * rows shown follow setCount; it is 0 until set.
	 */
	@Override
	public int getCount() {
		return count;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(layoutResId, null);
			viewHolder = createHolder(view);
			view.setTag(viewHolder);
		} else {
			// A recycled view already carries its holder, so no lookup or inflation is repeated.
			viewHolder = view.getTag();
		}
		bindView(viewHolder, position);
		return view;
	}

	public abstract Object createHolder(View view);

	public abstract void bindView(Object holder, int position);

}
