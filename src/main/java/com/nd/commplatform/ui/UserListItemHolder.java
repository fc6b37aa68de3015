/*
 * Fills a user list row from a BasePresenter model. Binding sets the model's data, copies its name
 * and description, sets the selection mark, and starts an asynchronous icon load. The holder keeps
 * at most one load callback, and it is cancelled and dropped before every rebind and every clear.
 * clearItem and applyRowBackground reset the row and give it alternating background colours.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdUserListItem;

public class UserListItemHolder extends ItemHolder
{
	protected BasePresenter model = null;
	protected NdCallbackListener loadCallback;
	protected NdUserListItem item;

	private void cancelCallback()
	{
		if (loadCallback != null)
		{
			loadCallback.cancel();
			loadCallback = null;
		}
	}

	public UserListItemHolder(NdUserListItem item, BasePresenter model)
	{
		this.model = model;
		this.item = item;
	}

	protected void resetIcon()
	{
		item.leftIconView.setImageResource(Res.DrawableRes.default_user_icon);
	}

	/**
	 * The default icon is set first; a null URL starts no load and leaves that default, and a null
	 * local path is replaced by an empty string before the fetch.
	 */
	protected void loadIcon(String url, String localPath)
	{
		resetIcon();
		if (url != null)
		{
			if (localPath == null)
				localPath = "";
			PlatformCore core = PlatformCore.getInstance();
			String folderPath = DateTimeUtil.getIconFolder(item.getContext());
			loadCallback = new ImageLoadCallback(this);
			core.fetchUserIcon(url, localPath, folderPath, item.getContext(), loadCallback);
		}
	}

	protected void setSelectedIcon(boolean selected)
	{
		if (selected)
			item.rightIconView.setImageResource(Res.DrawableRes.selected_mark);
		else
			item.rightIconView.setImageDrawable(null);
	}

	public void bind(Object data)
	{
		bindWithAnimation(data, true);
	}

	public void bindWithAnimation(Object data, boolean animate)
	{
		cancelCallback();
		model.setData(data);
		item.titleView.setText(model.getName());
		item.subtitleView.setText(model.getDescription());
		// The animate flag is what decides whether the selected mark appears; bind passes true, so
		// a plain bind always shows the mark.
		setSelectedIcon(animate);
		loadIcon(model.getIconUrl(), model.getIconLocalPath());
	}

	public Object getData()
	{
		// Returns null when no model was supplied, instead of throwing.
		return (model != null) ? model.getData() : null;
	}

	public void clearItem()
	{
		cancelCallback();
		model.setData((Object) null);
		item.titleView.setText(Res.StringRes.empty_item_text);
		item.subtitleView.setText("");
		item.rightIconView.setImageDrawable(null);
		resetIcon();
	}

	public void applyRowBackground()
	{
		// Positions 0, 2 and 4 get the even background and 1, 3 and 5 the odd one; a negative
		// position gives a remainder of -1 and gets the odd background.
		if(getPosition() % 2 == 0)
			item.setBackgroundResource(Res.DrawableRes.row_bg_even);
		else
			item.setBackgroundResource(Res.DrawableRes.row_bg_odd);
	}
}
