/*
 * Loads the panel's zone icon and tiled background off the main thread, then applies them and
 * tells the UI handler that the background is ready. The stats for a package id are tried in
 * order, and the first whose image and background both load is used. If none does, bundled default
 * resources are shown instead. The results go into the shared panel fields zoneBitmap and
 * centerBitmap.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.List;

class ZoneLoadTask extends AsyncTask<Void, Void, Bitmap[]> {
	final LoadingPanel panel;
	
	private final AdDatabase adDatabase;
	private final long id;
	private final ImageLoader imageLoader;
	
	ZoneLoadTask (LoadingPanel loadingPanel, AdDatabase db, long packageId, ImageLoader loader) 
	{
		panel = loadingPanel;
		
		adDatabase = db;
        id = packageId;
        imageLoader = loader;
    }
	
	/**
	 * The suppressed warnings come from the bitmap-only BitmapDrawable constructor and from
	 * setBackgroundDrawable, both deprecated platform APIs.
	 */
	@SuppressWarnings("deprecation")
	protected void applyBackground(Bitmap[] bitmaps) {
		
		// Both fields are cleared first so that nothing from an earlier load survives either
		// branch.
		panel.centerBitmap = null;
        panel.zoneBitmap = null;
		
        if(bitmaps != null) {
            panel.zoneBitmap = bitmaps[0];	
            // Limits are applied only when the icon exceeds the maximum in either direction. For
            // example, a 200 by 80 bitmap with a 150 by 100 limit is too wide, so it is bounded
            // and aligned to the end.
            if((panel.zoneBitmap.getWidth() > panel.maxIconWidth) || (panel.zoneBitmap.getHeight() > panel.maxIconHeight)) {
                panel.iconView.setAdjustViewBounds(true);
                panel.iconView.setMaxHeight(panel.maxIconHeight);
                panel.iconView.setMaxWidth(panel.maxIconWidth);
                panel.iconView.setScaleType(ImageView.ScaleType.FIT_END);
            }
            panel.iconView.setImageBitmap(panel.zoneBitmap);
            panel.centerBitmap = bitmaps[1];
        } else {
            // Without loaded bitmaps, the default icon is always bounded to the maximum size and
            // the default background is decoded from resources.
            panel.iconView.setAdjustViewBounds(true);
            panel.iconView.setMaxHeight(panel.maxIconHeight);
            panel.iconView.setMaxWidth(panel.maxIconWidth);
            panel.iconView.setScaleType(ImageView.ScaleType.FIT_END);
            panel.iconView.setImageResource(BannerRes.drawable.default_icon);
            panel.centerBitmap = BitmapFactory.decodeResource(panel.getResources(), BannerRes.drawable.default_background);
        }
		
		// A null center bitmap, as a failed decode returns, leaves the current background in
		// place; otherwise the bitmap is tiled in both directions.
		if(panel.centerBitmap != null) {
			BitmapDrawable bitmapDrawable = new BitmapDrawable(panel.centerBitmap);
			bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);
			bitmapDrawable.setDither(true);
			panel.setBackgroundDrawable(bitmapDrawable);
		}
		
		// 2: background is ready
        panel.uiHandler.obtainMessage(2).sendToTarget();
	}
	
    /**
     * Runs on the worker thread. When only one image of a stat loads, that bitmap is recycled to
     * free it before the next stat is tried; for example, a stat whose background fails has its
     * icon recycled. The method returns null if no stat yields both images.
     */
    protected Bitmap[] loadBitmaps(Void... params) {
        List<StatItem> statList = adDatabase.getStats(id);
        for (StatItem stat : statList) {
            Bitmap b1 = imageLoader.loadImage(stat.getImageUrl(), PageType.Start);
            Bitmap b2 = imageLoader.loadImage(stat.getBackgroundUrl(), PageType.Start);
            if (b1 != null && b2 != null) {
                // Index 0 holds the icon and index 1 the background, the order in which
                // applyBackground reads them.
                return new Bitmap[] { b1, b2 };
            } else if (b1 != null) {
                b1.recycle();
            } else if (b2 != null) {
                b2.recycle();
            }
        }
        return null;
    }

    @Override
    protected Bitmap[] doInBackground(Void... params) {
        return loadBitmaps(params);
    }

    @Override
    protected void onPostExecute(Bitmap[] bitmaps) {
        applyBackground(bitmaps);
    }
    
}
