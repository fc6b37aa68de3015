/*
 * Builds the exit panel, which shows either a grid of four project tiles or a single banner ad,
 * chosen from the local ad database and a preferences flag. Both constructors look up the views
 * once in initViews, and refreshExitView fills them. Subclasses supply loadData and bindData, and
 * reloadContent and destroyContent free the bitmap and the tile covers before calling them. Each
 * ad shown is reported to AdStatistics, and banner taps go to a ProjectClickListener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.gc.widget.NdProjectView;
import com.nd.commplatform.gc.widget.NdToolBar;

import java.util.List;

public abstract class ExitPanelLayout extends LinearLayout {

	public ExitPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ExitPanelLayout(Context context) {
		super(context);
		initViews();
	}

	public abstract void loadData();

	public abstract void bindData();

	/**
	 * Recycles the banner bitmap and nulls the field, so a repeated call skips it. Tile covers are
	 * recycled through each project view.
	 */
	public void recycleResources() {
		if (bannerBitmap != null) {
			bannerBitmap.recycle();
			bannerBitmap = null;
		}
		if (projectView1 != null) {
			projectView1.recycleCover();
		}
		if (projectView2 != null) {
			projectView2.recycleCover();
		}
		if (projectView3 != null) {
			projectView3.recycleCover();
		}
		if (projectView4 != null) {
			projectView4.recycleCover();
		}
	}

	
	public void reloadContent() {
		// Releases the current bitmap and covers first, then asks the subclass to load fresh data.
		recycleResources();
		loadData();
	}
	

	
	public void destroyContent() {
		recycleResources();
		bindData();	
		NdToolBar.reset();
	}
	
	/**
	 * Fills all four tiles and returns true, or returns false so the caller falls back to the
	 * single-banner layout. With the game center installed, three items are enough and the fourth
	 * tile gets a built-in item of project type 4. Without it, four items are needed, so a
	 * three-item list returns false. Every item placed is reported as shown.
	 */
	private boolean bindProjects(List projectList) {
		if (projectList != null && projectList.size() > 0) {
			if (AppInstallChecker
					.isGameCenterInstalled(getContext())
					&& projectList.size() >= 3) {
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(0)).getAdId());
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(1)).getAdId());
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(2)).getAdId());

				projectView1.setProject(((AdExitItem) projectList.get(0)));
				projectView2.setProject(((AdExitItem) projectList.get(1)));
				projectView3.setProject(((AdExitItem) projectList.get(2)));

				AdExitItem pn = new AdExitItem();
				pn.setProjectType(4);
				pn.setBgColorValue(-1741799);
				projectView4.setProject(pn);

				return true;
			} else if (!AppInstallChecker
					.isGameCenterInstalled(getContext())
					&& projectList.size() >= 4) {
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(0)).getAdId());
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(1)).getAdId());
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(2)).getAdId());
				AdStatistics.onAdShownInExit(getContext(), ((AdExitItem) projectList
						.get(3)).getAdId());

				projectView1.setProject((AdExitItem) projectList.get(0));
				projectView2.setProject((AdExitItem) projectList.get(1));
				projectView3.setProject((AdExitItem) projectList.get(2));
				projectView4.setProject((AdExitItem) projectList.get(3));

				return true;
			}
		}

		return false;
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews() {
		// Inflates the panel into this layout before any lookup, because every findViewById below
		// depends on it.
		LayoutInflater.from(getContext()).inflate(LayoutIds.exitPanel, this, true);

		titleView = (TextView) findViewById(ViewIds.title);
		closeButton = (ImageButton) findViewById(ViewIds.closeButton);
		closeButton.setOnClickListener(new FirstButtonClickListener(this));

		exitLayout = (RelativeLayout) findViewById(ViewIds.exitLayout);
		bannerImage = (ImageView) findViewById(ViewIds.bannerImage);
		projectTable = (TableLayout) findViewById(ViewIds.projectTable);
		bannerText = (TextView) findViewById(ViewIds.bannerText);
		actionButton = (Button) findViewById(ViewIds.actionButton);
		actionButton.setOnClickListener(new SecondButtonClickListener(this));
		projectView1 = (NdProjectView) findViewById(ViewIds.project1);
		projectView2 = (NdProjectView) findViewById(ViewIds.project2);
		projectView3 = (NdProjectView) findViewById(ViewIds.project3);
		projectView4 = (NdProjectView) findViewById(ViewIds.project4);

		// The Handler belongs to the thread that builds the panel, and DelayedActionThread
		// receives it together with this panel.
		Handler handler = new Handler();
		DelayedActionThread delayThread = new DelayedActionThread(this, handler);
		delayThread.start();
	}	

	final void refreshExitView() {
		AdExitItem exitItem = null;
		List projectList = null;

		// Ranked configs are read only after the flag is set. Until then projectList and exitItem
		// stay null, and the single layout falls back to getFirstMessage.
		if (PrefsHelper.getInstance(getContext()).getBoolean(
				"pref_key_exit_gamecenter_displayed", false)) {
			// 游戏中心广告一个出现过，就不再出现了
			ExitRankEntry rankEntry = AdDatabase.getInstance(getContext())
					.getBestConfig();
			if (rankEntry != null) {
				// Type 2 yields a list for the tile grid and type 3 a single message. Any other
				// type leaves both null.
				switch (rankEntry.getAdType()) {
				case 2:
					projectList = AdDatabase.getInstance(getContext())
							.getTopMessages();
					break;

				case 3:
					exitItem = AdDatabase.getInstance(getContext())
							.getLastMessage();
					break;

				default:
					// 异常情况，暂时不处理
					break;
				}
			}
		}

		// Shows the tile grid when bindProjects succeeds. Otherwise it shows the single layout,
		// with the user id in the title or an empty string when there is none.
		if (bindProjects(projectList)) { // 展示多个项目
			exitLayout.setVisibility(GONE);
			projectTable.setVisibility(VISIBLE);

			titleView.setText(StringIds.exitProjectsTitle);
			actionButton.setText(StringIds.exitProjectsButton);
		} else { // 展示一个项目,或者展示91的logo

			titleView.setText(getContext().getString(StringIds.exitSingleTitle,
					NdCommplatform.getInstance().getUserId() == null ? "" : NdCommplatform.getInstance().getUserId()));
			actionButton.setText(StringIds.exitSingleButton);

			exitLayout.setVisibility(VISIBLE);
			projectTable.setVisibility(GONE);

			// 显示图片广告 >> 显示文字广告 >> 显示91的Logo

			if (exitItem == null) {
				exitItem = AdDatabase.getInstance(getContext())
						.getFirstMessage();
			}

			if (exitItem != null) {
				AdStatistics.onAdShownInExit(getContext(), exitItem.getAdId());

				// The old bitmap is recycled before a new one loads, so a refresh never holds two.
				if (bannerBitmap != null) {
					bannerBitmap.recycle();
					bannerBitmap = null;
				}

				if (!TextUtils.isEmpty(exitItem.getImageUrl())) {
					bannerBitmap = ImageLoader.getInstance().loadImage(
							exitItem.getImageUrl(), PageType.Exit);
				}

				// The banner uses the loaded bitmap first. Without one, ad type 1 gets the default
				// banner and any other type gets the ad banner.
				if (bannerBitmap != null) {
					bannerImage.setImageBitmap(bannerBitmap);
				} else {
					switch (exitItem.getAdType()) {
					case 1:
						bannerImage.setImageResource(DrawableIds.exitDefaultBanner);
						break;

					default:
						bannerImage.setImageResource(DrawableIds.exitAdBanner);
						break;
					}
				}

				bannerText.setText(exitItem.getAdSummary());
				bannerText.setVisibility(VISIBLE);

				// Showing a type 1 item sets the flag checked above, so from the next refresh on
				// the ranked configs are used.
				if (exitItem.getAdType() == 1) {
					PrefsHelper.getInstance(getContext()).putBoolean2(
							"pref_key_exit_gamecenter_displayed", true);
				}
			} else {
				// With no item at all, the default banner shows and the summary text is hidden.
				bannerImage.setImageResource(DrawableIds.exitDefaultBanner);
				bannerText.setVisibility(GONE);
			}

			// The listener receives exitItem even when it is null, and then handles the tap
			// through its own no-item path.
			ProjectClickListener projectClickListener = new ProjectClickListener(
					exitItem, getContext());
			bannerImage.setOnClickListener(projectClickListener);
			bannerText.setOnClickListener(projectClickListener);
		}
	}

	private Button actionButton;
	private ImageButton closeButton;
	private ImageView bannerImage;
	private RelativeLayout exitLayout;
	private TableLayout projectTable;
	private TextView titleView;
	private TextView bannerText;
	private NdProjectView projectView1;
	private NdProjectView projectView2;
	private NdProjectView projectView3;
	private NdProjectView projectView4;
	private Bitmap bannerBitmap;
}
