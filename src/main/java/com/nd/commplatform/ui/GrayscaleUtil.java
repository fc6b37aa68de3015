/*
 * Produces grayscale images by applying a color matrix with saturation set to zero. The Bitmap
 * overload draws into a new ARGB_8888 bitmap of the same size and leaves the input unchanged. The
 * Drawable overload puts the filter on the given drawable itself and returns that same object.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class GrayscaleUtil {
	
	public static Bitmap toGrayscale(Bitmap bmpOriginal) {
		int w = bmpOriginal.getWidth();
		int h = bmpOriginal.getHeight();
		// The output is always ARGB_8888 whatever the input's config, so alpha is kept.
		Bitmap bmpGrayscale = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmpGrayscale);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(bmpOriginal, 0, 0, paint);
		return bmpGrayscale;
	}
	
	public static Drawable toGrayscale(Drawable orig) {
		Drawable result;
		
		// A null drawable is returned as is.
		if (orig == null) {
			result = orig;
		}
		else {
			// mutate gives this drawable its own state, so the color filter is not shared with
			// other drawables loaded from the same resource.
			orig.mutate();
			result = orig;
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
			result.setColorFilter(f);
		}
		return result;
	}
}
