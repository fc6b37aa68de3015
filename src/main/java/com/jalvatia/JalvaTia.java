/*
 * A process-wide singleton that an app sets up through init. init stores the host activity and
 * ids, installs a default AdConfig and starts the device, app and activity monitors. Config and ad
 * requests run as tasks on a two-thread pool. Those tasks write their results back into this
 * object's package-private fields, so init must come first: the tasks read the stored activity.
 * loadFullScreenAd attaches an ad view as a window over the top-level activity, sized by the
 * current AdConfig.
 */
package com.jalvatia;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalvatia.exception.PBException;
import com.jalvatia.listener.AdListener;
import com.jalvatia.listener.AdRequestListener;
import com.jalvatia.listener.CompleteListener;
import com.jalvatia.listener.RequestListener;
import com.jalvatia.monitor.ActivityMonitor;
import com.jalvatia.monitor.AppMonitor;
import com.jalvatia.request.FullScreenAdRequest;
import com.jalvatia.request.InfoRequest;
import com.jalvatia.request.RequestBase;
import com.jalvatia.util.AppUtils;
import com.jalvatia.util.DeviceInfo;
import com.jalvatia.view.FullScreenAdView;

import java.security.InvalidParameterException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.pelvilin.findsomething.withRK.ServerConfig;

public class JalvaTia {
	
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static JalvaTia instance = null;
	AdConfig adConfig;
	private String jalvatiaId = "";
	private String channel = "";
	private String versionName = "";
	Activity activity = null;
	/**
	 * Kept until ConfigFetchTask overwrites it from the "Impress-Interval" value.
	 */
	int impressInterval = 75;
	int scanCount = 0;
	/**
	 * Time limit in ms that FullScreenListener applies between starting a load and reporting
	 * onAdReceived.
	 */
	long clickWindowMillis = 10000L;
	private boolean enabled = false;
	private ExecutorService executor = Executors.newFixedThreadPool(2);

	private JalvaTia() {
	}

	public static JalvaTia getInstance() {
		if (instance == null) {
			instance = new JalvaTia();
		}
		return instance;
	}

	public void init(Activity activity, String jalvatiaId, String channel, String version) {
		// Below API 10 init returns without storing anything, so activity and adConfig stay null.
		if (Build.VERSION.SDK_INT < 10)
			return;

		if (activity == null) {
			throw new IllegalArgumentException("parameter activity must be not null");
		}

		if (TextUtils.isEmpty(jalvatiaId)) {
			throw new IllegalArgumentException("parameter jalvatiaID must be not null");
		}
		
		// A version is checked only when one is given. An empty or null version becomes "1.0".
		if (!TextUtils.isEmpty(version) && !isValidVersion(version)) {
			throw new InvalidParameterException("please check the format of version name，only number,character,'_' and '-' can be used");
		}
		
		if (TextUtils.isEmpty(version)) {
			version = "1.0";
		}

		this.activity = activity;
		this.jalvatiaId = jalvatiaId;
		this.channel = channel;
		this.versionName = version;
		// Replaces any config fetched earlier with the defaults.
		adConfig = new AdConfig();

		DeviceInfo.init(activity);
		AppUtils.initContext(activity.getApplicationContext());
		AppMonitor.register(activity, jalvatiaId, version);

		ActivityMonitor.getInstance(activity).start(activity);
	}
	
	public void requestSwitchInfo(Context context, String bidId, String v, CompleteListener listener) {
		String url = ServerConfig.ADDRESS + "/v1/?appid=" + bidId + "&ver=" + v;
		// Runs off the caller's thread, so the listener is called from a pool thread.
		executor.execute(new ConfigFetchTask(this, url, context, listener));
	}

	public void requestConfig(CompleteListener l) {
		// On success SwitchInfoListener swaps in a new AdConfig built from the response body.
		requestAsync(new InfoRequest(), "GET", new SwitchInfoListener(this, l));
	}

	public FullScreenAdView loadFullScreenAd(int orientation, Activity activity,
			AdListener listener) {

		// Below API 10 the listener gets a PBException with code -700 and no view is created.
		if (Build.VERSION.SDK_INT < 10) {
			if (listener != null) {
				listener.onError(new PBException(-700));
			}
			return null;
		}

		if (activity == null) {
			throw new IllegalArgumentException("parameter activity must be not null");
		}

		long time = System.currentTimeMillis();
		// The ad is attached to the top-level parent activity
		Activity parent = activity;
		while (parent.getParent() != null) {
			parent = parent.getParent();
		}

		FullScreenAdRequest adRequest = new FullScreenAdRequest(orientation);
		FullScreenAdView adView = new FullScreenAdView(parent);
		// The window is added before the listener is set and the ad is loaded, so the view is on
		// screen while loading; FullScreenListener dismisses it if loading fails.
		showAdWindow(parent, adView, true);
		adView.setAdListener(new FullScreenListener(this, time, listener, adView));
		adView.loadAd(adRequest);

		return adView;
	}

	public void closeAd() {
		if (activity != null) {
			ActivityMonitor.getInstance(activity).stop(activity);
		}
	}

	public void requestAsync(RequestBase request, String method, RequestListener listener) {
		if (executor == null) {
			executor = Executors.newFixedThreadPool(2);
		}
		// Unlike requestAsyncWithCallback, this passes the raw string to a RequestListener, while
		// RequestTask parses it into an AdResponse first.
		executor.execute(new StringRequestTask(this, request, method, listener));
	}

	public void requestAsyncWithCallback(RequestBase request, String method, AdRequestListener callback) {
		if (executor == null) {
			executor = Executors.newFixedThreadPool(2);
		}
		executor.execute(new RequestTask(this, request, method, callback));
	}

	private void showAdWindow(Activity activity, View view, boolean isFullAd) {
		// A finishing or null activity gets no window, and the view is silently left unattached.
		if (activity != null && !activity.isFinishing()) {
			WindowManager windowManager = activity.getWindowManager();
			DisplayMetrics metrics = new DisplayMetrics();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
			params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			params.gravity = Gravity.CENTER;
			params.format = PixelFormat.TRANSPARENT;

			double ratio = 1;
			// The ratio is used only when a config exists without raw JSON; otherwise the window
			// is full screen. Example: a 1080x1920 display with fullTemplateRatio 0.9 gives a
			// 972x1728 window.
			if (adConfig != null && !adConfig.hasRawJson()) {
				if (isFullAd) {
					ratio = adConfig.getFullTemplateRatio();
				} else {
					ratio = adConfig.getSizeTemplateRatio();
				}
			}

			params.width = (int) (metrics.widthPixels * ratio);
			params.height = (int) (metrics.heightPixels * ratio);

			if (view != null && view.getParent() != null) {
				// WindowManager.addView throws if the view already has a parent, so an attached
				// view is removed first.
				windowManager.removeView(view);
			}

			try {
				windowManager.addView(view, params);
			} catch (Error e) {
			} catch (Exception e) {
			}
		}
	}
	
	private boolean isValidVersion(String version) {
		// The version must start and end with a letter or digit, so it needs at least two
		// characters: "1.0" and "v2_b" pass, while "a" and "-1" fail.
		Pattern pattern = Pattern.compile("^[a-zA-Z0-9][\\w\\.\\-]*[a-zA-Z0-9]$");
		Matcher m = pattern.matcher(version);
		return m.matches();
	}

	public String getJalvatiaId() {
		return jalvatiaId;
	}

	public String getChannel() {
		return channel;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getImpressInterval() {
		return impressInterval;
	}

	public String getVersionName() {
		return versionName;
	}
	
	public AdConfig getConfig() {
		return adConfig;
	}
}
