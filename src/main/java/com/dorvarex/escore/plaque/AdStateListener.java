/*
 * Opens an ad's app if its package is installed, and otherwise the given URL. The button handler
 * passes resourceUrl, and AdClickListener reuses open with the ad link.
 */
package com.dorvarex.escore.plaque;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvarex.escore.sdk.util.AppInstallChecker;
import com.dorvarex.escore.sdk.widget.WallInfo;

/**
 * @ClassName: AdStateListener
 * @Description: 下载按钮：已安装则打开应用，否则下载安装包
 */
class AdStateListener implements View.OnClickListener {

	final WallInfo info;
	final Context context;

	AdStateListener(WallInfo info, Context context) {
		this.info = info;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		open(info.resourceUrl);
	}

	void open(String url) {
		Intent intent = AppInstallChecker.isInstalled(context, info.packageName)
				? context.getPackageManager().getLaunchIntentForPackage(info.packageName)
				: new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// getLaunchIntentForPackage returns null for a package with no launcher entry, and nothing
		// is started then.
		if (intent != null) {
			context.startActivity(intent);
		}
	}
}
