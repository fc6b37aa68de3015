/*
 * Hosts two child pages and forwards most calls to whichever one is current. The cached page is
 * used while logged in and is tied to the session key it was built under. The pending page is used
 * while logged out. onPause asks PlatformCore whether a user is logged in, fills the matching slot
 * from its creator and makes that page current. Both creators must be set before onPause, and
 * showContent, inflateContent and setTabIndex need onPause to have run first. setTabIndex and
 * getParentContent hand the creators to a fresh wrapper and dismiss this wrapper's children.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PlatformCore;
import com.nd.commplatform.widget.NdFrameInnerContent.OnUpdateContentOuterFrameListener;

public class NdFrameInnerContentWrapper extends NdFrameInnerContent
{
	/**
	 * Builds the page shown while logged in; refreshCachedContent calls it again whenever the
	 * session key changes.
	 */
	private IContentCreator cachedContentCreator;
	/**
	 * Builds the page shown while logged out; a null result makes ensurePendingContent fall back
	 * to the cached page or its creator.
	 */
	private IContentCreator pendingContentCreator;

	private NdFrameInnerContent cachedContent;
	private NdFrameInnerContent pendingContent;
	/**
	 * Assigned only in onPause, so it stays null until the first onPause.
	 */
	private NdFrameInnerContent currentContent;

	/**
	 * Session key read when cachedContent was built; refreshCachedContent compares it with the
	 * current key.
	 */
	private String cachedSessionKey;

	public NdFrameInnerContentWrapper(Context activity)
	{
		super(activity);
	}

	public NdFrameInnerContentWrapper(Context activity, AttributeSet attrs)
	{
		super(activity, attrs);
	}

	@Override
	protected View createView(LayoutInflater inflater)
	{
		// The wrapper has no view of its own; getContentView hands out the current child instead.
		return null;
	}

	/**
	 * Dismisses both of this wrapper's children with reason 1 and passes on only the two creators,
	 * so the target starts with empty slots. currentContent is not carried over.
	 */
	private void copyStateTo(NdFrameInnerContentWrapper wrapper)
	{
		if (pendingContent != null)
		{
			pendingContent.onDismiss(1);
			pendingContent = null;
		}
		if (cachedContent != null)
		{
			cachedContent.onDismiss(1);
			cachedContent = null;
		}

		wrapper.cachedContentCreator = cachedContentCreator;
		wrapper.pendingContentCreator = pendingContentCreator;
	}

	private static boolean isLoggedIn()
	{
		return PlatformCore.getInstance().isLoggedIn();
	}

	private static String getSessionKey()
	{
		return PlatformCore.getInstance().getSessionIdOrNull();
	}

	@Override
	public NdFrameInnerContent setTabIndex(int tabIndex)
	{
		NdFrameInnerContent result = this;
		// A different result means the child moved to another page. A new wrapper is returned, and
		// it keeps the new page in the slot for the current login state.
		NdFrameInnerContent subResult = currentContent.setTabIndex(tabIndex);
		if (subResult != currentContent)
		{
			NdFrameInnerContentWrapper wrapper = new NdFrameInnerContentWrapper(getContext());
			result = wrapper;
			// Runs before the slot is filled, so the dismissals here hit only this wrapper's
			// children, never subResult.
			copyStateTo(wrapper);
			if (isLoggedIn())
			{
				wrapper.cachedContent = subResult;
				// Storing the key now lets the new wrapper's refreshCachedContent keep subResult
				// while the session stays the same.
				wrapper.cachedSessionKey = getSessionKey();
			}
			else
			{
				wrapper.pendingContent = subResult;
			}
		}
		return result;
	}

	@Override
	public void setOuterFrameListener(OnUpdateContentOuterFrameListener listener)
	{
		if (currentContent != null)
			currentContent.setOuterFrameListener(listener);
	}

	public void setCachedContentCreator(IContentCreator creator)
	{
		cachedContentCreator = creator;
	}

	@Override
	public void setFullscreen(boolean fullscreen)
	{
		if (currentContent != null)
			currentContent.setFullscreen(fullscreen);
	}

	@Override
	protected void initContent()
	{
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (currentContent != null)
			currentContent.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onContentViewCreated(View contentView)
	{
	}

	/**
	 * Builds the cached page when it is absent, or when the key has changed since it was built
	 * (built under "A", now "B", so it is rebuilt). A logged-in state never needs the pending
	 * page, so that page is dismissed.
	 */
	private void refreshCachedContent()
	{
		if (cachedContent == null)
		{
			cachedContent = cachedContentCreator.createContent();
			cachedSessionKey = getSessionKey();
		}
		else if (!cachedSessionKey.equals(getSessionKey()))
		{
			cachedContent = cachedContentCreator.createContent();
			cachedSessionKey = getSessionKey();
		}
		if (pendingContent != null)
		{
			pendingContent.onDismiss(1);
			pendingContent = null;
		}
	}

	/**
	 * Does nothing if a pending page already exists. If the creator returns null, the cached page
	 * moves into the pending slot, or one is built from the cached creator. Otherwise the cached
	 * page is dismissed, because the new page replaces it.
	 */
	private void ensurePendingContent()
	{
		if (pendingContent == null)
		{
			pendingContent = pendingContentCreator.createContent();
			if (pendingContent == null)
			{
				if (cachedContent != null)
				{
					pendingContent = cachedContent;
					cachedContent = null;
				}
				else
				{
					pendingContent = cachedContentCreator.createContent();
				}
			}
			else
			{
				if (cachedContent != null)
				{
					cachedContent.onDismiss(1);
					cachedContent = null;
				}
			}
		}
	}

	public void setPendingContentCreator(IContentCreator creator)
	{
		pendingContentCreator = creator;
	}

	@Override
	public void setPanelHelper(NdPlatformPanelHelper helper)
	{
		if (currentContent != null)
			currentContent.setPanelHelper(helper);
	}

	@Override
	protected void onContentChanged(boolean isLoading, int flag)
	{
	}

	@Override
	public void showContent(boolean restore, int loadingFlag)
	{
		currentContent.showContent(restore, loadingFlag);
	}

	@Override
	public void onDismiss(int reason)
	{
		if (currentContent != null)
			currentContent.onDismiss(reason);
	}

	@Override
	public boolean isFullscreen()
	{
		// With no child yet, fullscreen follows the orientation: any non-portrait layout counts as
		// fullscreen.
		return currentContent == null ? !PageRouter.isPortrait() : currentContent.isFullscreen();
	}

	@Override
	public void onPause()
	{
		// NdPlatformPanelHelper.setContent calls onPause before inflateContent and getContentView,
		// so the child is chosen before those calls dereference it.
		if (isLoggedIn())
		{
			refreshCachedContent();
			currentContent = cachedContent;
		}
		else
		{
			ensurePendingContent();
			currentContent = pendingContent;
		}
	}

	@Override
	public boolean canGoBack()
	{
		// While logged out, a leftover cached page defers the answer to
		// pendingContentCreator.isRetained(); otherwise going back is allowed only when no pending
		// page exists.
		if (!isLoggedIn())
		{
			if (cachedContent != null)
			{
				return pendingContentCreator.isRetained();
			}
			else
			{
				return pendingContent == null;
			}
		}
		// While logged in, going back is allowed only while the current child is something other
		// than the cached page.
		return currentContent != cachedContent;
	}

	@Override
	public NdFrameInnerContent getParentContent()
	{
		// The parent is an empty wrapper that holds only the creators; its next onPause rebuilds
		// its children.
		NdFrameInnerContent result = new NdFrameInnerContentWrapper(getContext());
		copyStateTo((NdFrameInnerContentWrapper) result);
		return result;
	}

	@Override
	public void inflateContent()
	{
		currentContent.inflateContent();
	}

	@Override
	public View getContentView()
	{
		return currentContent;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Keys go to the cached page first, then to the pending page, whichever of them is
		// current.
		if (cachedContent != null)
		{
			return cachedContent.onKeyDown(keyCode, event);
		}
		else
		{
			if (pendingContent != null)
			{
				return pendingContent.onKeyDown(keyCode, event);
			}
			else
			{
				return super.onKeyDown(keyCode, event);
			}
		}
	}

	/**
	 * createContent may return null only where ensurePendingContent copes with it; isRetained is
	 * read only by canGoBack.
	 */
	public interface IContentCreator
	{
		NdFrameInnerContent createContent();

		boolean isRetained();
	}
}
