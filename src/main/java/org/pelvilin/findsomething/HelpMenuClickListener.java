/*
 * Dispatches clicks on the help menu's shop item buttons by view id: 0 opens the reward wall, 1
 * the rate prompt, 2 a follow page, 3 a share, 4 a video page and 5 a download link. Several
 * branches first log an analytics event or mark progress in GameLogic. Every click ends by
 * refreshing the clicked button's done state.
 */
package org.pelvilin.findsomething;

import android.view.View;

class HelpMenuClickListener implements View.OnClickListener
{
	final HelperViewActivity activity;
	
	HelpMenuClickListener(HelperViewActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view) {
		// The view id doubles as the menu entry index; ids outside 0 to 5 reach default and only
		// trigger the refresh at the end.
		int tag =  view.getId();
		
		switch (tag) {
		case 0:
			RewardWallKit.showWall(HelperViewActivity.instance);
			break;
		case 1:
			AnalyticKit.logEvent("Store_Rate_app");
			GameHelper.rateMe(HelperViewActivity.instance);
			break;
		case 2:
			AnalyticKit.logEvent("Store_Follow_Us");
			GameLogic.markFollowed();
			
			// Language 0 picks the first page and any other language code the second; markFollowed
			// has already run before the page opens.
			String buffer = NativeInfo.getLanguage() == 0 ? "https://twitter.com/examplestudio" : "http://www.weibo.com/u/1000000000";
			GameHelper.gotoURL(HelperViewActivity.instance, buffer); 
			break;
		case 3:
			String sendContent = GameHelper.getLocaleString("Do you have keen eyes? Dare you challenge me? Let's Find Something together!");
			String shareFile = GameHelper.getLocaleResPath("snsAds.jpg");
			
			// Language 0 shares through shareToOther and other languages through share; both get
			// the localized text with a link appended and the localized image path.
			if (NativeInfo.getLanguage() == 0)
			{
				SNSService.shareToOther(sendContent + "http://dwz.im/example", shareFile, 1);
			}
			else
			{
				SNSService.share(sendContent + "http://dwz.im/example", shareFile, 1);
			}
			break;
		case 4:
			AnalyticKit.logEvent("Store_Watch_Video");
			GameLogic.markWatchedVideo();
			
			// Same language split as above: code 0 opens the first video page, any other code the
			// second.
			if (NativeInfo.getLanguage() == 0)
			{
				GameHelper.gotoURL(HelperViewActivity.instance, "https://www.youtube.com/watch?v=EXAMPLE00000");
			}
			else
			{
				GameHelper.gotoURL(HelperViewActivity.instance, "http://v.youku.com/v_show/id_EXAMPLE000000.html");
			}

			break;
		case 5:
			GameHelper.gotoURL(HelperViewActivity.instance, "http://cdn.download.example/game/android.apk");
			break;
		default:
			break;
		}
		// Runs for every id, so the clicked view must be a ShopItemButton or this cast throws
		// ClassCastException.
		ShopItemButton button = (ShopItemButton)view;
		button.refreshAlreadyDone();		
	}
}
