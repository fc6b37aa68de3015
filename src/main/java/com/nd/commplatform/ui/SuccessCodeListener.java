/*
 * Progress callback that, for AdManager's current request, reads the response bytes as UTF-8 JSON
 * and clears the data manager's events when Code is the string "200".
 */
package com.nd.commplatform.ui;

import org.json.JSONException;
import org.json.JSONObject;

class SuccessCodeListener implements ListenerGroup.ProgressCallback {

	final AdManager owner;

	SuccessCodeListener(AdManager adsmanager) {
		owner = adsmanager;
	}

	@Override
	public void onRequestDone(int requestId, int progress) {
		if (requestId == owner.requestId
				&& owner.response != null) {
			try {
				byte abyte0[] = owner.response.getData();
				String str = new String(abyte0, "UTF-8");
				JSONObject jsonObject = new JSONObject(str);
				String code = jsonObject.getString("Code");

				if (code.equals("200")) {
					owner.dataManager.clearEvents();
				}
			} catch (JSONException e) {
				return;
			} catch (Exception e) {
				return;
			} finally {
				// response is reset on every path, parse errors included, so a later done signal
				// for the same id skips the block.
				owner.response = null;
			}
		}
	}

}
