package com.nd.commplatform.ui;

/**
 * Runnable posted by ToolbarClickListener for menu_second; when it runs, it calls startCamera on
 * the listener's page.
 */
final class ToolbarHideRunnable implements Runnable {
    final ToolbarClickListener router;

    ToolbarHideRunnable(ToolbarClickListener clickRouter) {
        router = clickRouter;
    }

    @Override
    public void run() {
        router.page.startCamera();
    }
}
