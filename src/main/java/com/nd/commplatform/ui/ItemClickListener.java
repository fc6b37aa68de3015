/*
 * Opens a page's link through the platform when its banner view is clicked, using the load task's
 * panel as the context.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCommplatform;

class ItemClickListener implements View.OnClickListener {
	final CenterLoadTask task;
	
	private final String url;
	
	ItemClickListener(CenterLoadTask centerTask, String link)
	{
		task = centerTask;
		url = link;
	}
	
    @Override
    public void onClick(View v) {
          NdCommplatform.getInstance().openPage(task.panel.getContext(), url);
      }

}
