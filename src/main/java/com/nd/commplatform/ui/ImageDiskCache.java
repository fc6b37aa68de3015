/*
 * Stores downloaded ad images as files under a fixed folder on external storage, with one
 * subfolder per page type and each file named by the hash code of its source URL. Saving copies a
 * stream into a temporary file and renames it into place. Loading decodes the named file into a
 * bitmap. Cleanup runs on a separate thread and deletes every file in a page folder that is not
 * listed as still in use. All paths are rebuilt from the current external storage directory on
 * each call, so save, load and clean agree as long as they get the same page type.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageDiskCache {
	/**
	 * Deletion compares full path strings, so the keep list must hold the same URLs that were
	 * saved; the temporary "_tmp" files are never in it and are deleted too.
	 */
	static class CacheCleaner extends Thread {
		final ImageDiskCache ImageDiskCache_this;
		private List keepPaths;
		private PageType page;
		
		public CacheCleaner(ImageDiskCache diskCache, List pathes, PageType type) {
			this.ImageDiskCache_this= diskCache;
			this.keepPaths = pathes;
			this.page = type;
		}
		
		@Override
		public void run() {
			if (!ImageDiskCache_this.isSdCardMounted()) {
				 //when sdcard is not mounted, not clean file
				return;
			}
			File root = new File(ImageDiskCache_this.getRootDir());
			File subdir = new File(ImageDiskCache_this.getPageDir(page));
			if (!root.exists() || !subdir.exists()) {
				 //if root folder or subfolder not existed,not clean
				return;
			}
			ArrayList needKeepPathes = new ArrayList();
			for (Iterator iterator = keepPaths.iterator(); iterator.hasNext(); )
				needKeepPathes.add(ImageDiskCache_this.getCacheFilePath((String)iterator.next(), page));
			
			// The caller's list is emptied here, so a list passed to cleanOldFiles must not be
			// reused by its owner afterwards.
			keepPaths.clear();
			keepPaths = null;
			File allfiles[] = subdir.listFiles();
			File filesToCheck[] = allfiles;
			int i = 0;
			for (int j = filesToCheck.length; i < j; i++) {
				File file = filesToCheck[i];
				if (!needKeepPathes.contains(file.getPath()) && file.exists())
					file.delete();
			}
		}
	}

	public static interface LoadCallback { 
		public abstract void onLoadFinished(String url, boolean isSuccess);
	}
	public ImageDiskCache() {

	}

	private String getPageName(PageType pageType) {
		String pageName = null;
		// A null page type throws NullPointerException at this switch. Any case not listed leaves
		// the name null, which StringBuffer then appends as the text "null" in every path.
		switch(pageType){
		case Start:
			pageName = "startpage";
			break;
		case Pause:
			pageName = "pausepage";
			break;
		case Exit:
			pageName = "exitpage";
			break;
		}
		return pageName;
	}
	private String getCacheFilePath(String url, PageType pageType){
		// For url "abc" and Pause the path ends in "/pausepage/96354", since "abc".hashCode() is
		// 96354; a negative hash code gives a name starting with "-".
		return new StringBuffer().append(Environment.getExternalStorageDirectory().getPath()).append("/").append("com.nd.gamecenter91.sdk").append("/").append(getPageName(pageType)).append("/").append(url.hashCode()).toString();
	}
	final String getPageDir(PageType pageType){
		return new StringBuffer().append(Environment.getExternalStorageDirectory().getPath()).append("/").append("com.nd.gamecenter91.sdk").append("/").append(getPageName(pageType)).toString();

	}
	private String getTempFilePath(String url, PageType pageType){
		return new StringBuffer().append(Environment.getExternalStorageDirectory().getPath()).append("/").append("com.nd.gamecenter91.sdk").append("/").append(getPageName(pageType)).append("/").append(new StringBuilder(String.valueOf(url.hashCode())).append("_tmp").toString()).toString();
	}
	final String getRootDir(){
		return new StringBuffer().append(Environment.getExternalStorageDirectory().getPath()).append("/").append("com.nd.gamecenter91.sdk").toString();
	}

	public Bitmap loadBitmap(String url, BitmapFactory.Options opts,PageType pageType){
		Bitmap bmp = null;
		InputStream in= null;
		try{
			if(url == null || url.trim().length() <= 0){
				return bmp;
			}else{
				File file = new File(getCacheFilePath(url, pageType));
				if(!file.exists()){
					return bmp;
				}else{
					in= new FileInputStream(file);
					// decodeStream yields null for data it cannot decode, so a null return covers
					// a blank url, a missing file and an unreadable image alike.
					bmp = BitmapFactory.decodeStream(in, null, opts);
					return bmp;
				}
			}
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}finally{
			if(in != null) try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bmp;
	}
	public void saveStream(InputStream in, String url, PageType pageType,LoadCallback callback) {
		if(!isSdCardMounted()){
			callback.onLoadFinished(url, false);
		}else if(in == null || url == null || url.trim().length() <= 0){
			callback.onLoadFinished(url, false);
		}else {
			OutputStream out= null;
			try{
				File file = new File(getRootDir());
				File pageDir= new File(getPageDir(pageType));
				// The root must exist before the page folder because mkdir creates only one level.
				if(!file.exists()) {
					file.mkdir();
				}
				if(!pageDir.exists()){
					pageDir.mkdir();
				}
				File cacheFile = new File(getCacheFilePath(url, pageType));
				// An existing file counts as complete because files only reach this name through
				// the rename below.
				if(cacheFile.exists()){
					NdLogger.info("图片:" + url + "已存在 不重复下载");
					callback.onLoadFinished(url, true);
				}else{
					File tmpFile = new File(getTempFilePath(url, pageType));
					if(!tmpFile.exists()){
						tmpFile.createNewFile();
					}
					out= new FileOutputStream(tmpFile);
					byte buf[] = new byte[1024];
					int len = -1;
					while((len = in.read(buf)) > 0){
						out.write(buf,0,len);
					}
					tmpFile.renameTo(cacheFile);
				}
			}catch(FileNotFoundException e){
				NdLogger.errorWithException(e);
				callback.onLoadFinished(url, false);
			}catch(IOException e){
				NdLogger.errorWithException(e);
				callback.onLoadFinished(url, false);
			}finally{
				// success is reported only once the written file has been closed
				try{
					if(in != null){
						in.close();
					}
					if(out != null){
						out.flush();
						out.close();
						callback.onLoadFinished(url, true);
					}
				}catch(IOException e){
					NdLogger.errorWithException(e);
					callback.onLoadFinished(url, false);
				}
			}
		}
		
	}
	public void cleanOldFiles(List pathes, PageType type) {
		(new CacheCleaner(this, pathes, type)).start();
	}
	public boolean isSdCardMounted(){
		return Environment.getExternalStorageState().equals("mounted");
	}

}
