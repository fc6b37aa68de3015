/*
 * Shows an about screen inside the framed page container. It inflates the about layout, sets the
 * header to show a back button and title, and looks up its views. On each content change it sets
 * the warning line from two platform flags. When a request is asked for, it also fills the SDK and
 * host app details and starts a service-provider info request. The views bound in
 * onContentViewCreated are used by onContentChanged, so binding has to happen first or the warning
 * update fails on a null view.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class AboutPage extends NdFrameInnerContent
{
	private ImageView appIcon;
	private TextView appNameText;
	private TextView versionText;
	TextView copyrightText;
	private TextView warningText;
	private TextView introText;
	private TextView detailText;
	private TextView footerText;

	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(Res.LayoutRes.about, null);
	}

	@Override
	protected void initContent()
	{
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(Res.StringRes.about_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = true;
	}

	@Override
	protected void onContentViewCreated(View view)
	{
		appIcon = (ImageView)findViewById(Res.IdRes.about_icon);
		appNameText = (TextView)findViewById(Res.IdRes.about_app_name);
		versionText = (TextView)findViewById(Res.IdRes.about_version);
		copyrightText = (TextView)findViewById(Res.IdRes.about_copyright);
		warningText = (TextView)findViewById(Res.IdRes.about_warning);
		introText = (TextView)findViewById(Res.IdRes.about_intro);
		detailText = (TextView)findViewById(Res.IdRes.about_detail);
		footerText = (TextView)findViewById(Res.IdRes.about_footer);
	}

	@Override
	protected void onContentChanged(boolean needRequest, int category)
	{
		// Payment mode wins over debug mode: it only makes the warning visible and keeps whatever
		// text the view already holds, while the debug branch also replaces the text.
		if (PlatformCore.getInstance().isPaymentEnabled())
		{
			warningText.setVisibility(View.VISIBLE);
		}
		else if (PlatformCore.getInstance().isVersionUpdateDebug())
		{
			warningText.setText(Res.StringRes.about_debug_warning);
			warningText.setVisibility(View.VISIBLE);
		}
		else
		{
			warningText.setVisibility(View.GONE);
		}
		// With needRequest false only the warning is refreshed; the intro, version and icon keep
		// their earlier values.
		if (needRequest)
		{
			showIntroInfo();
			showVersionInfo();
		}
	}

	private void showIntroInfo()
	{
		introText.setText(Res.StringRes.about_intro);
		// The version_format string is filled with the SDK version here and with the host app's
		// versionName in showVersionInfo.
		String detailString = getContext().getResources().getString(Res.StringRes.version_format, PlatformCore.getInstance().getSdkVersion());
		detailText.setText(detailString);
		footerText.setText(Res.StringRes.about_footer);
	}

	private void showVersionInfo()
	{
		// The label is set before the try block, so the app name still appears when the package
		// lookup below throws.
		appNameText.setText(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
		try
		{
			PackageManager pm = getContext().getPackageManager();
			// Flags of 0 request only the basic PackageInfo, which is enough for versionName and
			// applicationInfo.
			PackageInfo pi = pm.getPackageInfo(getContext().getPackageName(), 0);
			String versionString = getContext().getResources().getString(Res.StringRes.version_format, pi.versionName);
			versionText.setText(versionString);
			Drawable drawable = pi.applicationInfo.loadIcon(pm);
			// A null drawable leaves the icon the layout already shows.
			if (drawable != null)
				appIcon.setImageDrawable(drawable);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// On a failed lookup only the stack trace is printed; the version text and icon stay
			// as the layout left them and the info request below still runs.
			e.printStackTrace();
		}
		// The callback is registered with the page and the loading indicator is turned on before
		// the request is sent.
		AppServDescCallback c = new AppServDescCallback(this);
		updateLoading(true);
		addGlobalCallback(c);
		PlatformCore.getInstance().requestAppServProInfo(getContext(), c);
	}

	public AboutPage(Context context)
	{
		super(context);
	}

}
