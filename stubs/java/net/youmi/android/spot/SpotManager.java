/*
 * Stand-in for the youmi spot (pop-up) ad: loadSpotAds fetches the spot image from the loopback
 * ad host (ServerConfig.ADDRESS + "/youmi/spot.png"); showSpotAds shows it in a dialog that a tap
 * closes.
 */
package net.youmi.android.spot;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import org.pelvilin.findsomething.withRK.ServerConfig;

public class SpotManager {

	private static SpotManager instance;
	volatile Bitmap spot;

	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void loadSpotAds() {
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(ServerConfig.ADDRESS + "/youmi/spot.png").openStream();
					spot = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					spot = null;
				}
			}
		}.start();
	}

	public void showSpotAds(Context context) {
		if (spot == null) {
			return;
		}
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		ImageView image = new ImageView(context);
		image.setImageBitmap(spot);
		image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(image);
		dialog.show();
	}
}
