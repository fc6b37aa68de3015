/*
 * Handles a tap on an exit ad. It runs an optional delegate and records the click, then routes by
 * the item's game center target type when that app is installed, or by its normal target type when
 * it is not. Without an item, it opens the game center navigator, or shows a hint and dispatches a
 * platform action when the app is missing.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;

import com.nd.commplatform.NdCommplatform;

/**
 * 
 * 广告项点击监听器
 */
public class ProjectClickListener implements View.OnClickListener {

	public ProjectClickListener(AdExitItem item, Context context) {
		this.item = item;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if (delegate != null) {
			delegate.onClick(v);
		}

		if (item != null) {
			AdStatistics.onAdClickedInExit(context, item.getAdId());
			if (AppInstallChecker
					.isGameCenterInstalled(context)) {
				// Types 2, 5, 6 and 7 all open a game zone with the same target and differ only in
				// the tab argument, 0 to 3. Unknown types do nothing beyond the recorded click.
				switch (item.getGameCenterTargetType()) {
				case 1:
					ActivityNavigator.openAppDetail(context, item
							.getGameCenterTargetAction());
					break;

				case 2:
					ActivityNavigator.openGameZone(context, item
							.getGameCenterTargetAction(), 0);
					break;

				case 3:
					ActivityNavigator.openGameProject(context, item
							.getGameCenterTargetAction());
					break;

				case 4:
					ActivityNavigator.openDjDetail(context, item
							.getGameCenterTargetAction());
					break;

				case 5:
					ActivityNavigator.openGameZone(context, item
							.getGameCenterTargetAction(), 1);
					break;

				case 6:
					ActivityNavigator.openGameZone(context, item
							.getGameCenterTargetAction(), 2);
					break;

				case 7:
					ActivityNavigator.openGameZone(context, item
							.getGameCenterTargetAction(), 3);
					break;

				case 11:
					NdCommplatform.getInstance().openPage(context, item.getGameCenterTargetAction());
					break;

				case 12:
					// A target that does not parse as an integer falls back to action 0 instead of
					// failing the tap.
					int actionType = 0;
					try {
						actionType = Integer.parseInt(item.getGameCenterTargetAction());
					} catch (Exception e) {
					}
					NdCommplatform.getInstance().dispatchActionWithArg(0, context, actionType);						
					break;
										
				default:
					break;
				}
			} else {
				switch (item.getNormalTargetType()) {
				case 1:
					NdCommplatform.getInstance().openPage(context, item.getNormalTarget());
					break;

				case 2:
					int actionType = 0;
					try {
						actionType = Integer.parseInt(item.getNormalTarget());
					} catch (Exception e) {
					}
					NdCommplatform.getInstance().dispatchActionWithArg(0, context, actionType);
					break;

				// Type 3 shows the missing-app hint, then dispatches the same fallback action used
				// when there is no item.
				case 3:
					ToastHelper.showToast(context, context.getResources()
							.getString(StringIds.gameCenterMissingHint));
					NdCommplatform.getInstance().dispatchActionWithArg(0, context,
							104112);
					break;

				default:
					break;
				}
			}
		} else {
			if (AppInstallChecker
					.isGameCenterInstalled(context)) {
				ActivityNavigator.openNavigatorActivity(context, 2, 1);
			} else {
				ToastHelper.showToast(context, context.getResources().getString(
						StringIds.gameCenterMissingHint));
				NdCommplatform.getInstance().dispatchActionWithArg(0, context,
						104112);
			}
		}
	}

	private Context context;
	private AdExitItem item;
	private View.OnClickListener delegate;
}
