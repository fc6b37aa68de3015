/*
 * Sends the app id and turns SwitchList into one NdModuleSwitchInfo per entry, each with its state
 * and an enabled flag.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 791 of the platform server (PlatformCore.requestModuleSwitches): which of the app's
 * modules are on (state 1 the leaderboards, 2 the achievements).
 */
final class ModuleSwitchRequest extends CommandRequest {
	ModuleSwitchRequest() {
		super(791);
	}

	void start(int appId, Context context, NdCallbackListener listener) {
		param("AppId", appId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("SwitchList");
		// A missing SwitchList gives an empty list.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NdModuleSwitchInfo info = new NdModuleSwitchInfo();
			info.setState(item.optInt("State"));
			// Only exactly 1 counts as enabled; 0, 2 or a missing field give false.
			info.setEnabled(item.optInt("Enabled") == 1);
			list.add(info);
		}
		// Returns the plain list, with no page wrapper.
		return list;
	}
}
