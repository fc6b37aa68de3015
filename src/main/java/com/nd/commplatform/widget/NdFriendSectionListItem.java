/*
 * A friend-list row made of a section header and a user entry. Both are found by id after
 * inflation and exposed as public fields, so an adapter can show or fill either part.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.nd.commplatform.ui.IdRes;

public class NdFriendSectionListItem extends RelativeLayout
{
	public NdUserListItem userItem;
	public NdFriendSectionHeader header;

	public NdFriendSectionListItem(Context context)
	{
		super(context);
	}

	public NdFriendSectionListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdFriendSectionListItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private void bindViews()
	{
		// Both lookups are casts, so a layout that puts other view types under these ids throws
		// ClassCastException here.
		header = (NdFriendSectionHeader) findViewById(IdRes.friendSectionHeader);
		userItem = (NdUserListItem) findViewById(IdRes.friendSectionUser);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
