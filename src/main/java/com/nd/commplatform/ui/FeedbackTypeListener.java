/*
 * Wraps a caller's listener for a feedback type request. When the response JSON is null, the
 * caller gets defaultResult. Otherwise the whole JSON is saved for the owner's app id, and the
 * caller gets what FeedbackMenuParser.loadTypes reads back for that id. The result code passes
 * through unchanged.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

	class FeedbackTypeListener extends NdCallbackListener
	{
	    final PlatformCore owner;

        private final Context context;
        private final NdCallbackListener listener;
        private final UserListResult defaultResult;
        
        FeedbackTypeListener(PlatformCore owner, NdCallbackListener listener,
                UserListResult defaultResult, Context context) {
            this.owner = owner;
            this.listener = listener;
            this.defaultResult = defaultResult;
            this.context = context;
        }
        
        @Override
        public void onResult(int result, Object data) {
            onFeedbackTypes(result, (JSONObject)data);
        }
        
        public void onFeedbackTypes(int result, JSONObject data) {
            // opt returns null for a missing key, so any response without a FeedbackTypeList entry
            // falls back to the default list and nothing is saved.
            if (data == null || data.opt("FeedbackTypeList") == null) {
                listener.onResult(result, defaultResult);
            } else {
                FeedbackMenuParser.saveTypes(context, data.toString(),
                        owner.getAppId());
                listener.onResult(result, FeedbackMenuParser
                .loadTypes(context, owner.getAppId()));
            }
        }
    }
