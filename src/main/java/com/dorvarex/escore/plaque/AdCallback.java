package com.dorvarex.escore.plaque;

import android.content.Context;

import com.dorvarex.escore.sdk.widget.TaskCallback;

/**
 * @ClassName: AdCallback
 * @Description: 插屏广告回调
 */
class AdCallback implements TaskCallback {
	
	private final Context context;
	private final int type;
	private final TaskCallback listener;
	
	AdCallback(Context cx, int tp, TaskCallback tk){
		context = cx;
		type = tp;
		listener = tk;
	}

	@Override
	public void onStatusChanged(int oldState, int newState, int state, String msg) {
		PlaqueManager.startLoad(context, type, listener);
	}

	@Override
	public void onResultReceived(int requestType, int resultCode, String msg) {
		if(listener != null)
		{
			listener.onResultReceived(5, 400, "");
		}
	}
}
