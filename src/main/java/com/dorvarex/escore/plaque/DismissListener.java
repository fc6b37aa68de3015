package com.dorvarex.escore.plaque;

import android.content.DialogInterface;

import com.dorvarex.escore.sdk.widget.TaskCallback;

/**
 * @ClassName: DismissListener
 * @Description: 消失监听器
 */
class DismissListener implements DialogInterface.OnDismissListener {
	
	final ShowDialogTask showTask;
	private final TaskCallback listener;
	
	DismissListener(ShowDialogTask st, TaskCallback tk){
		showTask = st;
		listener = tk;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if(listener != null)
		{
			listener.onStatusChanged(6, 0, 0, "");
		}
	}
}
