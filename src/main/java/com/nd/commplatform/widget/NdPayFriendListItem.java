/*
 * A selectable row in the pay-to-friend list. Implementing Checkable lets a list in choice mode
 * check the row, and every Checkable call is forwarded to the inner radio button. Name,
 * description and avatar views are public for an adapter to fill.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdPayFriendListItem extends LinearLayout implements Checkable
{
	public TextView nameView;
	public TextView descView;
	public ImageView avatarView;
	private RadioButton checkBox;

	public NdPayFriendListItem(Context context)
	{
		super(context);
	}

	public NdPayFriendListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		checkBox = (RadioButton) findViewById(IdRes.payFriendRadio);
		// Starts unchecked whatever the layout sets, so the list's choice state is the only source
		// of the check mark.
		checkBox.setChecked(false);

		avatarView = (ImageView) findViewById(IdRes.payFriendAvatar);

		nameView = (TextView) findViewById(IdRes.payFriendName);
		descView = (TextView) findViewById(IdRes.payFriendDesc);
		// Newlines in the description display as spaces, which keeps it on one line.
		descView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
	}

	/**
	 * All three Checkable methods use checkBox, which is null until onFinishInflate.
	 */
	@Override
	public void setChecked(boolean checked)
	{
		checkBox.setChecked(checked);
	}

	@Override
	public boolean isChecked()
	{
		return checkBox.isChecked();
	}

	@Override
	public void toggle()
	{
		checkBox.toggle();
	}
}
