/*
 * Opens screens of a separate launcher app by building a MAIN/LAUNCHER intent that carries the
 * target screen name and the caller's package, adding screen-specific extras, and handing it to
 * one dispatch method. Each numeric entry point parses its action string first, and logs and
 * returns without launching when parsing fails. Dispatch resolves the intent through the package
 * manager and starts only the resolved activities whose package matches one fixed name, so nothing
 * opens when that app is not installed.
 */
package com.nd.commplatform.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Iterator;
import java.util.List;

/**
 * 用于跳转游戏中心中的Activity
 * 
 */
public final class ActivityNavigator{

	public static void openNavigatorActivity(Context context,
			int group_index, int activity_index) {
		Intent intent = createLaunchIntent(context, "NdNavigatorActivityGroup");
		intent.putExtra("NdNavigatorActivityGroup_index", group_index);
		intent.putExtra("NdNavigatorActivityGroup_activity_index",
				activity_index);

		startLauncherActivity(context, intent);
	}

	/**
	 * Each resolved activity whose package matches gets its own startActivity call with the same
	 * intent, its component set to that activity; a result list with no match starts nothing and
	 * reports nothing.
	 */
	private static void startLauncherActivity(Context context, Intent intent) {
		PackageManager pm = context.getPackageManager();
		// 返回系统中所有安装程序的入口intent
		List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
		Iterator<ResolveInfo> iter = list.iterator();

		while (iter.hasNext()) {
			// 获取每一个入口intent所对应的activity的信息
			ResolveInfo info = iter.next();

			if (info.activityInfo.applicationInfo.packageName
					.equals("com.nd.gamecenter91")) {
				intent.setComponent(new ComponentName(
						info.activityInfo.applicationInfo.packageName,
						info.activityInfo.name));
				context.startActivity(intent);
			}	
		}
	}

	public static void openAppDetail(Context context,
			String action) {
		// 需要将action转换成相应的参数
		// activityid,appid,url各参数之间用，号隔开
		int activity_id = 0;
		int app_id = 0;
		String url = null;
		try {
			// The limit of 3 keeps any commas after the second one inside the url, so "12,345,p,q"
			// gives activity 12, app 345 and url "p,q". The input "12,345" throws an index
			// exception, which the catch below turns into a logged return.
			String[] params = action.split(",", 3);
			activity_id = Integer.parseInt(params[0]);
			app_id = Integer.parseInt(params[1]);
			url = params[2];
		} catch (Exception e) {
			NdLogger.error("action not legal");
			return;
		}

		Intent intent = createLaunchIntent(context, "ActivityDetailActivity");

		intent.putExtra("intent_key_app_id", app_id);
		intent.putExtra("intent_key_activity_id", activity_id);
		intent.putExtra("intent_key_url", url);

		startLauncherActivity(context, intent);

	}

	public static void openGameZone(Context context,
			String action, int pageIndex) {
		// 需要将action转换成相应参数
		int app_id = 0;
		try {
			// Any non-integer text, including null or an empty string, throws
			// NumberFormatException, which is caught so no screen opens.
			app_id = Integer.parseInt(action);
		} catch (Exception e) {
			NdLogger.error("action not legal");
			return;
		}

		Intent intent = createLaunchIntent(context, "GameZoneActivity");
		intent.putExtra("intent_key_app_id", app_id);
		intent.putExtra("intent_key_page_index", pageIndex);
		startLauncherActivity(context, intent);

	}

	public static void openDjDetail(Context context,
			String action) {
		Intent intent = createLaunchIntent(context, "DjDetailActivity");
		// The goods id is passed as the raw action string without parsing, so no input is rejected
		// here.
		intent.putExtra("intent_key_goods_id", action);
		intent.putExtra("intent_key_can_exchange", true);
		startLauncherActivity(context, intent);

	}

	public static void openGameProject(Context context,
			String action) {
		// 需要将action转换成相应的参数
		int project_id = 0;
		try {
			project_id = Integer.parseInt(action);
		} catch (Exception e) {
			NdLogger.error("action not legal");
			return;
		}

		Intent intent = createLaunchIntent(context, "GameProjectActivity");
		intent.putExtra("intent_key_project_id", project_id);
		startLauncherActivity(context, intent);

	}

	private static Intent createLaunchIntent(Context context,
			String activityName) {
		Intent intent = new Intent("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");
		// NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP closes activities
		// above an existing instance of the target in its task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("nd_gc_intent_to_activity", activityName);
		intent.putExtra("enter_center_from_game", context.getPackageName());
		return intent;
	}
}
