/*
 * Lists the installed non-system packages with their version codes, and turns such a list into one
 * text line.
 */
package com.dorvarex.escore.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.dorvarex.escore.sdk.widget.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AppListUtil
 * @Description: 用户安装的软件列表（包名，版本号）
 */
public class AppListUtil {

	public static List getAppList(Context context) {
		List list = new ArrayList();
		for (PackageInfo pi : context.getPackageManager().getInstalledPackages(0)) {
			// Packages without applicationInfo are kept; only those flagged FLAG_SYSTEM are
			// skipped.
			if (pi.applicationInfo != null && (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				continue;
			}
			AppInfo app = new AppInfo();
			app.packageName = pi.packageName;
			app.appId = String.valueOf(pi.versionCode);
			list.add(app);
		}
		return list;
	}

	/** 包名:版本号，以逗号分隔；列表为空时返回null */
	public static String buildSoftList(List appList) {
		if (appList == null || appList.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (Object o : appList) {
			AppInfo app = (AppInfo) o;
			if (sb.length() > 0) {
				sb.append(',');
			}
			// Two apps give, for example, com.a:3,com.b:12, because the comma goes before every
			// item except the first.
			sb.append(app.packageName).append(':').append(app.appId);
		}
		return sb.toString();
	}
}
