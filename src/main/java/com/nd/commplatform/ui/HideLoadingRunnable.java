/*
 * Reports a ShareQqTask's outcome to the NavigationController's router, but only while PageRouter
 * has a current activity. After showCategory reports the task's category with its success flag and
 * error code, the stack at currentIndex is inspected. With at most one entry and a non-negative
 * index, or with no current view, getListener is called for that index; otherwise the current view
 * is hidden.
 */
package com.nd.commplatform.ui;

import android.view.View;

import java.util.Stack;

	final class HideLoadingRunnable implements Runnable
	{
	    final NavigationController owner;
        final ShareQqTask task;
        final boolean success;
        final int errorCode;
        
        HideLoadingRunnable(NavigationController owner, ShareQqTask task,
                boolean success, int errorCode) {
            this.owner = owner;
            this.task = task;
            this.success = success;
            this.errorCode = errorCode;
        }
        
        @Override
        public void run()
        {
            if (PageRouter.getCurrentActivity() != null) {
                owner.router.showCategory(task.getCategory(), success, errorCode);
                Stack stack = owner.getStack(owner.currentIndex);
                if (stack != null) {
                    if ((stack.size() <= 1 && owner.currentIndex >= 0) || owner.router.getCurrentView() == null) {
                        owner.router.getListener(owner.currentIndex);
                    } else {
                        owner.router.getCurrentView().setVisibility(View.GONE);
                    }
                }
            }
        }
    }
