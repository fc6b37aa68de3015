package com.dorvarex.escore.init;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvarex.escore.sdk.db.DatabaseHelper;
import com.dorvarex.escore.sdk.net.HttpClient2;
import com.dorvarex.escore.sdk.util.DeviceUtil;
import com.dorvarex.escore.sdk.util.Logger;
import com.dorvarex.escore.sdk.util.Util;
import com.dorvarex.escore.sdk.widget.AppInfo;
import com.dorvarex.escore.sdk.widget.TaskCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * @ClassName: SdkInitializer
 * @Description: 初始化SDK
 */
public class SdkInitializer {

	private static SdkInitializer instance = null;
	private TaskCallback listener = null;
	
	private SdkInitializer(){
	
	}
	
	public static SdkInitializer getInstance() {

        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

	//上传软件列表至服务器
	public void syncSoftList(Context context, List appList, String softList){

		if (DeviceUtil.isNetworkAvailable(context)) {

			byte[] responseBytes = null;
			String url = ServerConfig.ADDRESS + "/EScore_Service/common/uuid_softlistE.do";
			String content = "uuid=" + DeviceUtil.getUuid(context) + "&softList=" + softList;

			responseBytes = HttpClient2.post(context, url, content);

			if (responseBytes != null) {

				try {
					JSONObject result = Util.parseJson(responseBytes);
					String status = result.getString("status");
					if (status.equalsIgnoreCase("")) {

						//将保存记录保存到数据库
						DatabaseHelper helper = new DatabaseHelper(context);
						helper.database = helper.getWritableDatabase();
						for(int i=0; i<appList.size(); i++){
							AppInfo app = (AppInfo)appList.get(i);
				        	DatabaseHelper.insertSoft(helper, app.packageName, app.appId);
						}

						helper.database.close();
						helper.database = null;
						helper.close();	
					} 
				} catch (Exception e) {
					Logger.error("[ERR]", "softListFromServer: "+e);
				}
			}
		}	
	}
	
	
	public void setListener(TaskCallback listener){
		this.listener = listener;
	}
	
	//从服务器初始化SDK
	public boolean initFromServer(Context context){
		
		if(DeviceUtil.isNetworkAvailable(context)){
			
			SharedPreferences sp = context.getSharedPreferences("com.emar.escore.sdk.SharedPreferences",
					Context.MODE_PRIVATE);
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
			String lastDate = sp.getString("", "");
			
			//已有UUID且今天已初始化过，直接回调成功
			if(!sp.getString("uuid", "").equals("")){
				if(lastDate.equals(today)){
					if(listener != null){
						listener.onStatusChanged(0, 0, 0, null);
					}
					return true;
				}
				sp.edit().putString("", today).commit();
			}else{
				sp.edit().putString("", today).commit();
			}
			
			byte[] responseBytes = null;
			String url = ServerConfig.ADDRESS + "/EScore_Service/visit/sdk_InitializeE.do";
			String content = ""+DeviceUtil.getAppId(context)+""+DeviceUtil.getDeviceId(context)+"&mac="+DeviceUtil.getMacAddress(context)+"&coop_info=";
			responseBytes = HttpClient2.get(context, url, content);
			if(responseBytes != null){
				
				try {
					boolean executeflag = false;
					JSONObject result = Util.parseJson(responseBytes);
					
					String status = result.getString("status");
					JSONObject data = result.getJSONObject("data");
					
					if(data != null && status.equalsIgnoreCase("")){	
						
						final String uuid = data.getString("uuid");
						final String date = data.getString("");
						
						//保存SDK配置信息
						if(DeviceUtil.getUuid(context) == null || DeviceUtil.getUuid(context).equals("")){
							sp.edit().putString("uuid", uuid).commit();
							sp.edit().putString("", date).commit();
						}
						
						if(listener != null){
							listener.onStatusChanged(0, 0, 0, null);
						}
						
						executeflag = true;
					}
					
					return executeflag;	
				} catch (Exception e) {
					Logger.error("[ERR]", "initializeFromServer: ", e.fillInStackTrace());
				}
			}			
		}
		return false;
	}
	
	
}
