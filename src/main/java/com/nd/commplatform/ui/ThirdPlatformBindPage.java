/*
 * Lists third-party platforms that were handed to this page through PageRouter. On a refresh it
 * reads the list stored under key 0xfa1, adds one inflated row per platform, and then removes that
 * entry so the data is used only once. Each row shows the platform name and starts its own icon
 * load through a callback registered with the page. Each row's click view carries its platform as
 * a tag for a shared ThirdPartyLoginClickListener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class ThirdPlatformBindPage extends NdFrameInnerContent
{
	private List platforms;

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(Res.LayoutRes.third_platform_bind, null);
	}
	
	@Override
	protected void initContent() {
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(Res.StringRes.third_platform_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
	}
	
	@Override
	protected void onContentViewCreated(View root) {
	}
	
	@Override
	protected void onContentChanged(boolean refresh, int category) {
		if (refresh) {
			ActionData data = PageRouter.getListener(0xfa1);
			if (data != null) {
				// A missing or null "list" value makes showPlatforms do nothing, but the router
				// entry is still removed.
				platforms = (List)data.get("list");
				showPlatforms(platforms);
				// Once the entry is removed, a later refresh finds nothing and leaves the rows
				// already added in place.
				PageRouter.removeListener(0xfa1);
			}
		}
	}
	
	private void loadPlatformIcon(ImageView icon, NdThirdPartyPlatform platform)
	{
		// Each icon gets its own callback, tied to its ImageView and platform, and registered with
		// the page.
		PlatformIconCallback callback = new PlatformIconCallback(this, icon, platform);
		addGlobalCallback(callback);
		PlatformCore.getInstance().loadThirdPlatformIcon(platform.getPlatformId(), platform.getIconKey(), getContext(), callback);
	}
	
	/**
	 * Rows are appended to platform_list; children added earlier are not removed here.
	 */
	private void showPlatforms(List platforms)
	{
		if (platforms != null)
		{
			ThirdPartyLoginClickListener clickListener = new ThirdPartyLoginClickListener(this);
			ViewGroup root = (ViewGroup)findViewById(Res.IdRes.platform_list);
			LayoutInflater inflater = LayoutInflater.from(getContext());
			int count = platforms.size();
			for (int i = 0; i < count; i++)
			{
				NdThirdPartyPlatform platform = (NdThirdPartyPlatform)platforms.get(i);
				View item = inflater.inflate(Res.LayoutRes.third_platform_item, null);
				View clickView = item.findViewById(Res.IdRes.platform_item);
				View divider = item.findViewById(Res.IdRes.platform_divider);
				ImageView icon = (ImageView)item.findViewById(Res.IdRes.platform_icon);
				TextView text = (TextView)item.findViewById(Res.IdRes.platform_name);
				text.setText(getContext().getString(Res.StringRes.third_platform_item_format, platform.getPlatformName()));
				loadPlatformIcon(icon, platform);
				// The first row hides its divider so only gaps between rows show one.
				divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
				// The tag lets the single shared listener tell which platform's row was tapped.
				clickView.setTag(platform);
				clickView.setOnClickListener(clickListener);
				root.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}
	}
	
	public ThirdPlatformBindPage(Context context) {
		super(context);
	}
	
}
