package com.nd.commplatform;

import com.nd.commplatform.ui.ProgressDialog2;

/**
 * 平台界面事件回调
 */
public class NdPageCallbackListener {
	/**
	 * Shared by every pause listener. The two flags stop an exit dialog and a pause dialog from
	 * being built together.
	 */
	static ProgressDialog2 pageDialog;
    static boolean pauseSuppressed = false;
    static boolean exitSuppressed = false;
}
