/*
 * Background worker that downloads queued image urls one at a time for an ImageLoader. While the
 * loader's pendingPaths list is empty it waits on its own monitor until wakeUp notifies it.
 * Otherwise it takes the head url under the loader's lock, opens a connection, and streams the
 * body into the loader's disk cache with an ImageDownloadCallback. Empty bodies and exceptions go
 * to reportFailure, and the head path is removed before the lock is released.
 */
package com.nd.commplatform.ui;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class ImageDownloadThread extends Thread {
    final ImageLoader owner;

    /**
     * The loop repeats while this is true; run sets it when it starts.
     */
    private boolean running;

    private final int connectTimeout = 10000;

    private final int readTimeout = 10000;

    ImageDownloadThread(ImageLoader imageloader) {
        owner = imageloader;
    }

    /**
     * Wakes the loop from wait(); synchronized because notify requires this object's monitor.
     */
    final synchronized void wakeUp() {
        this.notify();
    }

    @Override
    public void run() {
        running = true;
        while (running) {
            if (owner.pendingPaths == null || owner.pendingPaths.size() <= 0) {
                // nothing queued: sleep until wakeUp()
                synchronized (this) {
                    try {
                        // The size is checked again inside the monitor so a path queued and
                        // signalled just after the outer check is not slept through.
                        if (owner.pendingPaths == null || owner.pendingPaths.size() <= 0)
                            this.wait();
                    } catch (InterruptedException interruptedexception) {
                        NdLogger.errorWithException(interruptedexception);
                    }
                }
            } else {
                owner.lock.lock();
                String s = null;
                try {
                    // The head is read, not removed; removal happens in finally so the entry goes
                    // even when the download throws.
                    s = (String) owner.pendingPaths.get(0);
                    PageType pagetype = (PageType) owner.pendingTypes.get(s);
                    NdLogger.info((new StringBuilder()).append("\u6B63\u5728\u8FDB\u884C\u4E0B\u8F7D\u56FE\u7247\u4EFB\u52A1:").append(s).toString());
                    URL url = new URL(s);
                    URLConnection urlconnection = url.openConnection();
                    urlconnection.setConnectTimeout(10000);
                    urlconnection.setReadTimeout(10000);
                    // getContentLength returns -1 when the length is unknown, so such responses
                    // and zero-length ones are reported as failures.
                    if (urlconnection.getContentLength() > 0) {
                        InputStream inputstream = urlconnection.getInputStream();
                        owner.diskCache.saveStream(inputstream, s, pagetype, new ImageDownloadCallback(this));
                    } else {
                        reportFailure(s);
                    }
                } catch (Exception exception) {
                    NdLogger.errorWithException(exception);
                    // s is still null if get(0) itself threw, and then no callback is told.
                    if (s != null) {
                        reportFailure(s);
                    }
                } finally {
                    owner.pendingPaths.remove(0);
                    owner.lock.unlock();
                }
            }
        }
    }

    /** The url's callback gets false and its callback and type entries are dropped. */
    private void reportFailure(String s) {
        ImageLoader.LoadCallback loadcallback = (ImageLoader.LoadCallback) owner.pendingCallbacks.get(s);
        if (loadcallback != null) {
            loadcallback.onDownloadFinished(s, false);
            owner.pendingCallbacks.remove(s);
        }
        if (owner.pendingTypes.containsKey(s))
            owner.pendingTypes.remove(s);
    }
}
