package com.dorvarex.escore.init;

import android.content.Context;

import com.dorvarex.escore.sdk.util.Logger;
import com.dorvarex.escore.sdk.widget.TaskCallback;

/**
 * @ClassName: InitRunnable
 * @Description: 异步执行
 */
class InitRunnable implements Runnable {

	private final Context context;
	private final TaskCallback listener;
	
	InitRunnable(Context cx, TaskCallback tk){
		context = cx;
		listener = tk;
	}
	
	@Override
	public void run() {
		try{

			InitManager.getInstance().registerReceiver2(context, listener);
			InitManager.getInstance().start();
			
		}catch(Exception e){
			Logger.error("[ERR]", "initInstance: ", e.fillInStackTrace());
		}
	}
}
