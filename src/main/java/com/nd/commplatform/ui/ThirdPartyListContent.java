/*
 * Lists third-party platforms in three groups: the platform of the account cached in BalanceCache,
 * platforms that have a bound account type, and platforms with none. The platform list and the
 * bound-type list arrive on refresh through the ActionData under key 4003 and stay in fields, so
 * later changes redraw from the last lists received. renderPlatforms rebuilds each group's
 * container from scratch and hides any group that ends up empty. Every item has its icon loaded
 * through a globally registered callback, and clickable items carry their platform as the tag for
 * one shared listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;
import java.util.Vector;

public class ThirdPartyListContent extends NdFrameInnerContent {
	/**
	 * Both lists hold raw objects that are cast on use: platformList entries to
	 * NdThirdPartyPlatform and bindedList entries to NdThirdAccountTypeInfo.
	 */
	List platformList;
	List bindedList;

	public ThirdPartyListContent(Context context) {
		super(context);
	}

	/**
	 * Uses the same first-match lookup as the bind page: the account type as a string against the
	 * platform id, case ignored. It returns null when bindedList is null or has no match.
	 */
	NdThirdAccountTypeInfo findBindedType(NdThirdPartyPlatform platform) {
		
		String platformType = platform.getPlatformId();
		
		if (bindedList != null) {
			int count = bindedList.size();
			for (int i = 0; i < count; i++) {
				NdThirdAccountTypeInfo type = (NdThirdAccountTypeInfo) bindedList.get(i);
				if (String.valueOf(type.getAccountType()).equalsIgnoreCase(platformType)) {
					return (NdThirdAccountTypeInfo) bindedList.get(i);
				}
			}
			return null;
		} else {
			return null;
		}
		
	}

	@Override
	protected View createView(final LayoutInflater inflater) {
		return inflater.inflate(R.layout.nd_thirdparty_manage_list, null);
	}
	
	@Override
	protected void initContent() {
    
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.nd_dialog_title_bind_thirdparty_2);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = true;
    
	}

	@Override
	protected void onContentViewCreated(View view) {
    
	}
	
	@Override
	protected void onContentChanged(boolean refresh, int mode) {
		
		// Without a refresh, or with no entry waiting, the fields keep their earlier lists and are
		// drawn again below; before any lists arrive, renderPlatforms returns at once.
		if (refresh && PageRouter.getListener(4003) != null) {
			ActionData data = PageRouter.getListener(4003);
			platformList = (List) data.get("list");
			bindedList = (List) data.get("binded");
			PageRouter.removeListener(4003);
		}
		
		renderPlatforms(platformList);
		
	}

	void renderPlatforms(List list) {

		if (list == null) return;
		
		PlatformItemClickListener listener = new PlatformItemClickListener(this);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		Vector unbinded = new Vector(list.size());
		// the platform the current account itself belongs to
		NdThirdPartyPlatform binded = null;
		ViewGroup bindedBox = (ViewGroup) findViewById(R.id.thirdparty_platform_binded_list);
		bindedBox.removeAllViews();
		boolean isFirst = true;
		
		int count = list.size();
		for (int i = 0; i < count; i++) {
			NdThirdPartyPlatform platform = (NdThirdPartyPlatform) list.get(i);
			// The cached account's platform is taken out of the other groups; if several platforms
			// match, the last one in the list is the one shown.
			if (isBinded(platform)) {
				binded = platform;
				continue;
			}
			// Platforms with no bound account type are set aside and drawn after the bound group,
			// in their original order.
			if (findBindedType(platform) == null) {
				unbinded.add(platform);
				continue;
			}
			
			View itemView = inflater.inflate(R.layout.nd_thirdparty_manage_list_item, null);
			View clickView = itemView.findViewById(R.id.thirdparty_platform_click_box);
			View canOperateIndicator = itemView.findViewById(R.id.thirdparty_platform_operatable);
			ImageView logoView = (ImageView) itemView.findViewById(R.id.thirdparty_platform_logo);
			TextView nameView = (TextView) itemView.findViewById(R.id.thirdparty_platform_name);
			TextView stateView = (TextView) itemView.findViewById(R.id.thirdparty_platform_state);
			
			// The operate indicator is hidden on the first item of each group and shown on the
			// rest.
			canOperateIndicator.setVisibility(isFirst ? View.GONE : View.VISIBLE);
			loadPlatformIcon(logoView, platform);
			nameView.setText(platform.getPlatformName());
			stateView.setText(getContext().getString(R.string.nd_text_binding_accounts));
			
			// The lookup is repeated here and cannot be null, since null results were diverted
			// above; when the type is not bound, the state text is replaced with the notice.
			NdThirdAccountTypeInfo info = findBindedType(platform);
			if (!info.isBound()) {
				stateView.setText(R.string.nd_toast_account_binded_notify);
			}
			
			stateView.setVisibility(View.VISIBLE);
			clickView.setTag(platform);
			clickView.setOnClickListener(listener);
			bindedBox.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			isFirst = false;
		}
		
		bindedBox.setVisibility(bindedBox.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		
		ViewGroup boundBox = (ViewGroup) findViewById(R.id.thirdparty_platform_boundto_list);
		boundBox.removeAllViews();
		
		// The account's own platform gets a different item shape: the account box is hidden, the
		// bind-to label is shown, and no click listener is attached.
		if (binded != null) {
			View itemView = inflater.inflate(R.layout.nd_thirdparty_manage_list_item, null);
			
			itemView.findViewById(R.id.thirdparty_platform_account_box).setVisibility(View.GONE);
			itemView.findViewById(R.id.thirdparty_bindto_account).setVisibility(View.VISIBLE);
			
			View canOperateView = itemView.findViewById(R.id.thirdparty_platform_operatable);
			ImageView logo = (ImageView) itemView.findViewById(R.id.thirdparty_platform_logo);
			TextView stateView = (TextView) itemView.findViewById(R.id.thirdparty_platform_name_bindto);
			
			canOperateView.setVisibility(View.GONE);
			loadPlatformIcon(logo, binded);
			stateView.setText(binded.getPlatformName());
			boundBox.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		
		boundBox.setVisibility(boundBox.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		
		ViewGroup unbindedBox = (ViewGroup) findViewById(R.id.thirdparty_platform_unbinded_list);
		unbindedBox.removeAllViews();
		
		// isFirst is reset so the unbound group also starts with a hidden indicator.
		isFirst = true;
		count = unbinded.size();
		for (int i = 0; i < count; i++) {
			NdThirdPartyPlatform platform = (NdThirdPartyPlatform) unbinded.get(i);
			View itemView = inflater.inflate(R.layout.nd_thirdparty_manage_list_item, null);
			View clickView = itemView.findViewById(R.id.thirdparty_platform_click_box);
			View canOperateView = itemView.findViewById(R.id.thirdparty_platform_operatable);
			ImageView iconView = (ImageView) itemView.findViewById(R.id.thirdparty_platform_logo);
			TextView nameView = (TextView) itemView.findViewById(R.id.thirdparty_platform_name);
			TextView stateView = (TextView) itemView.findViewById(R.id.thirdparty_platform_state);
			
			canOperateView.setVisibility(isFirst ? View.GONE : View.VISIBLE);
			loadPlatformIcon(iconView, platform);
			nameView.setText(platform.getPlatformName());
			stateView.setText(getContext().getString(R.string.nd_text_unbinding_accounts));
			stateView.setVisibility(View.VISIBLE);
			clickView.setTag(platform);
			clickView.setOnClickListener(listener);
			unbindedBox.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			isFirst = false;
		}
		
		unbindedBox.setVisibility(unbindedBox.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		
	}

	/**
	 * Compares the cached account's type, as a string, with the platform id with case ignored;
	 * when nothing is cached, no platform counts.
	 */
	private boolean isBinded(NdThirdPartyPlatform platform) {
		NdThirdAccountTypeInfo info = BalanceCache.getInstance().getCachedAccount();
		if (info == null) {
			return false;
		} else {
			return String.valueOf(info.getAccountType()).equalsIgnoreCase(platform.getPlatformId());
		}
	}

	/**
	 * This request registers its callback globally rather than under a key, and does so before the
	 * first updateLoading call.
	 */
	void requestPlatformLogin(String platformId, String cpId) {
		
		UnbindCallback callback = new UnbindCallback(this);
		addGlobalCallback(callback);
		updateLoading(false);
		PlatformCore.getInstance().unbindPlatform(getContext(), platformId, cpId, callback);
		updateLoading(true);
		
	}

	private void loadPlatformIcon(ImageView view, NdThirdPartyPlatform platform) {
		
		// One callback per icon, holding the target ImageView and the platform, is registered
		// globally before the icon is requested by platform id and icon key.
		PlatformIconListener callback = new PlatformIconListener(this, view, platform);
		addGlobalCallback(callback);
		PlatformCore.getInstance().loadThirdPlatformIcon(platform.getPlatformId(), platform.getIconKey(), getContext(), callback);
		
	}
	
}
