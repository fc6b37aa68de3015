package com.dorvarex.escore.plaque;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.dorvarex.escore.sdk.widget.TaskCallback;

/**
 * @ClassName: ShowDialogTask
 * @Description: 显示插屏对话框任务
 */
class ShowDialogTask implements Runnable {
	
	final PlaqueLoadTask loadTask;
	private final Context context;
	private final LinearLayout layout;
	private final TaskCallback listener;
	
	ShowDialogTask(PlaqueLoadTask lt, Context cx, LinearLayout lt2, TaskCallback tk){
		loadTask = lt;
		context = cx;
		layout = lt2;
		listener = tk;
	}

	@Override
	public void run() {
		
		PlaqueManager.dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		PlaqueManager.dialog.setContentView(layout);
		PlaqueManager.dialog.setCancelable(false);
		PlaqueManager.dialog.show();
		
		if(listener != null)
		{
			listener.onStatusChanged(5, 0, 0, "插屏加载成功!");
		}
		
		PlaqueManager.dialog.setOnDismissListener(new DismissListener(this, listener));
	}
}
