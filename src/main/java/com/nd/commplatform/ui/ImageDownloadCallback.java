/*
 * Completion callback for a disk cache save started by ImageDownloadThread. It logs the url and
 * result, then passes them to the callback registered for that url in the thread's ImageLoader.
 */
package com.nd.commplatform.ui;

class ImageDownloadCallback implements ImageDiskCache.LoadCallback {
    final ImageDownloadThread thread;

    ImageDownloadCallback(ImageDownloadThread imagedownloadthread) {
        thread = imagedownloadthread;
    }

    @Override
    public void onLoadFinished(String s, boolean flag) {
        NdLogger.info((new StringBuilder()).append("\u56FE\u7247\u4EFB\u52A1:").append(s).append("\u7ED3\u679C:")
                .append(flag).toString());
        ImageLoader.LoadCallback loadcallback = (ImageLoader.LoadCallback) thread.owner.pendingCallbacks
                .get(s);
        // Both the callback and the type entry are dropped after use, the same cleanup
        // reportFailure does on failure.
        if (loadcallback != null) {
            loadcallback.onDownloadFinished(s, flag);
            thread.owner.pendingCallbacks.remove(s);
        }
        if (thread.owner.pendingTypes.containsKey(s))
            thread.owner.pendingTypes.remove(s);
    }
}
