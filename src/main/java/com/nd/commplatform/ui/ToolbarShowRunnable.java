package com.nd.commplatform.ui;

/**
 * Runnable posted by ToolbarClickListener for menu_first; when it runs, it calls startPickPhoto on
 * the listener's page.
 */
final class ToolbarShowRunnable implements Runnable {
    final ToolbarClickListener router;

    ToolbarShowRunnable(ToolbarClickListener clickRouter) {
        router = clickRouter;
    }

    @Override
    public void run() {
        router.page.startPickPhoto();
    }
}
