/*
 * Static helpers for Android services: mail and URL intents, store rating, a LocaleConfig
 * preference store, 91 platform pages and login, ad and reward wall dispatch, asset images, screen
 * scaling, text drawing and alert dialogs. Most of them reach the current activity through the
 * static Cocos2dxActivity.instance. Shared state ties them together: computeScale sets Scale,
 * which getPx, makeRectangleDp and both text methods multiply by. assertManager must be set before
 * any asset load, and the two image loaders share one cache keyed by asset path.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.nd.commplatform.NdCommplatform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxBitmap;

public class GameHelper {
	/**
	 * Pixels per design unit; stays 1 until computeScale runs.
	 */
	public static float Scale = 1f;
	public static AssetManager assertManager;
	/**
	 * Maps an asset path to its decoded BitmapDrawable; both image loaders fill it and nothing
	 * removes entries.
	 */
	static Map cacheBitmapMap = new HashMap();

	static SharedPreferences preferences;
	/**
	 * One shared editor, created together with preferences on the first call to any of the four
	 * config methods.
	 */
	static SharedPreferences.Editor editor;

	public static native String getLocaleString(String id);

	/**
	 * Opens a chooser for a mailto intent addressed to 'to', carrying the given subject and body.
	 */
	public static void sendMail(String title, String to, String content) {
		Intent email = new Intent(android.content.Intent.ACTION_SENDTO,
				Uri.fromParts("mailto", to, null));
		email.putExtra(Intent.EXTRA_SUBJECT, title);
		email.putExtra(Intent.EXTRA_TEXT, content);
		Cocos2dxActivity.instance.startActivity(Intent.createChooser(email,
				"Send email..."));
	}

	public static void serviceGotoURL(String url) {
		gotoURL(Cocos2dxActivity.instance, url);
	}

	public static void gotoURL(Context ctx, String url) {
		ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void rateMe(Context ctx) {
		// Opens the store page only while shouldRate holds, then marks the app rated.
		if (org.pelvilin.findsomething.GameLogic.shouldRate) {
			ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=org.pelvilin.findsomething.withRK")));
			org.pelvilin.findsomething.GameLogic.markRated();
		}
	}

	public static void customRate() {
		// Unlike rateMe, this logs an analytics event and does not mark the app rated.
		if (org.pelvilin.findsomething.GameLogic.shouldHaveRate) {
			AnalyticKit.logEvent("Store_Rate_app");
			Cocos2dxActivity.instance.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=org.pelvilin.findsomething.withRK")));
		}
	}

	/**
	 * Truncates toward zero: with Scale 1.5, getPx(3) gives 4 from 4.5.
	 */
	public static int getPx(int dpi) {
		return (int) (dpi * Scale);
	}

	public static native String getLocaleResPath(String id);

	public static native void playSoundEffectId(int id);

	public static String getConfigString(String key) {
		if (preferences == null) {
			preferences = Cocos2dxActivity.instance.getSharedPreferences(
					"LocaleConfig", Context.MODE_PRIVATE);
			editor = preferences.edit();
		}
		// The preferences file is opened lazily on first use; an absent key reads as the empty
		// string.
		return preferences.getString(key, "");
	}

	public static void saveConfigString(String key, String value) {
		if (preferences == null) {
			preferences = Cocos2dxActivity.instance.getSharedPreferences(
					"LocaleConfig", Context.MODE_PRIVATE);
			editor = preferences.edit();
		}
		editor.putString(key, value);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	public static int getConfigInt(String key) {
		if (preferences == null) {
			preferences = Cocos2dxActivity.instance.getSharedPreferences(
					"LocaleConfig", Context.MODE_PRIVATE);
			editor = preferences.edit();
		}

		// An absent key reads as 0.
		return preferences.getInt(key, 0);
	}

	public static void saveConfigInt(String key, int value) {
		if (preferences == null) {
			preferences = Cocos2dxActivity.instance.getSharedPreferences(
					"LocaleConfig", Context.MODE_PRIVATE);
			editor = preferences.edit();
		}
		editor.putInt(key, value);
		editor.commit();
	}

	public static void show91PauseWithCtx(Context cxt) {
		// Only on the 91 market; installs a PausePageCompleteListener for the given context.
		if (org.pelvilin.findsomething.GameLogic.is91Market) {
			NdCommplatform.getInstance().setPauseListener(
					new PausePageCompleteListener(cxt));
		}
	}

	public static void login91() {
		// Posting to the main looper makes the platform calls run on the UI thread whatever thread
		// calls this.
		new Handler(Looper.getMainLooper()).post(new InitAndStartRunnable());
	}

	public static void summitScore(String friendUin, int korex) {
		if (org.pelvilin.findsomething.GameLogic.is91Market) {
			// Skipped off the 91 market and when friendUin is empty; otherwise the uin and score
			// go to NdLoginRunnable on the main thread.
			if (friendUin.length() != 0) {
				new Handler(Looper.getMainLooper()).post(new NdLoginRunnable(
						friendUin, korex));
			}
		}
	}

	public static void unlockAchievement(String friendUin) {

	}

	public static void showLeaderBoard() {
		NdCommplatform.getInstance().openPageWithArg(
				Cocos2dxActivity.instance, "384",
				0);
	}

	public static void showAchievementBoard() {
		NdCommplatform.getInstance().queryStatusCode(
				Cocos2dxActivity.instance,
				0);
	}
	
	public static void showGameCenterDashBoard() {
		NdCommplatform.getInstance().dispatchAction(0,Cocos2dxActivity.instance);
	}

	public static String getDeviceId()
	{
		TelephonyManager manager = (TelephonyManager) Cocos2dxActivity.instance.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = manager.getDeviceId();
		// A null id from the telephony manager is replaced by a fixed placeholder string.
		if(null == imei){
			return "NULLAndroidDevice";
		}
		return imei;
	}

	public static FrameLayout getSurfaceLayout(Context ctx) {
		// Both view lookups cast the context to an Activity that holds the game layout.
		return (FrameLayout) ((Activity) ctx).findViewById(R.id.surface);
	}

	public static View getSurfaceView(Context ctx) {
		return ((Activity) ctx).findViewById(R.id.game_gl_surfaceview);
	}

	public static boolean showAds(int adType) {
		// Returns true when an interstitial was requested: on the 91 market only if
		// isControlTemp91Enabled, for withRK builds only if rewardWallEnabled, and in every other
		// build always.
		if (org.pelvilin.findsomething.GameLogic.is91Market) {
			// 是否开启组件中的91广告
			if (org.pelvilin.findsomething.GameLogic.isControlTemp91Enabled()) { 
				AdHelper.showInterstitialAd(Cocos2dxActivity.instance, adType);
				return true;
			}
		} else if (org.pelvilin.findsomething.GameLogic.isWithRK) {
			if (org.pelvilin.findsomething.GameLogic.rewardWallEnabled) {		// 组件中remote参数开启
				AdHelper.showInterstitialAd(Cocos2dxActivity.instance, adType);
				return true;
			}
		} else { // 无组件时直接使用 AdHelper
			AdHelper.showInterstitialAd(Cocos2dxActivity.instance, adType);
			return true;
		}

		return false;
	}

	public static boolean showVTimeAds(int adType)
	{
		// Always reports true, without knowing whether an ad was shown.
		AdHelper.showRewardAd(Cocos2dxActivity.instance, adType);
		return true;
	}
	
	public static boolean showVTimeAdsUser(int adType) {
		AdHelper.showVTimeAd(Cocos2dxActivity.instance, adType);
		return true;
	}

	public static void showRewardWall() {
		// Shows the wall only when the game allows it, on HelperViewActivity while it has an
		// instance and on FindSomething otherwise.
		if (GameLogicJNI.shouldShowReward()) {
			Activity toActivity = null;
			if (HelperViewActivity.instance != null) {
				toActivity = HelperViewActivity.instance;
			} else {
				toActivity = FindSomething.instance;
			}
			
			RewardWallKit.showWall(toActivity);
		}
	}

	public static void setViewBackgroundImage(View view, String filename) {
		if (view != null) {
			view.setBackgroundDrawable(getImageFromAsset(filename));
		}
	}

	public static BitmapDrawable getImageFromAsset(String path) {
		BitmapDrawable d = null;
		// A cache hit returns the stored drawable; on a miss the asset is decoded, the stream
		// closed and the result cached. An IOException is logged and gives null, and since nothing
		// was cached the next call tries again.
		if (cacheBitmapMap.containsKey(path)) {
			d = (BitmapDrawable) cacheBitmapMap.get(path);
		} else {
			java.io.InputStream is;
			try {
				is = assertManager.open(path);
				d = new BitmapDrawable(is);
				is.close();
				cacheBitmapMap.put(path, d);
			} catch (IOException e) {
				Log.e("GameHelper", e.getMessage());
				d = null;
			}
		}

		return d;
	}

	public static Bitmap getBitmapFromAsset(String path) {
		Bitmap d = null;
		// Shares the cache with getImageFromAsset, so a load by either method serves both; an
		// IOException leaves the result null.
		if (cacheBitmapMap.containsKey(path)) {
			BitmapDrawable cache = (BitmapDrawable) cacheBitmapMap.get(path);
			d = cache.getBitmap();
		} else {
			java.io.InputStream is;
			try {
				is = assertManager.open(path);
				BitmapDrawable bd = new BitmapDrawable(is);
				is.close();
				cacheBitmapMap.put(path, bd);
				d = bd.getBitmap();
			} catch (IOException e) {
				Log.e("GameHelper", e.getMessage());
			}
		}
		return d;
	}

	public static void computeScale(float designWidth, float designHeight,
			DisplayMetrics dm) {
		// The smaller ratio keeps the whole design on screen: 1280x720 against 568x320 gives
		// min(2.254, 2.25) = 2.25, which also replaces dm.density on the metrics passed in.
		float scale = Math.min((dm.widthPixels / designWidth),
				(dm.heightPixels / designHeight));
		dm.density = scale;
		Scale = dm.density;
	}

	public static Rect makeRectangle(int x, int y, int width, int height) {
		return new Rect(x, y, x + width, y + height);
	}

	public static Rect makeRectangleDp(int x, int y, int width, int height) {
		// Scales the far edges as getPx(x + width) rather than getPx(x) + getPx(width): at Scale
		// 1.5, x=1 and width=1 give right 3, not 2.
		return new Rect(getPx(x), getPx(y), getPx(x + width),
				getPx(y + height));
	}

	public static void drawTextInRect(Canvas canvas, String text, Rect bounds,
			float fontSize, int c) {
		Paint textPaint = new Paint();
		textPaint.setTextAlign(Align.CENTER);
		// The font size is scaled, but bounds are used as given, in pixels.
		textPaint.setTextSize(fontSize * Scale);
		textPaint.setColor(c);
		textPaint.setAntiAlias(true);
		int w = bounds.width();
		int h = bounds.height();
		Cocos2dxBitmap.TextProperty tp = Cocos2dxBitmap.computeTextProperty(
				text, textPaint, w, h);

		FontMetricsInt fi = textPaint.getFontMetricsInt();
		// The first baseline sits -top below bounds.top, plus half the spare height when h is
		// nonzero to centre the block: top -20, h 100 and totalHeight 40 give offay 50. Each later
		// line moves down by heightPerLine.
		int offay = (h == 0) ? (-fi.top) : ((-fi.top) + (h - tp.totalHeight)
				/ 2);
		for (String line : tp.lines) {
			int wCrt = Cocos2dxBitmap.computeX(textPaint, line, tp.maxWidth,
					49);
			// computeX gives an offset that is added to the centre x, matching the centred paint
			// alignment.
			canvas.drawText(line, wCrt + bounds.centerX(), bounds.top + offay,
					textPaint);
			offay += tp.heightPerLine;
		}
	}

	public static void drawText(Canvas canvas, String text, float centerx,
			float centery, float fontSize, int c) {
		Paint textPaint = new Paint();
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTextSize(fontSize * Scale);
		textPaint.setColor(c);
		textPaint.setAntiAlias(true);
		// Both the centre point and the font size are design units multiplied by Scale.
		canvas.drawText(text, centerx * Scale, centery * Scale, textPaint);
	}

	public static void ShowLocaleAlertView(Context cxt, String ErrorLocaleID) {
		// Looks up the message text through the native getLocaleString before showing it.
		GameHelper.ShowAlertView(cxt, GameHelper.getLocaleString(ErrorLocaleID));
	}

	public static void ShowAlertView(Context cxt, String ErrorStr) {
		new android.app.AlertDialog.Builder(cxt).setMessage(ErrorStr)
				.setPositiveButton("Ok", new NoopDialogListener2()).create()
				.show();
	}

	public static void ShowAlertViewFinish(Activity cxt, String ErrorStr) {
		new android.app.AlertDialog.Builder(cxt).setMessage(ErrorStr)
				.setPositiveButton("Ok", new FinishOnClickListener(cxt))
				.create().show();
	}

	/**
	 * Rounds up to the next power of two by spreading the highest set bit of value-1 into all
	 * lower bits: 100 gives 99, then 127, then 128; 64 stays 64; 0 and 1 give 0 and 1. Above 2^30
	 * the result overflows to Integer.MIN_VALUE.
	 */
	public static int NPOT(int value) {
		int i = value - 1;
		i |= i >> 1;
		i |= i >> 2;
		i |= i >> 4;
		i |= i >> 8;
		i |= i >> 16;
		i++;
		return i;
	}
}
