/*
 * Sets up a scrollable page with a header, a back control and a fixed title, then wires its two
 * buttons to one shared click listener once the layout is inflated. The base frame drives the page
 * through createView, initContent, onContentViewCreated and onContentChanged, and the last of
 * these does nothing here.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class ActionPanelContent extends NdFrameInnerContent {
	protected View firstButton;
	protected View secondButton;

	public ActionPanelContent(Context context) {
		super(context);
	}

	@Override
	protected View createView(final LayoutInflater inflater) {
		return inflater.inflate(R.layout.nd_action_button_panel_content, null);
	}

	@Override
	protected void initContent() {
    
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.nd_button_text_goto_binding_setting);

		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = true;
		
	}

	@Override
	protected void onContentViewCreated(View view) {
		
		// Both buttons share one listener instance built with this content, and the button fields
		// are protected, so code holding this content can compare a clicked view against them.
		ActionPanelClickListener listener = new ActionPanelClickListener(this);
		
		firstButton = view.findViewById(R.id.action_panel_content_first_button);
		firstButton.setOnClickListener(listener);
		
		secondButton = view.findViewById(R.id.action_panel_content_second_button);
		secondButton.setOnClickListener(listener);
		
	}

	@Override
	protected void onContentChanged(boolean refresh, int mode) {
    
    }
	
}
