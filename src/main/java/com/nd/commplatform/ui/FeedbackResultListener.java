/*
 * Wraps a caller's listener for a FAQ request. When the response JSON is null or has no keys, the
 * caller gets defaultResult. Otherwise the JSON is saved under key, and the caller gets what
 * FeedbackMenuParser.loadFaq reads back for that key. The result code passes through unchanged.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

	class FeedbackResultListener extends NdCallbackListener
	{
	    final PlatformCore owner;
        
        private final Context context;
        private final String key;
        private final NdCallbackListener listener;
        private final ResultInfo defaultResult;
        
        FeedbackResultListener(PlatformCore owner, NdCallbackListener listener,
                ResultInfo defaultResult, Context context, String key) {
            this.owner = owner;
            this.listener = listener;
            this.defaultResult = defaultResult;
            this.context = context;
            this.key = key;
        }
        
        @Override
        public void onResult(int result, Object data) {
            onFeedbackResult(result, (JSONObject)data);
        }
        
        public void onFeedbackResult(int result, JSONObject data) {
            if (data == null || data.length() == 0) {
                listener.onResult(result, defaultResult);
            } else {
                // Saving comes before loading, so the caller receives the parsed stored copy; both
                // calls must use the same key.
                FeedbackMenuParser.saveFaq(context, data.toString(), key);
                listener.onResult(result, FeedbackMenuParser.loadFaq(context, key));
            }
        }
    }
