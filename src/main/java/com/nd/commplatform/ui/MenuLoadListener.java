/*
 * Applies a loaded feedback menu to a FeedbackListContent. The loading indicator is always hidden.
 * On code 0 with data, the menu replaces feedbackMenuList and the button state is refreshed. Any
 * other code shows an error toast and keeps the earlier menu.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;

	final class MenuLoadListener extends NdCallbackListener
	{
		    final FeedbackListContent owner;
	
	        MenuLoadListener(FeedbackListContent owner) {
	            this.owner = owner;
	        }
	        
	        public void onLoaded(int errorCode, FeedbackMenuList info) 
	        {
	            owner.updateLoading(false);
	            if(errorCode == 0)
	            {
	                if (info != null)
	                {
	                    owner.feedbackMenuList = info;
	                    // A menu with null items still replaces the old one and refreshes the
	                    // buttons, but the adapter keeps its previous count.
	                    if (owner.feedbackMenuList.getItems() != null) 
	                    {
	                        owner.adapter.setCount(owner.feedbackMenuList.getItems().size());
	                        owner.adapter.notifyDataSetChanged();
	                    }
	                    owner.refreshButtonState();
	                }
	            }
	            else
	            {
	                ToastHelper.showError(this, owner.getContext(), errorCode);
	            }
	        }
	        
	        @Override
	        public void onResult(int errorCode, Object info) {
	            onLoaded(errorCode, (FeedbackMenuList) info);
	        }
	    }
