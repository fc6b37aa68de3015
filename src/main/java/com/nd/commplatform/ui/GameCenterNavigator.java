/*
 * Opens the community platform's pages. Each one first checks that the platform is ready or that
 * the game center app is installed, and falls back to another dispatch when the check fails.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.Intent;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.gc.activity.ForumActivity;

/**
 * 开启91社区各个页面的方法类
 */
public final class GameCenterNavigator {

	/**
	 * A ready platform gets queryLogout; otherwise the platform dispatches a close with 0.
	 */
	public static void openPlatform(Context context) {
		if (NdCommplatform.getInstance().isReady()) {
			NdCommplatform.getInstance().queryLogout(context);
		} else {
			NdCommplatform.getInstance().dispatchClose(0, context);
		}
	}

	public static void openForum(Context context) {
		context.startActivity(new Intent(context, ForumActivity.class));
	}

	public static void openPersonalCenter(Context context) {
		if (NdCommplatform.getInstance().isReady()) {
			NdCommplatform.getInstance().queryStatus(context);
		} else {
			ToastHelper.showToast(context, StringIds.notReadyHint);
		}
	}

	/**
	 * Without the game center app, the request goes through the platform's action dispatch instead
	 * of the navigator activity.
	 */
	public static void openGameCenter(Context context) {
		if (AppInstallChecker
				.isGameCenterInstalled(context)) {
			ActivityNavigator.openNavigatorActivity(context, 2, 1);
		} else {
			NdCommplatform.getInstance().dispatchActionWithArg(0, context,
					104112);
		}
	}

	public static void openUserCenter(Context context) {
		if (NdCommplatform.getInstance().isReady()) {
			NdCommplatform.getInstance().dispatchQuery(0, context);
		} else {
			NdCommplatform.getInstance().dispatchClose(0, context);
		}
	}
}
