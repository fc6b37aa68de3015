/*
 * Records the package named in a broadcast into the soft table with an empty app id, replacing any
 * row already there for it.
 */
package com.dorvarex.escore.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvarex.escore.sdk.db.DatabaseHelper;
import com.dorvarex.escore.sdk.util.Logger;

/**
 * @ClassName: PackageReceiver
 * @Description: 新安装的软件记入软件表
 */
class PackageReceiver extends BroadcastReceiver {

	final InitManager manager;

	PackageReceiver(InitManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// With no data URI there is no package name, so the broadcast is ignored.
		if (intent.getData() == null) {
			return;
		}
		try {
			DatabaseHelper helper = new DatabaseHelper(context);
			helper.database = helper.getWritableDatabase();
			// The scheme-specific part of package:com.example is com.example.
			DatabaseHelper.insertSoft(helper, intent.getData().getSchemeSpecificPart(), "");
			helper.close();
		} catch (Exception e) {
			Logger.error("[ERR]", "packageAdded: " + e);
		}
	}
}
