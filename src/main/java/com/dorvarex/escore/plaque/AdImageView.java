/*
 * An interstitial image view that decodes the given stream into its bitmap when the gif flag is
 * set and a stream is present.
 */
package com.dorvarex.escore.plaque;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * @ClassName: AdImageView
 * @Description: 插屏广告图片；GIF图片显示其第一帧
 */
class AdImageView extends ImageView {

	AdImageView(Context context, InputStream in, boolean gif) {
		super(context);
		if (gif && in != null) {
			setImageBitmap(BitmapFactory.decodeStream(in));
		}
	}
}
