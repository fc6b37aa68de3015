/*
 * A leaderboard row that exposes rank, avatar, name and score views, found by id after inflation,
 * for an adapter to fill.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdLeaderBoardListItem extends RelativeLayout
{
	public TextView rankView;
	public ImageView avatarView;
	public TextView nameView;
	public TextView scoreView;

	public NdLeaderBoardListItem(Context context)
	{
		super(context);
	}

	public NdLeaderBoardListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdLeaderBoardListItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private void bindViews()
	{
		// The rank goes into the itemTitle view and the player name into itemSubtitle, so the
		// shared generic ids carry leaderboard meaning here.
		rankView = (TextView) findViewById(IdRes.itemTitle);
		avatarView = (ImageView) findViewById(IdRes.itemIcon);
		nameView = (TextView) findViewById(IdRes.itemSubtitle);
		scoreView = (TextView) findViewById(IdRes.itemScore);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
