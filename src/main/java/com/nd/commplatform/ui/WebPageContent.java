/*
 * Shows a web page inside the frame. The static starters put the URL, and optionally a title and
 * return label, into an ActionData under key 120 and open page 5001 through PageRouter. When the
 * content becomes visible, onContentChanged takes that data once, removes it, applies the title
 * and back text, and loads the URL. PageController inflates the layout, acts as the web view
 * client, moves the progress bar and hides the loading view when a page finishes. createView must
 * run before onContentViewCreated, which uses the inflater and controller it sets.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * A simple web page showing.
 */
public class WebPageContent extends NdFrameInnerContent {

	private ProgressBar progressBar;
	private WebView webView;
	private View loadingView;

	private LayoutInflater inflater;

	/**
	 * These three are kept across visibility changes: when no new ActionData is waiting, the
	 * previous URL and texts are used again.
	 */
	private String pageUrl = null;
	private String pageTitle = null;
	private String returnString = null;
	private PageController pageController;

	public WebPageContent(Context context) {
		super(context);
	}

	/**
	 * Passes only the URL, so TITLE and RETURN_STR read back as null and the default title and
	 * back text stay.
	 */
	public static void startPage(Context context, final String url) {
		ActionData data = new ActionData(120);
		data.put("URL", url);
		PageRouter.openControlCenter(context, -1, 5001, data);	
	}

	public static void startPageWithResult(final Context context,
			final String url, final String title, final String returnString) {
		ActionData data = new ActionData(120);
		data.put("URL", url);
		data.put("TITLE", title);
		data.put("RETURN_STR", returnString);
		PageRouter.showPage(5001, data);
		
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		// Kept because onContentViewCreated inflates the web view separately from the content
		// layout.
		this.inflater = inflater;
		
		pageController = new PageController(this);
		return pageController.createView(inflater);
	}
	
	@Override
	public NdFrameInnerContent setTabIndex(int tabIndex) {
		pageController.setTabIndex(tabIndex);
		return super.setTabIndex(tabIndex);
	}

	@Override
	protected void initContent() {

		headerVisible = true;
		backVisible = true;
		// A default only; onContentChanged replaces it when a non-blank TITLE was passed.
		title = getContext().getString(Res.string.web_page_title);
		rightButtonVisible = false;
		rightButtonText = null;
		scrollable = false;
		bottomBarVisible = false;
	}

	@Override
	protected void onContentViewCreated(View view) {
		LinearLayout wrapper = (LinearLayout) findViewById(Res.id.web_view_container);
		// Inflated with no parent and added below with full-size layout params, while the progress
		// bar and loading view come from the content layout itself.
		webView = (WebView) inflater.inflate(Res.layout.web_view, null);
		progressBar = (ProgressBar) findViewById(Res.id.progress_bar);
		loadingView = findViewById(Res.id.loading_view);

		webView.getSettings().setJavaScriptEnabled(true);
		// A fully transparent background lets the container show through.
		webView.setBackgroundColor(0x00000000);
		webView.requestFocus();
		webView.setVerticalScrollBarEnabled(true);

		// Passing true keeps the progress bar; with false the controller stores null and progress
		// updates are skipped.
		pageController.bindViews(loadingView, webView, progressBar, true);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		wrapper.addView(webView, lp);
	}

	@Override
	protected void onContentChanged(boolean visible, int position) {
		if (visible) {

			// pick up the arguments handed over by startPage / startPageWithResult
			ActionData data = PageRouter.getListener(120);
			// Null when the data was already taken on an earlier show, in which case the earlier
			// fields are reused.
			if (data != null) {
				pageUrl = (String) data.get("URL");
				pageTitle = (String) data.get("TITLE");
				returnString = (String) data.get("RETURN_STR");
				
				PageRouter.removeListener(120);
			}

			// "".trim() is just "", so a blank title such as "  " is ignored and the default title
			// stays.
			if (pageTitle != null && !pageTitle.trim().equals("".trim())) {
				this.title = pageTitle;
			}
			if (returnString != null && !returnString.trim().equals("".trim())) {
				this.defaultTitle = returnString;
			}

			finishOuterFrame();
			webView.loadUrl(pageUrl);
		}
	}

	/**
	 * The page's web view: its layout, and the clients that follow the page's progress and hide
	 * the loading view once it has loaded.
	 */
	static final class PageController extends WebViewClient {
		final WebPageContent owner;
		private View loadingView;
		private ProgressBar progressBar;

		PageController(WebPageContent owner) {
			this.owner = owner;
		}

		/**
		 * Inflates the content layout that holds the web view container, progress bar and loading
		 * view.
		 */
		View createView(LayoutInflater inflater) {
			return inflater.inflate(R.layout.web_page_content, null);
		}

		void setTabIndex(int tabIndex) {
		}

		/**
		 * Installs this object as the page client and an anonymous chrome client that reads
		 * progressBar through PageController.this, so it sees the null stored when showProgress is
		 * false.
		 */
		void bindViews(View loadingView, WebView webView, ProgressBar progressBar, boolean showProgress) {
			this.loadingView = loadingView;
			this.progressBar = showProgress ? progressBar : null;
			webView.setWebViewClient(this);
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int progress) {
					if (PageController.this.progressBar != null) {
						PageController.this.progressBar.setProgress(progress);
					}
				}
			});
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			loadingView.setVisibility(View.GONE);
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
		}
	}
}
