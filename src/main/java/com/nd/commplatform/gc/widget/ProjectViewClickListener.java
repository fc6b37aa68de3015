/*
 * Handles clicks on an NdProjectView. When the game center app is installed it opens the navigator
 * activity; otherwise it shows a not-installed toast and dispatches a platform action.
 */
package com.nd.commplatform.gc.widget;

import android.view.View;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.ui.ActivityNavigator;
import com.nd.commplatform.ui.AppInstallChecker;
import com.nd.commplatform.ui.StringIds;
import com.nd.commplatform.ui.ToastHelper;

class ProjectViewClickListener implements View.OnClickListener {

    final NdProjectView projectView;

    ProjectViewClickListener(NdProjectView projectView) {

        this.projectView = projectView;
    }

    @Override
    public void onClick(View v) {

        // Both branches use the project view's context, so the toast, the activity start and the
        // dispatched action are tied to the window hosting that view.
        if (AppInstallChecker.isGameCenterInstalled(projectView.getContext())) {

            ActivityNavigator.openNavigatorActivity(
                    projectView.getContext(), 3, 1);
        } else {

            ToastHelper.showToast(projectView.getContext(), projectView
                    .getContext().getResources()
                    .getString(StringIds.gameCenterNotInstalled));

            NdCommplatform.getInstance()
                    .dispatchActionWithArg(
                            0, projectView.getContext(),
                            104112);
        }

    }
}
