/*
 * Shares a message to one platform by wrapping its name and token in a single-element SNSPair
 * array for SocialApi.shareToPlatform, then reduces the returned MultiStatus to one status code.
 * The optional ShareResultListener is told onStart first. It then gets onComplete with the
 * platform resolved from the name, the status and the controller's info. Any status other than 200
 * is reported to SocializeController.handleFailure with that platform.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.SNSPair;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.ShareResultListener;

class ShareToPlatformTask extends
		SocializeTask<Void, Void, Integer> {

	final SocializeController controller;

	private final ShareResultListener listener;
	private final String platformName;
	private final String token;
	private final SocialApi api;
	private final Context context;
	private final UMShareMsg msg;

	ShareToPlatformTask(SocializeController controller,
			ShareResultListener listener,
			String platformName, String token,
			SocialApi api, Context context, UMShareMsg msg) {
		this.controller = controller;
		this.listener = listener;
		this.platformName = platformName;
		this.token = token;
		this.api = api;
		this.context = context;
		this.msg = msg;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (listener != null) {
			listener.onStart();
		}
	}

	@Override
	protected void onPostExecute(Integer status) {
		super.onPostExecute(status);
		Platform platform = Platform
				.fromName(platformName);
		if (status != 200) {
			SocializeController.handleFailure(controller, platform, status);
		}

		if (listener != null) {
			listener.onComplete(platform, status, controller.info);
		}
	}

	@Override
	protected Integer doInBackground() {
		SNSPair snsPair = new SNSPair(platformName, token);
		SNSPair[] snsPairs = new SNSPair[] { snsPair };
		MultiStatus multiStatus = api.shareToPlatform(context, snsPairs,
				msg);
		Platform platform = Platform
				.fromName(platformName);
		Integer status = null;
		// The per-platform status is preferred. When the name does not resolve to a Platform, or
		// that status is -102, the overall MultiStatus status is used instead. Example: a platform
		// status of 200 returns 200, while a platform status of -102 with an overall status of 500
		// returns 500.
		if (null != platform) {
			int originStatus = multiStatus.getPlatformStatus(platform);
			if (-102 == originStatus) {
				status = multiStatus.getStatus();

			} else {
				status = originStatus;
			}
		} else {
			status = multiStatus.getStatus();
		}

		return status;
	}
}
