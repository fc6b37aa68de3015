/*
 * The page shown to a logged-out user. It hides the title bar, shows the bottom bar, and uses one
 * button that is either a clickable login button or inert waiting text. onContentChanged starts an
 * auto-login only when the login config is valid. checkLoginAndRetry logs in at once if an account
 * is stored, or otherwise posts a message to retryHandler 2000 ms later. onLoginProcess ends the
 * attempt. The in-progress flag is static, so every instance sees a login started by any other.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.FriendPageView;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PlatformCore;
import com.nd.commplatform.ui.StringRes;

public class NdLoginDirectorView extends NdFrameInnerContent implements View.OnClickListener, OnLoginProcessListener
{
	/**
	 * Static and shared across instances; it is set when auto-login starts and cleared by
	 * resetLoginState or onLoginProcess.
	 */
	private static boolean loginInProgress = false;

	private Button loginButton;
	private LoginHandler retryHandler = new LoginHandler(this);
	int retryCount = 0;

	public NdLoginDirectorView(Context context)
	{
		super(context);
	}

	public NdLoginDirectorView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected View createView(LayoutInflater inflater)
	{
		return inflater.inflate(LayoutRes.loginDirector, null);
	}

	@Override
	protected void initContent()
	{
		headerVisible = false;
		backVisible = rightButtonVisible = false;
		bottomBarVisible = true;
		scrollable = true;
	}

	@Override
	protected void onContentViewCreated(View contentView)
	{
		loginButton = (Button) contentView.findViewById(IdRes.loginButton);
		// The button stays hidden until onContentChanged picks the login or waiting state.
		loginButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * Clears the {@link #loginInProgress} flag and shows the login button again.
	 */
	final void resetLoginState()
	{
		loginInProgress = false;
		showLoginButton();
	}

	final boolean hasSessionToken()
	{
		String token = PlatformCore.getInstance().getCurrentAccount();
		// False for null, empty or whitespace-only accounts; for example, "  " trims to "" and
		// gives false.
		return !(token == null || token.trim().equals(""));
	}

	final void checkLoginAndRetry()
	{
		if (hasSessionToken())
		{
			startLogin();
		}
		else
		{
			// Posts empty message 0 with a 2000 ms delay; what happens next depends on how
			// retryHandler handles that message.
			retryHandler.sendEmptyMessageDelayed(0, 2000);
		}
	}

	private void showLoginButton()
	{
		loginButton.setOnClickListener(this);
		loginButton.setBackgroundResource(DrawableRes.loginButtonBackground);
		loginButton.setText(StringRes.loginText);
		loginButton.setVisibility(View.VISIBLE);
	}

	private void showWaitingButton()
	{
		// Dropping the listener and background turns the button into plain text, so taps during a
		// login do nothing.
		loginButton.setOnClickListener(null);
		loginButton.setBackgroundDrawable(null);
		loginButton.setText(StringRes.loggingInText);
		loginButton.setVisibility(View.VISIBLE);
	}

	/**
	 * @return {@code true}正常情况下返回true, 不想开放登录返回false
	 */
	private boolean isLoginConfigEnabled()
	{
		NdLoginConfig entity = PlatformCore.getInstance().getLoginConfig(getContext());
		return (null != entity) && entity.isValid();
	}

	final void startLogin()
	{
		// Runs the login process; the result comes back through onLoginProcess.
		FriendPageView.getInstance().login(getContext(), true,"", this);
	}

	@Override
	protected void onContentChanged(boolean isLoading, int flag)
	{
		// While loading, a new auto-login starts only if none is running and the config allows
		// one, and an invalid config just shows the login button. When not loading, the button
		// only mirrors the shared flag.
		if (isLoading)
		{
			if (!loginInProgress)
			{

				if (isLoginConfigEnabled())
				{

					loginInProgress = true;
					showWaitingButton();

					checkLoginAndRetry(); // Start trying to auto login
											
				}
				else
				{
					showLoginButton();
				}
			}
			else
			{
				showWaitingButton(); // A login is already running
			}
		}
		else
		{
			if (loginInProgress)
			{
				showWaitingButton();
			}
			else
			{
				showLoginButton();
			}
		}
	}

	@Override
	public void onLoginProcess(int result)
	{
		// The flag is cleared for every result. Result 0 asks the router to load again; any other
		// result brings the login button back.
		loginInProgress = false;
		if (result == 0)
		{
			PageRouter.setLoading(true);
		}
		else
		{
			showLoginButton();
		}
	}

	@Override
	public void onClick(View v)
	{
		// The tap goes to PageRouter together with this view, not straight to startLogin.
		PageRouter.loginFromContent(this);
	}
}
