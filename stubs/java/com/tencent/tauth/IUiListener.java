/*
 * Stand-in for the QQ sign-in SDK's answer listener (Tencent's open SDK, which no registry serves).
 */
package com.tencent.tauth;

import org.json.JSONObject;

public interface IUiListener {
	void onComplete(JSONObject response);

	void onError(UiError error);

	void onCancel();
}
