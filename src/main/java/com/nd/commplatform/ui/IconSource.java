/*
 * Base for icon loaders that differ only in the source type number they pass to SizedIconFetcher.
 * loadIcon fetches with that type. An IconSourceCallback then sends the result back into
 * cacheIcon, clearIcon and saveIcon on this same source. notifyListener delivers results only to
 * listeners that are present and not cancelled.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

public abstract class IconSource extends BaseIconLoader {

    protected IconSource() {
    }

    @Override
    void notifyListener(int errorCode, NdIcon icon, NdCallbackListener listener) {
        if (listener == null || listener.isCancelled()) {
            return;
        }

        listener.onResult(errorCode, icon);
    }
    
    @Override
    void saveIcon(IconKey key, int errorCode, NdIcon icon) {
        storeIcon(key, errorCode, icon);
    }   
    
    @Override
    protected void loadIcon(String gameId, int index, Context context) {
        SizedIconFetcher fetcher = new SizedIconFetcher();
        IconSourceCallback callback = new IconSourceCallback(this, gameId, index);
        // getSourceType is supplied by each subclass and selects the source used for the fetch;
        // null is passed as the third argument.
        fetcher.fetchIcon(getSourceType(), gameId, null, index, context, callback);
    }
    
    abstract int getSourceType();

}
