/*
 * Shows one system-message app entry with its title and icon, and launches the app by its summary
 * value when the view is clicked. refresh rebinds everything and requests the icon again.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.message.widget.NdSysMessageAppView;

public class SysMessageAppPresenter implements View.OnClickListener {
    SysMessageApp appInfo;

    NdSysMessageAppView view;

    public SysMessageAppPresenter(NdSysMessageAppView view, SysMessageApp app) {
        this.view = view;
        this.appInfo = app;
    }

    private void launchApp() {
        AppLauncher.launch(appInfo.getSummary());
    }

    private void bindView() {
        view.titleView.setText(appInfo.getTitleCache());
        // For summary 110000 the badge is hidden and this method sets no click listener. Every
        // other entry shows the badge and launches on click.
        if(!"110000".equals(appInfo.getSummary())) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        } else {
            view.badgeView.setVisibility(View.GONE);
        }

        final PlatformCore platform = PlatformCore.getInstance();
        final SysMessageLoadListener listener = new SysMessageLoadListener(this);
        platform.loadAppIcon(appInfo.getSummary(), appInfo.getIconUrl(), 1, view.getContext(), listener);
    }

    public void refresh() {
        bindView();
    }

    @Override
    public void onClick(View v) {
        launchApp();
    }
}
