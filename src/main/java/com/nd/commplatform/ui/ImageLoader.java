/*
 * Lazily created singleton that serves ad images from the disk cache and queues missing ones for a
 * background worker thread started in the constructor. Each queued URL goes into a list plus two
 * maps keyed by that URL, which record its page type and its callback. The lock guards these
 * writes before the worker is woken.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoader 
{
	public static interface LoadCallback { 
		//call while loading finished
		public abstract void onDownloadFinished(final String pathOrUrl, final boolean isSuccess);
	}
	
	private static ImageLoader instance;
	
	ImageDiskCache diskCache = new ImageDiskCache();
	
	private ImageDownloadThread worker;
	
	ReentrantLock lock = new ReentrantLock();
	//保存任务URL
	ArrayList pendingPaths = new ArrayList();
	//保存任务图片类型
	HashMap pendingTypes = new HashMap();
	//保存任务回调
	HashMap pendingCallbacks = new HashMap();
	
	private ImageLoader()
	{
		worker = new ImageDownloadThread(this);
		worker.start();
	}
	
	public static ImageLoader getInstance()
	{
		if (instance== null)
			instance = new ImageLoader();
		return instance;
	}
	
	public Bitmap loadImage(String pathOrUrl, PageType pageType)
	{
		// Null options decode with default settings. A miss returns null at once and queues the
		// URL with no callback, so the caller must ask again later.
		Bitmap bitmap = diskCache.loadBitmap(pathOrUrl, null, pageType);
		if (bitmap== null)
		{
			enqueueDownload(pathOrUrl, pageType, null);
		}
		return bitmap;
	}
	
	/**
	 * A null, blank or already pending URL returns early; in the pending case the second caller's
	 * listener is not recorded and is never told of the result.
	 */
	public void enqueueDownload(String url, PageType pageType, LoadCallback listener)
	{
		//任务为空返回
		if (url== null || url.trim().length() <= 0)
			return;
		//URL重复返回
		if (this.pendingPaths.contains(url))
			return;
		
		lock.lock();
		try
		{
			//保存任务
			pendingPaths.add(url);
			//保存任务图片类型
			pendingTypes.put(url, pageType);
			//保存监听
			pendingCallbacks.put(url, listener);
			NdLogger.info("添加下载图片任务:" + url);
			//通知下载线程
			worker.wakeUp();
		}
		catch (Exception exception)
		{
			NdLogger.errorWithException(exception);
		}
		finally
		{
			lock.unlock();
		}
	}
	
	/**
	 * clean当前本地文件里所有keepPathes以外的文件
	 * @param keepPathes
	 * @param pageType
	 */
	public void cleanCache(List keepPathes,PageType pageType)
	{
		diskCache.cleanOldFiles(keepPathes, pageType);
	}
	
	
	/**
	 * 批量下载list中的URL
	 * @param pathOrUrls
	 * @param pageType
	 * @param listener
	 */
	public void enqueueDownloads(List pathOrUrls, PageType pageType, LoadCallback listener){
		// Null entries and blank strings are dropped by enqueueDownload, and every element must be
		// a String or the cast fails.
		Iterator it = pathOrUrls.iterator();
		while( it.hasNext()){
			String temp = (String)it.next();
			enqueueDownload(temp, pageType, listener);
		}
	}
}
