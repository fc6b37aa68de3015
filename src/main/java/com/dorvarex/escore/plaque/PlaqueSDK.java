package com.dorvarex.escore.plaque;

import android.content.Context;

import com.dorvarex.escore.sdk.widget.TaskCallback;

/**
 * @ClassName: PlaqueSDK
 * @Description: 插屏SDK类
 */
public class PlaqueSDK {
	
	public static PlaqueSDK instance=null;
	private Context context=null;
	private TaskCallback listener = null;

	public static PlaqueSDK getInstance(Context cx, TaskCallback tk){
		if(instance==null){
			instance=new PlaqueSDK();
		}
		
		instance.setContext(cx);
		if(tk != null)
		{
			instance.setListener(tk);
		}
		
		return instance;
	}
	
	private void setContext(Context cx){
		this.context=cx;
	}
	
	private void setListener(TaskCallback tk)
	{
		this.listener = tk;
	}
	
	//参数type指定广告的大小
	public void show(int type)
	{
		PlaqueManager.show(context, type, listener);
	}
}
