/*
 * Builds the panel's custom view off the main thread from the pages stored for a package id, then
 * tells the panel's UI handler once a view exists. Pages are tried in order, and an image URL wins
 * over text. A link is made clickable when present, and the first page that yields a view is
 * returned. The result is written into the shared panel fields defaultBitmap and customView.
 */
package com.nd.commplatform.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class CenterLoadTask extends AsyncTask<Void, Void, View> {
	final LoadingPanel panel;
	private final AdDatabase adDatabase; 
    private final long id;
    private final ImageLoader imageLoader;
	
	CenterLoadTask(LoadingPanel loadingPanel, AdDatabase db, long packageId, ImageLoader loader) 
	{
		panel = loadingPanel;
		
		adDatabase = db; 
        id = packageId;
        imageLoader = loader;
    }
	
	/**
	 * Runs from doInBackground, so the views here are created on the worker thread. If no page
	 * yields a view, the method returns null.
	 */
	protected View buildNextView(Void... params) {
        List<PageItem> imgList = adDatabase.getPages(id);
        for (PageItem page : imgList) {

            String text = page.getText();
            String background = page.getImageUrl();
            if (background != null && background.trim().length() > 0) {
            	
            	// If the image fails to load, no image view is made for this page.
            	panel.defaultBitmap = imageLoader.loadImage(background, PageType.Start);
            	if (panel.defaultBitmap != null) {
            		panel.customView = panel.createImageView();
            		((ImageView)panel.customView).setImageBitmap(panel.defaultBitmap);
            	}
              
            } else if (text != null && text.trim().length() > 0) {
            	panel.customView = panel.createTextView();
            	((TextView)panel.customView).setText(text);
            	((TextView)panel.customView).setTextColor(page.getTextColor());
            }

            
            // The check reads the shared panel field rather than a local result; a page without a
            // view moves on to the next one.
            if (panel.customView == null) {
                continue;
            }

            String url = page.getLinkUrl();
            if (url != null && url.trim().length() > 0) {
            	panel.customView.setOnClickListener(new ItemClickListener(this, url));
            }
              
            // The view returned here reaches onPostExecute on the main thread.
            return panel.customView;
        }
        return null;
    }

    protected void onViewBuilt(View view) {
        // The panel's UI handler adds the view at once if the background is ready, or remembers
        // the request until it is.
        if (view != null) {
        	// 3: custom view is ready
        	panel.uiHandler.obtainMessage(3).sendToTarget();
        }
    }

	@Override
	protected View doInBackground(Void... params) 
	{
		return buildNextView(params);
	}

	@Override
    protected void onPostExecute(View view) {
    	onViewBuilt(view);
    }
	
}
