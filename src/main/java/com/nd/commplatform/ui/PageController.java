/*
 * Each category owns a Stack of Page records, and currentCategory picks the visible one. Every
 * public method changes a stack and then calls display, which shows that stack's top page or
 * finishes the activity if the stack is empty. bindTab records the page id that an empty category
 * opens with. A page that is only hidden gets onDismiss(0); a popped page gets onDismiss(1).
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.content.res.Configuration;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContentWrapper;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

import java.util.HashMap;
import java.util.Stack;

/**
 * The page stacks of a platform activity, one per category (a bottom-bar tab). It builds pages by
 * id, shows the top page of the current category in the panel, and closes the activity when the
 * last page closes.
 */
public class PageController {
	private final Activity activity;
	private final NdPlatformPanelHelper panelHelper;
	/** category to Stack of Page */
	private final HashMap stacks = new HashMap();
	/** category to the id of its first page */
	private final HashMap tabs = new HashMap();
	/**
	 * Stays -1 until a page is shown; calling showView with -1 before then files pages under
	 * category -1.
	 */
	private int currentCategory = -1;

	/**
	 * The id lets switchView find a page; the content can change on rotation.
	 */
	private static final class Page {
		final int id;
		NdFrameInnerContent content;

		Page(int id, NdFrameInnerContent content) {
			this.id = id;
			this.content = content;
		}
	}

	public PageController(Activity activity, NdPlatformPanelHelper panelHelper) {
		this.activity = activity;
		this.panelHelper = panelHelper;
	}

	public void bindTab(int category, int view) {
		tabs.put(category, view);
	}

	public Activity getActivity() {
		return activity;
	}

	public int getCurrentCategory() {
		return currentCategory;
	}

	public Stack getStack(int category) {
		return (Stack) stacks.get(category);
	}

	/**
	 * Creates the stack on first use, in the case where getStack returns null.
	 */
	private Stack stackOf(int category) {
		Stack stack = getStack(category);
		if (stack == null) {
			stack = new Stack();
			stacks.put(category, stack);
		}
		return stack;
	}

	private Page top() {
		Stack stack = getStack(currentCategory);
		return stack == null || stack.isEmpty() ? null : (Page) stack.peek();
	}

	public NdFrameInnerContent getCurrentContent() {
		Page page = top();
		return page == null ? null : page.content;
	}

	/**
	 * Wraps the page so that it shows the login page instead while logged out, when its id asks
	 * for a login (ContentFactory.createRetainedContent).
	 */
	private NdFrameInnerContent create(int view) {
		NdFrameInnerContentWrapper wrapper = new NdFrameInnerContentWrapper(activity);
		wrapper.setCachedContentCreator(new ContentCreator(activity, view));
		wrapper.setPendingContentCreator(new RetainedContentCreator(activity, view));
		return wrapper;
	}

	/**
	 * restore goes to the panel as given: false for a newly pushed page, true when re-showing an
	 * existing one.
	 */
	private void display(boolean restore) {
		Page page = top();
		// An empty stack ends the activity, which is how closing the last page closes it.
		if (page == null) {
			activity.finish();
			return;
		}
		panelHelper.setBottomBarTab(currentCategory);
		panelHelper.setContent(page.content, restore, 0);
	}

	private void hideCurrent() {
		NdFrameInnerContent content = getCurrentContent();
		if (content != null) {
			content.onDismiss(0);
		}
	}

	/**
	 * Opens page view on top of category; category -1 stays in the current category.
	 */
	public void showView(int category, int view) {
		// Unknown ids are logged, and the activity finishes only when nothing is showing yet.
		if (!ContentFactory.exists(view)) {
			Logger.error("no page " + view);
			if (top() == null) {
				activity.finish();
			}
			return;
		}
		// For example, currentCategory 2 with category -1 pushes the page onto stack 2.
		if (category == -1 && currentCategory != -1) {
			category = currentCategory;
		}
		// Runs before currentCategory changes, because hideCurrent dismisses the top page of the
		// old category.
		hideCurrent();
		currentCategory = category;
		stackOf(category).push(new Page(view, create(view)));
		display(false);
	}

	public void showPage(int view) {
		showView(currentCategory, view);
	}

	/**
	 * Shows the category's top page, or its first page when it has none yet.
	 */
	public void switchCategory(int category) {
		// Uses stackOf, so an unseen category gets an empty stack and then opens its bound first
		// page.
		Stack stack = stackOf(category);
		if (stack.isEmpty()) {
			Integer view = (Integer) tabs.get(category);
			if (view == null) {
				return;
			}
			showView(category, view);
			return;
		}
		hideCurrent();
		currentCategory = category;
		display(true);
	}

	public void showCategory(int category, boolean show) {
		if (show) {
			switchCategory(category);
		} else {
			removeCategory(category);
		}
	}

	public void bringToFront(int category) {
		switchCategory(category);
	}

	/**
	 * Closes the current page; the activity closes with its last page.
	 */
	public void closeCurrentView() {
		// display then shows the page beneath, or finishes the activity if none is left.
		Stack stack = getStack(currentCategory);
		if (stack != null && !stack.isEmpty()) {
			((Page) stack.pop()).content.onDismiss(1);
		}
		display(true);
	}

	/**
	 * Replaces the current page by page view.
	 */
	public void switchToView(int view) {
		// Unknown ids are ignored without a log entry.
		if (!ContentFactory.exists(view)) {
			return;
		}
		Stack stack = stackOf(currentCategory);
		if (!stack.isEmpty()) {
			((Page) stack.pop()).content.onDismiss(1);
		}
		// No hideCurrent here, because the replaced page was already dismissed with onDismiss(1).
		stack.push(new Page(view, create(view)));
		display(false);
	}

	/**
	 * Goes back to page view in category, closing the pages above it; opens it when the category
	 * does not hold it.
	 */
	public void switchView(int category, int view, boolean quickSwitch) {
		Stack stack = stackOf(category);
		// Searches from the top, so a repeated id resolves to its highest copy.
		int index = stack.size() - 1;
		while (index >= 0 && ((Page) stack.get(index)).id != view) {
			index--;
		}
		if (index < 0) {
			showView(category, view);
			return;
		}
		// The current category's top page gets onDismiss(0) first; when category is the current
		// one, that same page is then popped with onDismiss(1).
		hideCurrent();
		// For example, five pages with the match at index 2: two pages are popped, leaving the
		// match on top.
		while (stack.size() > index + 1) {
			((Page) stack.pop()).content.onDismiss(1);
		}
		currentCategory = category;
		display(true);
	}

	/**
	 * The stack stays in the map, empty; if this category is the visible one, display then
	 * finishes the activity.
	 */
	public void removeCategory(int category) {
		Stack stack = getStack(category);
		if (stack == null) {
			return;
		}
		while (!stack.isEmpty()) {
			((Page) stack.pop()).content.onDismiss(1);
		}
		if (category == currentCategory) {
			display(true);
		}
	}

	/**
	 * Shows the current page again, so that it follows a login state that changed meanwhile.
	 */
	public void refresh() {
		// Unlike display, this never finishes the activity when nothing is shown.
		if (top() != null) {
			display(true);
		}
	}

	public void setLoading(boolean loading) {
		refresh();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Page page = top();
		if (page == null) {
			return;
		}
		// setTabIndex may return a new content object, which then replaces the page's content for
		// later displays.
		NdFrameInnerContent content = page.content.setTabIndex(newConfig.orientation);
		if (content != page.content) {
			page.content = content;
		}
		display(true);
	}
}
