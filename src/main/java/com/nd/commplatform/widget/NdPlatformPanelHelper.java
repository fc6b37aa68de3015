/*
 * Runs the platform panel: a title bar, a container holding one content page, and a bottom bar
 * with tab counts, plus a large spinner added straight to the window manager as its own window.
 * attach inflates the panel once and starts a NewAppTipManager poller whose counts reach the
 * bottom bar. setContent swaps the page and fits both bars to its flags. detach removes the
 * spinner and stops the poller. Methods that use the container or bars without a null check need
 * attach to have run.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.NewAppTipManager;
import com.nd.commplatform.ui.NewAppListener;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.widget.NdBottomBar.OnNewAppVisibility;
import com.nd.commplatform.widget.NdFrameInnerContent.OnUpdateContentOuterFrameListener;

public class NdPlatformPanelHelper implements View.OnClickListener, NewAppListener, OnNewAppVisibility, OnUpdateContentOuterFrameListener
{
	public NdTitleBar titleBar;

	/**
	 * Replaced on every attach; detach stops the current one.
	 */
	private NewAppTipManager statusPoller;

	private RelativeLayout contentContainer;
	private NdBottomBar bottomBar;

	private Context context;
	private View rootView;

	/**
	 * Null between detach and the next attach; showLoading checks it before use.
	 */
	private volatile ProgressBar loadingBar;
	private WindowManager.LayoutParams loadingParams;
	private volatile WindowManager windowManager;

	/**
	 * The title bar shows only while content.headerVisible is true. backVisible adds the left button,
	 * wired to onClick here; rightButtonVisible adds the right button with the content's own listener.
	 */
	private void updateTitleBar(NdFrameInnerContent content)
	{
		// The title bar shows only while content.headerVisible is true. backVisible adds the left
		// button, wired to onClick here, and rightButtonVisible adds the right button with the
		// content's own listener.
		if (!content.headerVisible)
		{
			titleBar.setVisibility(View.GONE);
		}
		else
		{
			titleBar.setVisibility(View.VISIBLE);
			if (!content.backVisible)
			{
				titleBar.setLeftButton(false, null, null);
			}
			else
			{
				titleBar.setLeftButton(true, content.defaultTitle, this);
			}
			titleBar.setTitle(content.title);
			if (!content.rightButtonVisible)
			{
				titleBar.setRightButton(false, null, null);
			}
			else
			{
				titleBar.setRightButton(true, content.rightButtonText, content.rightButtonListener);
			}
		}
	}

	private void updateBottomBar(NdFrameInnerContent content)
	{
		if (!content.bottomBarVisible)
		{
			bottomBar.setVisibility(View.GONE);
		}
		else
		{
			bottomBar.setVisibility(View.VISIBLE);
		}
	}

	private NdFrameInnerContent getCurrentContent()
	{
		// Returns the page only when the container holds exactly one child; an empty container
		// gives null.
		if (1 == contentContainer.getChildCount())
		{
			return (NdFrameInnerContent) contentContainer.getChildAt(0);
		}
		return null;
	}

	@Override
	public void onContentUpdated()
	{
		// Only the title bar is refreshed here; the bottom bar follows content flags only through
		// refreshBars.
		NdFrameInnerContent content = getCurrentContent();
		if (content != null)
		{
			updateTitleBar(content);
		}
	}

	@Override
	public void onCountChanged(int count)
	{
		if (bottomBar != null)
		{
			bottomBar.setNewAppCount(count);
		}
	}

	/**
	 * Views are built on the first attach only; the spinner is built again after each detach. Every attach replaces the context
	 * and starts a new poller.
	 */
	public void attach(Context context)
	{
		this.context = context;
		// The view tree is inflated on the first attach only, so later attaches reuse the same
		// bars and container.
		if (rootView == null)
		{
			rootView = LayoutInflater.from(context).inflate(LayoutRes.platformPanel, null);

			titleBar = (NdTitleBar) rootView.findViewById(IdRes.panelTitleBar);
			contentContainer = (RelativeLayout) rootView.findViewById(IdRes.panelContent);
			bottomBar = (NdBottomBar) rootView.findViewById(IdRes.panelBottomBar);
			bottomBar.setSwitchListener(new PanelSwitchListener(this));
			bottomBar.setNewAppListener(this);
		}
		// detach nulls the spinner, so each later attach builds and adds a new one to the window
		// manager.
		if (loadingBar == null)
		{
			// A wrap-content application window that never takes focus or touches, so the spinner
			// can float over the panel without blocking input.
			loadingParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					PixelFormat.TRANSLUCENT);
			windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
			loadingBar = new ProgressBar(this.context, null, android.R.attr.progressBarStyleLarge);
			loadingBar.setIndeterminate(true);
			loadingBar.setVisibility(View.INVISIBLE);
			loadingBar.setIndeterminateDrawable(loadingBar.getContext().getResources().getDrawable(DrawableRes.loadingProgress));
			windowManager.addView(loadingBar, loadingParams);

		}
		// Each attach starts a new poller with the latest context; the old one was stopped by
		// detach.
		statusPoller = new NewAppTipManager();
		statusPoller.start(this.context, this);
	}

	@Override
	public void onCountUpdated(int tab, int count)
	{
		notifyBottomBarChanged(tab, count);
	}

	public void setContent(NdFrameInnerContent content, boolean restore, int flag)
	{
		if (getCurrentContent() != null)
		{
			contentContainer.removeAllViews();
		}
		if (content != null)
		{
			// onPause comes first so that a wrapper page can pick its current child before
			// inflateContent and getContentView use it.
			content.onPause();
			content.setPanelHelper(this);
			content.inflateContent();
			contentContainer.addView(content.getContentView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			content.setOuterFrameListener(this);
			// The page is shown only after it is in the container and has this helper as its
			// listener, then both bars are fitted to its flags.
			content.showContent(restore, flag);
			refreshBars();
		}
	}

	@Override
	public void onNewAppVisibilityChanged(boolean isSyncInvite)
	{
		// The poller saves its state only when the change is not a sync invite.
		if (!isSyncInvite)
		{
			statusPoller.saveState();
		}
	}

	protected void refreshBars()
	{
		// An empty container hides both bars; otherwise the single page decides their visibility.
		if (contentContainer.getChildCount() <= 0)
		{
			titleBar.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
		}
		else
		{
			NdFrameInnerContent currentContent = getCurrentContent();
			if (currentContent != null)
			{
				updateTitleBar(currentContent);
				updateBottomBar(currentContent);
			}
		}
	}

	public void setBottomBarTab(int tab)
	{
		if (bottomBar != null)
		{
			bottomBar.selectTab(tab);
		}
	}

	public void notifyBottomBarChanged(int tab, int countType)
	{
		if (bottomBar != null)
		{
			// The bottom bar is updated first, then the current page is asked to refresh its own
			// panel.
			bottomBar.setMessageCount(tab, countType);
		}

		NdFrameInnerContent content = getCurrentContent();
		if (content != null)
		{
			content.refreshPanel();
		}
	}

	@Override
	public void showLoading(boolean isLoading)
	{
		if (loadingBar != null)
		{
			loadingBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
			// The layout is re-applied only on show; hiding just changes visibility.
			if (isLoading)
			{
				windowManager.updateViewLayout(loadingBar, loadingParams);
			}
		}
	}

	public View getRootView()
	{
		return rootView;
	}

	public void detach()
	{
		// Assumes attach ran, since the window manager and poller are used unguarded. The bars
		// stay in place, so the next attach reuses them.
		windowManager.removeView(loadingBar);
		loadingBar = null;
		statusPoller.stop();
		bottomBar.cancelAutoHide();
	}

	public void resetBottomBar()
	{
		if (bottomBar != null)
		{
			bottomBar.clearMessageCount();
		}
	}

	public void clearBottomBar()
	{
		if (bottomBar != null)
		{
			bottomBar.clearPendingCount();
		}
	}

	public int[] getBottomBarBounds()
	{
		// Null before attach; otherwise whatever array the bottom bar reports from getCounts.
		return bottomBar == null ? null : bottomBar.getCounts();
	}

	public NdBottomBar getBottomBar()
	{
		return bottomBar;
	}

	@Override
	public void onClick(View v)
	{
		// Reached from the title bar's left button, wired in updateTitleBar, and closes the view
		// through PageRouter.
		PageRouter.closeView(null);
	}
}
