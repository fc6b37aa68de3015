/*
 * Stand-in for the Umeng social SDK's settings, one for all services (no registry serves the SDK):
 * the sign-on handler and the platforms the share board offers, in the order they were added.
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.tencent.mm.WeChat;
import com.umeng.socialize.bean.Platform;

import java.util.ArrayList;
import java.util.List;

public class SocializeConfig {

	private UMSsoHandler ssoHandler;
	private final List<Platform> platforms = new ArrayList<Platform>();

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandler = handler;
		add(handler.getPlatform());
	}

	public UMSsoHandler getSsoHandler() {
		return ssoHandler;
	}

	/** WeChat chats; the WeChat app learns WeChatConfig.appId. */
	public void addWeChat(Activity activity) {
		WeChat.register(WeChatConfig.appId);
		add(Platform.WEIXIN);
	}

	public void addWeChat(Activity activity, UMWXHandler handler) {
		WeChat.register(WeChatConfig.appId);
		add(handler.isToCircle() ? Platform.WEIXIN_CIRCLE : Platform.WEIXIN);
	}

	public List<Platform> getPlatforms() {
		return platforms;
	}

	private void add(Platform platform) {
		if (!platforms.contains(platform)) {
			platforms.add(platform);
		}
	}
}
