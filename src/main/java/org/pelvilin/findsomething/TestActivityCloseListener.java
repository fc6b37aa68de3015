/*
 * Click handler that closes TestActivity by finishing it, whatever view was clicked.
 */
package org.pelvilin.findsomething;

import android.view.View;

class TestActivityCloseListener implements android.view.View.OnClickListener {
    final TestActivity activity;

    TestActivityCloseListener(TestActivity testActivity)
    {
        activity = testActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
