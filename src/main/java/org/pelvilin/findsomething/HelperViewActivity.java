/*
 * Store and help screen built from four tab pages, into which player, tab, item and extra buttons
 * are added. onCreate sets the design scale, builds the views and button lists, selects the tab
 * requested through GameLogic.storeType and then clears that request. While the activity exists,
 * the static instance lets GameLogicJNI.onRecordChange call refreshStat, so the counters follow
 * native record changes. onResume shows rewards queued by the GameLogic mark methods.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.RequestType;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelperViewActivity extends Activity {

	private ShopItemButton specialButton = null;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no store screen exists.
	 */
	public static HelperViewActivity instance;

	TextView coinView;
	TextView timeItemView;
	TextView eyeItemView;
	TextView cleanItemView;
	TextView bombItemView;
	TextView restartItemView;

	/**
	 * initViews fills this in tab order and selectTab indexes it, so initViews must run before
	 * selectTab.
	 */
	View tabPages[] = new View[4];
	Button tabButton0;
	Button tabButton1;
	Button tabButton2;
	Button tabButton3;

	public ShopItemButton lastButton;
	public int selectedTab;

	/**
	 * Each refresh method looks up its view once and caches it, then writes the current native
	 * count as a decimal string.
	 */
	void refreshCoinView() {
		if (coinView == null) {
			coinView = (TextView) findViewById(R.id.coinView);
		}

		coinView.setText(String.format("%d", NativeInfo.getCoin()));
	}

	void refreshTimeItem() {
		if (timeItemView == null) {
			timeItemView = (TextView) findViewById(R.id.timeItemNum);
		}

		timeItemView.setText(String.format("%d", NativeInfo.getTimeItem()));
	}

	void refreshEyeItem() {
		if (eyeItemView == null) {
			eyeItemView = (TextView) findViewById(R.id.eyeItemNum);
		}

		eyeItemView.setText(String.format("%d", NativeInfo.getEyeItem()));
	}

	void refreshCleanItem() {
		if (cleanItemView == null) {
			cleanItemView = (TextView) findViewById(R.id.cleanItemNum);
		}

		cleanItemView.setText(String.format("%d", NativeInfo.getCleanItem()));
	}

	void refreshBombItem() {
		if (bombItemView == null) {
			bombItemView = (TextView) findViewById(R.id.bombItemNum);
		}

		bombItemView.setText(String.format("%d", NativeInfo.getBombItem()));
	}

	void refreshRestartItem() {
		if (restartItemView == null) {
			restartItemView = (TextView) findViewById(R.id.restartItemNum);
		}

		restartItemView.setText(String.format("%d", NativeInfo.getRestartItem()));
	}

	void showMessage(String s) {
		new AlertDialog.Builder(this)
				.setMessage(s)
				.setPositiveButton("OK", new CancelDialogListener(this))
				.create().show();
	}

	/**
	 * The tab count starts at 4, or 5 with the reward wall. It gains one when fanxianMode is
	 * non-zero, the language is not 0 and the build is not isQQ, and loses one without weibo. With
	 * no reward wall, fanxianMode 0 and weibo on, ntabs is 4 and starter is 1, giving tags 1, 3, 4
	 * and 2.
	 */
	void addTabButtons() {
		boolean hasReward = GameLogicJNI.isRewardAvaliable();
		int ntabs = hasReward ? 5 : 4;
		
		if(GameLogic.fanxianMode != 0 && NativeInfo.getLanguage() != 0  && !GameLogic.isQQ) {
			ntabs += 1;
		}

		if(!GameLogicJNI.shouldHaveWeibo()) {
			ntabs -= 1;
		}
		
		// Maps a list position to the button id read by HelpMenuClickListener; the second map only
		// swaps the last two entries.
		int indexMap[] = {0, 1, 3, 4, 6, 2};

		if(GameLogic.isQQ || GameLogic.fanxianMode == 0) {
			int indexMap2[] = {0, 1, 3, 4, 2, 6};
			indexMap = indexMap2;
		}
		
		// without the reward wall, the list starts at the second entry
		int starter = hasReward ? 0 : 1;

		AbsoluteLayout layout = (AbsoluteLayout) this
				.findViewById(R.id.bContentLayout);
		// i + starter stays below 6: starter is 1 only without the reward wall, and then ntabs is
		// at most 5.
		for (int i = 0; i < ntabs; i++) {
			int tag = indexMap[i+starter];
			if(!GameLogic.shouldHaveRate && tag == 1)
				continue;
			if(GameLogic.is91Market && tag == 4) {
				continue;
			}

			// Button numbers start after 10 item, 22 player and itemTypeCount entries; with
			// itemTypeCount 5, the first tab is number 37.
			ShopItemButton btn = new ShopItemButton(this, i
					+ 22 + 10 + GameLogic.itemTypeCount);
			btn.setId(tag);
			// The button with id 3 is kept in specialButton.
			if (tag == 3) {
				specialButton = btn;
			}
			btn.setOnClickListener(new HelpMenuClickListener(this));

			int n = i;

			// When tag 1 is skipped, later buttons move up one row to close the gap. For example,
			// with starter 0 the tag 3 button at i 2 is drawn in row 1.
			if(!GameLogic.shouldHaveRate && tag > 0) {
				n = i - 1;
			}
			AbsoluteLayout.LayoutParams para = new AbsoluteLayout.LayoutParams(
					GameHelper.getPx(245 + 10), GameHelper.getPx(70),
					GameHelper.getPx(30), GameHelper.getPx(n * 90 + 10));
			layout.addView(btn, para);
		}
	}

	void addPlayerButtons() {
		AbsoluteLayout layout = (AbsoluteLayout) this
				.findViewById(R.id.aContentLayout);
		// The 22 player buttons use numbers and ids 10 to 31 and are spaced 105 apart.
		for (int i = 0; i < 22; i++) {
			ShopItemButton btn = new ShopItemButton(this, i + 10);
			btn.setId(i + 10);

			btn.setOnClickListener(new ShopItemClickListener(this));
			AbsoluteLayout.LayoutParams para = new AbsoluteLayout.LayoutParams(
					GameHelper.getPx(245 + 10), GameHelper.getPx(95),
					GameHelper.getPx(30), GameHelper.getPx(i * (90 + 15) + 10));
			layout.addView(btn, para);
		}
	}

	void addItemButtons() {
		AbsoluteLayout layout = (AbsoluteLayout) this
				.findViewById(R.id.bContentLayout2);
		// The ten item buttons use numbers and ids 0 to 9.
		for (int i = 0; i < 10; i++) {
			ShopItemButton btn = new ShopItemButton(this, i);
			btn.setId(i);
			btn.setOnClickListener(new ItemInfoClickListener(this));

			AbsoluteLayout.LayoutParams para = new AbsoluteLayout.LayoutParams(
					GameHelper.getPx(245 + 10), GameHelper.getPx(70),
					GameHelper.getPx(30), GameHelper.getPx(i * 90 + 10));
			layout.addView(btn, para);
		}
	}

	void addExtraButtons() {
		int offx = GameLogic.itemTypeCount;
		
		AbsoluteLayout layout = (AbsoluteLayout) this
				.findViewById(R.id.bContentLayout3);
		// PlatformSDK.getPayType gives the button count; button numbers start at 32, while ids
		// restart at 0.
		int v = PlatformSDK.getPayType();
		for (int i = 0; i < v; i++) {
			ShopItemButton btn = new ShopItemButton(this, i + 22 + 10);
			btn.setId(i);
			btn.setOnClickListener(new ShareClickListener(this));

			AbsoluteLayout.LayoutParams para = new AbsoluteLayout.LayoutParams(
					GameHelper.getPx(245 + 10), GameHelper.getPx(70),
					GameHelper.getPx(30), GameHelper.getPx(i * 90 + 10));
			layout.addView(btn, para);
		}

	}

	/**
	 * The index is first remapped to a page that exists: without coin buying 2 becomes 3, and
	 * without free coins 3 becomes 1. After the page is shown, a 3 is mapped back to 2 for
	 * highlighting when coin buying is off. For example, with hasCoinBuy false and
	 * shouldHaveFreeCoin true, index 2 shows page 3 and lights tabButton2.
	 */
	void selectTab(int index) {
		if (GameLogic.hasCoinBuy == false && index == 2) {
			index = 3;
		}
		
		if(GameLogic.shouldHaveFreeCoin == false && index == 3) {
			index = 1;
		}

		for (int i = 0; i < 4; i++) {
			tabPages[i].setVisibility(View.INVISIBLE);
		}

		tabPages[index].setVisibility(View.VISIBLE);
		
		if (GameLogic.hasCoinBuy == false && index == 3) {
			index = 2;
		}

		tabButton0.setBackgroundResource(index == 0 ? R.drawable.tab0_on
				: R.drawable.tab0_off);
		tabButton1.setBackgroundResource(index == 1 ? R.drawable.tab1_on
				: R.drawable.tab1_off);
		tabButton2.setBackgroundResource(index == 2 ? R.drawable.tab2_on
				: R.drawable.tab2_off);
		tabButton3.setBackgroundResource(index == 3 ? R.drawable.tab3_on
				: R.drawable.tab3_off);

	}

	void initViews() {
		tabPages[0] = findViewById(R.id.aList);
		tabPages[1] = findViewById(R.id.bList);
		tabPages[2] = findViewById(R.id.bList2);

		tabPages[3] = findViewById(R.id.bList3);

		refreshCoinView();
		refreshEyeItem();
		refreshTimeItem();
		refreshCleanItem();
		refreshBombItem();
		refreshRestartItem();

		tabButton0 = (Button) findViewById(R.id.tabButton0);
		tabButton0.setOnClickListener(new FirstTabListener(this));

		tabButton1 = (Button) findViewById(R.id.tabButton1);
		tabButton1.setOnClickListener(new SecondTabListener(this));

		tabButton2 = (Button) findViewById(R.id.tabButton2);
		tabButton2.setOnClickListener(new ThirdTabListener(this));

		tabButton3 = (Button) findViewById(R.id.tabButton3);
		tabButton3.setOnClickListener(new FourthTabListener(this));

		Button closeButton = (Button) findViewById(R.id.closeHelpButton);
		closeButton.setOnClickListener(new CloseListener(this));
	}

	void showNotEnoughCoinDialog() {
		new AlertDialog.Builder(this)
				.setMessage(
						GameHelper
								.getLocaleString("No Enough Coin,Do you want to get more coin?"))
				.setNegativeButton(GameHelper.getLocaleString("Cancel"),
						new DismissDialogListener(this))
				.setPositiveButton(GameHelper.getLocaleString("Confirm"),
						new RewardWallDialogListener(this)).create().show();
	}

	void showUnlockedDialog() {
		new AlertDialog.Builder(instance)
				.setMessage(
						GameHelper
								.getLocaleString("Unlocked successfully! Do you want to use this guy now?"))
				.setNegativeButton(GameHelper.getLocaleString("Cancel"),
						new NoopDialogListener(this))
				.setPositiveButton(GameHelper.getLocaleString("Confirm"),
						new ItemUnlockDialogListener(this)).create().show();
	}

	/**
	 * Type codes 1 and 3 to 7 each refresh one counter; any other type changes nothing.
	 */
	public void refreshStat(int type) {
		switch (type) {
		case 1:
			refreshCoinView();
			break;
		case 3:
			refreshEyeItem();
			break;
		case 4:
			refreshTimeItem();
			break;
		case 5:
			refreshCleanItem();
			break;
		case 6:
			refreshBombItem();
			break;
		case 7:
			refreshRestartItem();
			break;
		}
	}
	
    /**
     * In the isQQ build the result first goes to PlatformSDK.tencent. The Umeng SSO handler only
     * receives results with request code 64132.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
    	
    	if(GameLogic.isQQ) {
    		PlatformSDK.tencent.onActivityResult(requestCode, resultCode, data);
    	}
    	System.out.println("=====umeng==== get the onActivityResult");
    	
    	UMSsoHandler ssoHandler = UMServiceFactory.getUMSocialService(Cocos2dxActivity.class.getName(), RequestType.SOCIAL).getConfig().getSsoHandler();
    	if (ssoHandler != null && requestCode == 64132) {
    	    ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    	}
    	super.onActivityResult(requestCode, resultCode, data);
    }	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The scale must be computed before the add methods call GameHelper.getPx; 568x320 is the
		// design size.
		GameHelper.computeScale(568, 320, getResources().getDisplayMetrics());
		GameHelper.assertManager = getAssets();

		setContentView(R.layout.help_layout);

		initViews();
		addPlayerButtons();
		addItemButtons();
		addExtraButtons();
		addTabButtons();

		// storeType is consumed before the reset below, so later openings start at tab 0 unless a
		// launcher sets it again.
		selectTab(GameLogic.storeType);
		if (GameLogic.storeType == 1) {
			ScrollView s = (ScrollView) tabPages[1];
			// Offsets the list by -90 per item id; for example, storeItemId 2 gives -180.
			s.scrollBy(0, -90 * GameLogic.storeItemId);
		}

		GameLogic.storeType = 0;
		GameLogic.storeItemId = 0;
		
		// Hides tab buttons to match selectTab's remapping. Without free coins tab 3 is hidden.
		// Without coin buying, tab 2 is hidden if free coins are also off, and tab 3 otherwise.
		if(GameLogic.shouldHaveFreeCoin == false) {
			Button btn = (Button)findViewById(R.id.tabButton3);
			
			btn.setVisibility(View.INVISIBLE);
		}
		if(GameLogic.hasCoinBuy == false) {
			if(GameLogic.shouldHaveFreeCoin == false) {
				Button btn = (Button)findViewById(R.id.tabButton2);
				btn.setVisibility(View.INVISIBLE);
			}
			else {
				Button btn = (Button)findViewById(R.id.tabButton3);
				btn.setVisibility(View.INVISIBLE);
			}

		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticKit.onPause(this);
		// Called on every pause, not only when the screen finishes.
		RewardWallKit.grantPoints(this);	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticKit.onResume(this);
		// Shows and grants any reward marked by markRated, markFollowed or markWatchedVideo since
		// the last resume.
		GameLogic.showPendingRewards(this);
	}
	
}
