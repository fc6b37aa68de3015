package com.dorvarex.escore.plaque;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvarex.escore.init.SdkLauncher;
import com.dorvarex.escore.sdk.SdkConfig;
import com.dorvarex.escore.sdk.ad.AdEntry;
import com.dorvarex.escore.sdk.net.HttpClient2;
import com.dorvarex.escore.sdk.util.AppInstallChecker;
import com.dorvarex.escore.sdk.util.DeviceUtil;
import com.dorvarex.escore.sdk.util.DrawableUtil;
import com.dorvarex.escore.sdk.util.ImageLoader;
import com.dorvarex.escore.sdk.util.Logger;
import com.dorvarex.escore.sdk.util.Util;
import com.dorvarex.escore.sdk.widget.GeneralInfo;
import com.dorvarex.escore.sdk.widget.TaskCallback;
import com.dorvarex.escore.sdk.widget.WallInfo;

import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * @ClassName: PlaqueManager
 * @Description: 插屏管理类
 */
public class PlaqueManager {

	/**
	 * 图片装载布局
	 */
	static RelativeLayout container;
	static ImageView adImage;
	static Dialog dialog;
	static Button downloadButton;
	static InputStream gifStream;
	static InputStream imageStream;
	static WallInfo currentInfo;
	static WallInfo displayInfo;
	static Boolean installed = false;
	static int loadState = 0; 
	static boolean isGif=false;
	static int loadingFlag = 0;
	
	
	//创建广告图片视图
	private static ImageView createImageView(Context context, float width, float height){
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(
				DeviceUtil.dpToPx(context, width), DeviceUtil.dpToPx(context, height)));
		
		imageView.setScaleType(ScaleType.FIT_XY);
		imageView.setBackgroundColor(Color.rgb(59, 62, 71));
		imageView.getBackground().setAlpha(150);
		
		return imageView;
	}
	
	//反序列化插屏对象
	private static WallInfo parseWallInfo(JSONObject jObject,int tp)
	{
		WallInfo info = null;
		try
		{
			info = new WallInfo();
			info.adId = jObject.getInt("");
			info.adGroupId=jObject.getInt("");
			info.resourceSize=jObject.getInt("resourceSize");
			info.title=jObject.getString("title");
			info.resourceUrl=jObject.getString("resourceUrl");
			info.fileName=jObject.getString("fileName");
			info.packageName=jObject.getString("packageName");		
			info.pageType = jObject.getInt("page_type");
			info.interval=jObject.getInt("interval");
			info.adImageUrl=jObject.getString("adimage_url");
			info.adImageWidth=jObject.getInt("adimage_width");
			info.adImageHeight=jObject.getInt("adimage_height");
			info.adUrl=jObject.getString("ad_url");
			info.adType=jObject.getInt("ad_type");
			
			//解析general属性
			JSONObject general= jObject.getJSONObject("general");
			info.general=new GeneralInfo();
			info.general.title=general.getString("wall_icon_Url");
			info.general.iconUrl=general.getString("wall_left_first");
			info.general.description=general.getString("wall_left_second");
			info.general.downloadUrl=general.getString("wall_left_third");
			info.general.packageName=general.getString("wall_right");
			info.general.imageUrl=general.getString("wall_desc");

		}catch(Exception e){
			Logger.error("[ERR]", "json2WallInfo: "+e);
			info = null;
		}
		return info;
	};

	//拉取广告列表
	public static List fetchAdList(Context context, int rowNum, int pageType, int iType)
	{
		if(!DeviceUtil.isNetworkAvailable(context))
		{
			return null;		
		}
		byte[] responseBytes = null;
		String url = ServerConfig.ADDRESS + "/EScore_Service/visit/page_adlistE.do";
		
		String content = ""+DeviceUtil.getDeviceId(context)+"&uuid="+DeviceUtil.getUuid(context)+"&pageNo="+rowNum+"&pageSize=10&page_type="+pageType+"&image_type="+iType;
		
		responseBytes = HttpClient2.get(context, url, content);
		if(responseBytes != null)
		{
			try
			{
				JSONObject result = Util.parseJson(responseBytes);
				String status = result.getString("status");
				JSONObject data = result.getJSONObject("data");
				
				if(data != null)
				{
					if (status.equalsIgnoreCase(""))
					{
						List wallList = new java.util.ArrayList();
						WallInfo wallinfo = null;
						
						switch(pageType)
						{
							case 0:
							case 1:
							case 2:
								//解析结果的统计值
								JSONObject wallPage = data.getJSONObject("wallPage");
								if(SdkConfig.resultSize == 0)
								{
									SdkConfig.resultSize = wallPage.getInt("resultSize");
									SdkConfig.pageCount = wallPage.getInt("pageCount");
								}
								break;
							//插屏
							
							default:
								break;
						}

						JSONArray list = data.getJSONArray("adList");
						
						if(list != null && list.length() > 0)
						{
							for(int i=0; i<list.length(); i++)
							{
								JSONObject obj = list.getJSONObject(i);
								wallinfo = parseWallInfo(obj,pageType);
								if(wallinfo != null)
			                    {
			                          //处理软件状态							       
			                          if(AppInstallChecker.isInstalled(context, wallinfo.packageName))
			                          {
			                              wallinfo.status = 3;
			                          }
			                          if(wallinfo.status == 0)
			                          {		                             
			                              //处理广告状态
			                              AdEntry entry = (AdEntry)SdkLauncher.cache.get(String.valueOf(wallinfo.adId));
			                              if(entry != null){
			            					  wallinfo.status = entry.info.status;
			                              }
			                          }
			                           
			                          wallList.add(wallinfo);
			                    }																																													
							}
							return wallList;
						}			
					}else if(status.equalsIgnoreCase("error")){

					}			
				}		
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	//预加载，主要获取广告图片
	public static void preload(Context context, int type)
	{

		loadingFlag = 1;
		gifStream = null;
		List list = fetchAdList(context, -1, 5, type==2?2:3);
		if(list != null && list.size() > 0)
		{
			currentInfo = (WallInfo)list.get(0);
			installed = AppInstallChecker.isInstalled(context, 
					currentInfo.packageName);
			if(currentInfo.adImageUrl.endsWith("gif"))
			{
				isGif = true;
			}
			else
			{
				isGif = false;
			}
			gifStream = ImageLoader.loadStream(context, currentInfo.adImageUrl);
		}
		loadingFlag = 0;

	}
	
	//显示图片
	public static void show(Context context, int type, TaskCallback listener){
		try{
			
			if(DeviceUtil.getUuid(context) == null || DeviceUtil.getUuid(context).equals("")){
				TaskCallback tk = new AdCallback(context, type, listener);
				SdkLauncher.init("", "", "", "", context, tk);
			}else{
				startLoad(context, type, listener);
			}		
		}catch(Exception e){
			if(listener != null){
				listener.onResultReceived(5, 400, "");
			}
		}
	}
	

	//创建插屏显示的Layout
	static LinearLayout createPlaqueLayout(Context context,WallInfo info,
			int imageWidth,int imageHeight) {	
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(Color.rgb(59, 62, 71));
		layout.getBackground().setAlpha(150);

				
		//插屏容器
		container = new RelativeLayout(context);
		container.setBackgroundDrawable(DrawableUtil.getDrawable("plaquebg.png", context));
		container.setPadding(6, 6, 6, 6);
		container.setLayoutParams(new RelativeLayout.LayoutParams(
				DeviceUtil.dpToPx(context, imageWidth+6), DeviceUtil.dpToPx(context, imageHeight+6)));
		container.setGravity(Gravity.CENTER);
		
		//关闭按钮
		Button closeButton = new Button(context);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams( 
				DeviceUtil.dpToPx(context, 35.0f), DeviceUtil.dpToPx(context, 35.0f));		
		rl.addRule(RelativeLayout.ALIGN_RIGHT, 123);
		closeButton.setLayoutParams(rl);
		closeButton.setBackgroundDrawable(DrawableUtil.getDrawable("yclose.png", context));
				
		//水印logo
		ImageView waterMark = new ImageView(context);
		RelativeLayout.LayoutParams rw = new RelativeLayout.LayoutParams( 
				DeviceUtil.dpToPx(context, 50.0f), DeviceUtil.dpToPx(context, 15.0f));
		rw.addRule(RelativeLayout.ALIGN_RIGHT, 123);
		rw.addRule(RelativeLayout.ALIGN_BOTTOM, 123);
		waterMark.setLayoutParams(rw);
		waterMark.setBackgroundDrawable(DrawableUtil.getDrawable("plaquewater.png", context));
		
				
		downloadButton=new Button(context);
		RelativeLayout.LayoutParams rd = new RelativeLayout.LayoutParams( 
				DeviceUtil.dpToPx(context, 225.0f), DeviceUtil.dpToPx(context, 82.0f));	
		rd.addRule(RelativeLayout.CENTER_IN_PARENT);
		downloadButton.setLayoutParams(rd);
		downloadButton.setVisibility(View.GONE);
		if(installed){
			downloadButton.setBackgroundDrawable(DrawableUtil.getDrawable("openbutton.png", context));
	    }else{
			downloadButton.setBackgroundDrawable(DrawableUtil.getDrawable("downbutton.png", context));
	    }
		
		
		AdImageView adview;
		RelativeLayout.LayoutParams rLayout = new RelativeLayout.LayoutParams(
				DeviceUtil.dpToPx(context, imageWidth), DeviceUtil.dpToPx(context, imageHeight));
		
		//是否为GIF图片
		final boolean isGif = info.adImageUrl.endsWith("gif");		
		if(isGif)
		{
			adview = new AdImageView(context, imageStream, isGif);
			adview.setId(123);
			adview.setLayoutParams(rLayout);
			container.addView(adview,0);
		}
		else
		{			
			adview = new AdImageView(context, imageStream, isGif);
			adview.setId(123);
			adview.setLayoutParams(rLayout);		
			adview.setScaleType(ScaleType.FIT_XY);
			adview.setImageDrawable(DrawableUtil.fromStream(imageStream));
			container.addView(adview,0);
		}
		

		adImage = createImageView(context, imageWidth, imageHeight);
		
		container.addView(closeButton, 1);
		container.addView(waterMark, 2);
		layout.addView(container);
		
		//绑定点击事件
		AdStateListener adStateListener = new AdStateListener(info,context);
		downloadButton.setOnClickListener(adStateListener);
		CloseListener closeListener = new CloseListener();
		closeButton.setOnClickListener(closeListener);		
		AdClickListener clickListener = new AdClickListener(info,context);
		adview.setOnClickListener(clickListener);
		
		return layout;
	}
	
	//异步加载图片广告
	public static synchronized void startLoad(Context context, int type, TaskCallback listener)
	{
		if(loadState!=1){
			loadState=1;
			Thread thread = new Thread(new PlaqueLoadTask(context, type, listener));
			thread.start();
		}
	}
}
