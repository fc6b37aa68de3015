/*
 * Handles a click on a pause ad item. It reports the click statistic and then routes it. If the
 * game center is installed, gameCenterTargetType picks an ActivityNavigator screen or a platform
 * action; if not, normalTargetType picks a platform action. A null item opens the server address
 * with a trailing slash. In every case the optional callback is then told the view and whether
 * navigation was flagged.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.View;

import com.nd.commplatform.NdCommplatform;

import org.pelvilin.findsomething.withRK.ServerConfig;

public class PauseItemClickListener implements View.OnClickListener {

    /**
     * Optional; when null, the click is handled without notification.
     */
    private ItemClickCallback callback;
    private AdPageItem item;
    private Context context;

    public PauseItemClickListener(AdPageItem item, Context context) {
        this.item = item;
        this.context = context;
    }

    public void setCallback(ItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // True for ActivityNavigator types 1 to 7 and for unknown installed types; false for types
        // 11 and 12 and for every non-installed or null-item path.
        boolean navigated = false;

        if (item != null) {
            AdStatistics.onAdClickedInPause(context, item.getAdId());
            boolean installed = AppInstallChecker.isGameCenterInstalled(context);
            if (installed) {
                // Types 2, 5, 6 and 7 all open the game zone, differing only in the last argument:
                // 0, 1, 2 and 3.
                switch (item.getGameCenterTargetType()) {
                case 1:
                    ActivityNavigator.openAppDetail(context, item.getGameCenterTargetAction());
                    navigated = true;
                    break;
                case 2:
                    ActivityNavigator.openGameZone(context, item.getGameCenterTargetAction(), 0);
                    navigated = true;
                    break;
                case 3:
                    ActivityNavigator.openGameProject(context, item.getGameCenterTargetAction());
                    navigated = true;
                    break;
                case 4:
                    ActivityNavigator.openDjDetail(context, item.getGameCenterTargetAction());
                    navigated = true;
                    break;
                case 5:
                    ActivityNavigator.openGameZone(context, item.getGameCenterTargetAction(), 1);
                    navigated = true;
                    break;
                case 6:
                    ActivityNavigator.openGameZone(context, item.getGameCenterTargetAction(), 2);
                    navigated = true;
                    break;
                case 7:
                    ActivityNavigator.openGameZone(context, item.getGameCenterTargetAction(), 3);
                    navigated = true;
                    break;
                case 11:
                    NdCommplatform.getInstance().openPage(context, item.getGameCenterTargetAction());
                    break;
                case 12:
                    // An action that does not parse as an int, such as "abc", leaves id at 0, and
                    // 0 is still dispatched.
                    int id = 0;
                    try {
                        id = Integer.parseInt(item.getGameCenterTargetAction());
                    } catch (Exception e) {
                    }

                    NdCommplatform.getInstance().dispatchActionWithArg(0, context, id);
                    break;
                default:
                    navigated = true;
                    break;
                }
            } else {
                // Otherwise use the item's fallback action
                switch (item.getNormalTargetType()) {
                // Any other normal type does nothing beyond the click statistic and the callback.
                case 1:
                    NdCommplatform.getInstance().openPage(context, item.getNormalTarget());
                    break;
                case 2:
                    int id = 0;
                    try {
                        id = Integer.parseInt(item.getNormalTarget());
                    } catch (Exception e) {
                    }

                    NdCommplatform.getInstance().dispatchActionWithArg(0, context, id);
                    break;
                case 3:
                    // Shows the redirect hint as a toast, then dispatches a fixed argument.
                    ToastHelper.showToast(context, context.getResources().getString(
                            StringIds.redirectHint));
                    NdCommplatform.getInstance().dispatchActionWithArg(0, context, 104112);
                    break;
                }
            }
        } else {
            // A null item reports no statistic and opens the server address root.
            NdCommplatform.getInstance().openPage(context, ServerConfig.ADDRESS + "/");
        }

        // Runs after every path, including the null-item one.
        if (callback != null) {
            callback.onItemClicked(v, navigated);
        }
    }
}
