package com.dorvarex.escore.plaque;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.dorvarex.escore.sdk.ad.StatsReporter;
import com.dorvarex.escore.sdk.util.AppInstallChecker;
import com.dorvarex.escore.sdk.util.DeviceUtil;
import com.dorvarex.escore.sdk.util.ImageLoader;
import com.dorvarex.escore.sdk.widget.TaskCallback;
import com.dorvarex.escore.sdk.widget.WallInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * @ClassName: PlaqueLoadTask
 * @Description: 插屏加载任务
 */
class PlaqueLoadTask implements Runnable {
	
	private final Context context;
	private final int type;
	private final TaskCallback listener;
	
	PlaqueLoadTask(Context cx, int tp, TaskCallback tk){
		context=cx;
		type=tp;
		listener=tk;
	}
	

	@Override
	public void run() {
		
		
		while(PlaqueManager.loadingFlag == 1)
		{
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		if(PlaqueManager.gifStream != null)
		{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();  
	        byte[] data = new byte[1024];  
	        try 
	        {
				int len;
				while ((len = PlaqueManager.gifStream.read(data))!= -1) {  
				   	
				    buffer.write(data, 0, len); 
				    
				}
				PlaqueManager.imageStream = new ByteArrayInputStream(buffer.toByteArray());  
				buffer.flush();
				buffer.close();
				
				PlaqueManager.displayInfo = (WallInfo)PlaqueManager.currentInfo.clone();
			} 
	        catch (Exception e)
	        {
				e.printStackTrace();
			}
	        	
	        LinearLayout layout = PlaqueManager.createPlaqueLayout(context, PlaqueManager.displayInfo,
	        		PlaqueManager.currentInfo.adImageWidth/2, PlaqueManager.currentInfo.adImageHeight/2);

			if(context != null && !((Activity)context).isFinishing())
			{
				((Activity)context).runOnUiThread(new ShowDialogTask(this, context, layout, listener));
				StatsReporter.report(context, 6,
						PlaqueManager.currentInfo.adId.intValue(), PlaqueManager.currentInfo.pageType,
						PlaqueManager.currentInfo.extra, ""+PlaqueManager.currentInfo.adId);
			}
			
			PlaqueManager.loadState=0;
			PlaqueManager.preload(context, type);
		}
		else
		{
			int rowNum = -1; //全局页号
			int pageType = 5;
			
			if(DeviceUtil.isNetworkAvailable(context))
			{
				int iType=3; //图片尺寸类型
				if(type==2){
					iType=2;
				}
				List list = PlaqueManager.fetchAdList(context, rowNum, pageType,iType);
				if(list != null && list.size() > 0)
				{
					WallInfo info = (WallInfo)list.get(0);
					PlaqueManager.installed = AppInstallChecker.isInstalled(context, info.packageName);
					if(info.adImageUrl.endsWith("gif"))
					{
						PlaqueManager.isGif = true;
					}
					else
					{
						PlaqueManager.isGif = false;
					}
					PlaqueManager.gifStream = ImageLoader.loadStream(context, info.adImageUrl);
					if(PlaqueManager.gifStream != null)
					{
						ByteArrayOutputStream buffer = new ByteArrayOutputStream();  
				        byte[] data = new byte[1024];  
				        try 
				        {
							int len;
							while ((len = PlaqueManager.gifStream.read(data))!= -1) {  
							   	
							    buffer.write(data, 0, len); 
							    
							}
							PlaqueManager.imageStream = new ByteArrayInputStream(buffer.toByteArray());  
							buffer.flush();
							buffer.close();
							
							PlaqueManager.displayInfo = (WallInfo)info.clone();
						} 
				        catch (Exception e)
				        {
							e.printStackTrace();
						}
				        	
				        LinearLayout layout = PlaqueManager.createPlaqueLayout(context, info,
				        		PlaqueManager.displayInfo.adImageWidth/2, info.adImageHeight/2);

						if(context != null && !((Activity)context).isFinishing())
						{
							((Activity)context).runOnUiThread(new ShowDialogTask(this, context, layout, listener));
							StatsReporter.report(context, 6, 
									info.adId.intValue(), info.pageType, info.extra, ""+info.adId);
						}
						
						PlaqueManager.preload(context, type);
					}
					else
					{
						if(listener != null)
						{
							listener.onResultReceived(5, 400, "");
						}
					}
				}
				else
				{
					if(listener != null)
					{
						listener.onResultReceived(5, 400, "");
					}
				}
			}
			else
			{
				if(listener != null)
				{
					listener.onResultReceived(5, 400, "");
				}
			}	
			
			PlaqueManager.loadState = 0;
		}
		
	}
}
