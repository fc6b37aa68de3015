package com.dorvarex.escore.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvarex.escore.sdk.util.AppListUtil;
import com.dorvarex.escore.sdk.util.Logger;
import com.dorvarex.escore.sdk.widget.TaskCallback;
import com.dorvarex.escore.sdk.widget.WidgetStrings;

import java.util.List;

/**
 * @ClassName: InitManager
 * @Description: 安装软件管理器
 */
public class InitManager {

	private static InitManager instance = null;
	private Context context;
	private boolean retrying;
	private TaskCallback listener = null;
	public BroadcastReceiver packageReceiver = null;

	
	//是否注册过广播接收器
	private static boolean receiverRegistered = false;
	
	private InitManager(){
		
		packageReceiver = new PackageReceiver(this);
	}
	
	public static InitManager getInstance() {

        if (instance == null) {
            instance = new InitManager();
        }
        return instance;
    }
	
	//重新初始化处理
	private void retryInit(){
    	
    	int count = 1;	
    	
    	while(retrying){
    		//初始化SDK
			SdkInitializer initializer = SdkInitializer.getInstance();
			initializer.setListener(listener);			
			try{
				if(!initializer.initFromServer(context)){
					
					//让线程睡眠一秒再执行
					count--;
					
					if(count > 0){
						Thread.sleep(1000);
					}else{
						retrying = false;
						
						if(listener != null){
							listener.onResultReceived(0, 404, WidgetStrings.loginFailed);
						}
						continue;
					}

				}else{
					retrying = false;

					//获取软件列表
					List appList = AppListUtil.getAppList(context);					
					String softList = AppListUtil.buildSoftList(appList);
					
					//同步软件列表至服务器
					if(softList != null){
						initializer.syncSoftList(context, appList, softList);
					}
				}
			}catch(Exception e){
				Logger.error("[ERR]", "initInitalize: "+e);
				retrying = false;
			}
		}
    }

	//注册安装包广播接收器
	public void registerReceiver2(Context cx, TaskCallback tk){
		
		try{
			this.context = cx;
			this.listener = tk;
			
			//注册安装程序广播接收器
			if(!receiverRegistered){
				IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_PACKAGE_ADDED);
				filter.addDataScheme("package");
				cx.getApplicationContext().registerReceiver(
						packageReceiver, filter);
				receiverRegistered = true;
			}								
		}catch(Exception e){
			Logger.error("[ERR]", "initRecevier: "+e);
		}
	}
	
	//开始工作
	public void start(){
		retrying = true;
		retryInit();
	}
	
	//判断是否是移动网络
  	public boolean isMobileNetwork(){		
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			if (info != null
					&& info.getTypeName().equalsIgnoreCase("MOBILE")
					&& (info.getExtraInfo().contains("")
							|| info.getExtraInfo().contains(""))) {
				return true;
			}		
		}
		return false;
	}
	
}
