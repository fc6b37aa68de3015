package com.nd.commplatform.friend;

import android.view.View;

/**
 * Interface for {@link android.widget.ListAdapter} that change, configure, and
 * query the state of a {@link FriendHeaderListView}.
 */
public interface HeaderAdapter {
	/**
	 * Return the current header state for the given position: 0 hides the
	 * header, 1 shows it at the top, 2 shows it pushed up by the next section.
	 */
	int getHeaderState(int position);

	/**
	 * Configure the pinned header view to match the first visible list item.
	 * 
	 * @param header
	 *            is pinned header view.
	 * @param position
	 *            is first visible list item position.
	 * @param alpha
	 *            is the header alpha, between 0-255. Use this value to create
	 *            a fading effect.
	 */
	void configureHeader(View header, int position, int alpha);
}
