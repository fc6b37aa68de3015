/*
 * Single shared manager that runs friend loading on a background HandlerThread. start stops any
 * previous run, registers FriendDataCache as an observer, makes sure the thread and its
 * FriendHandler exist, and posts a new FriendLoader for the uin. The request methods send message
 * codes 1, 3 and 4 to that handler, which forwards them to the loader's FriendSync, and code 5 is
 * a delayed check that can end the run. stop undoes all of this: it detaches observers, releases
 * the loader, removes queued messages and quits the thread.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.util.Observable;

public final class UserInfoManager extends Observable {

    private static UserInfoManager instance;
    HandlerThread workerThread;
    FriendHandler handler;
    FriendLoader currentLoader;

    private UserInfoManager() {
    }

    /**
     * Created lazily on the first call and then reused.
     */
    public static UserInfoManager getInstance() {
        if (instance == null){
            instance = new UserInfoManager();
        }
        return instance;
    }

    private void startWorker() {
        stop();
        FriendDataCache.getInstance().register();
        if (this.workerThread == null) {
            workerThread = new HandlerThread("FriendBgManager[thread]", 
                    Process.THREAD_PRIORITY_BACKGROUND);
            workerThread.start();
        }
        // stop quits and nulls the thread, so after any earlier run the old handler is bound to a
        // finished looper and is replaced here.
        if (handler == null || handler.getLooper() != workerThread.getLooper()) {
            handler = new FriendHandler(this, workerThread.getLooper());
        }
    }

    private void startLoader(Context context, String uin) {
        currentLoader = new FriendLoader(this, context, uin);
        handler.post(currentLoader);
    }

    /**
     * Returns true when PlatformCore reports no login, which is the case in which the periodic
     * check stops the manager.
     */
    final boolean isSessionValid() {
        PlatformCore core = PlatformCore.getInstance();
        return !core.isLoggedIn();
    }

    final void scheduleCheck() {
        if (handler != null) {
            // One minute, computed as 1 × 60 × 1000 milliseconds.
            handler.sendEmptyMessageDelayed(5, 1 * 60 * 1000L);
        }
    }

    public void start(Context context, String uin) {
        startWorker();
        startLoader(context, uin);
    }

    @Override
    protected synchronized void setChanged() {
        super.setChanged();
    }

    public void addListener(ListResultCallback listener) {
        addObserver(listener);
    }

    /**
     * handler is created by start, so calling this first throws; the uin reaches
     * FriendSync.removeFriend on the worker thread.
     */
    public void requestUserUpdate(String uin) {
        Message msg = handler.obtainMessage();
        msg.what = 3;
        msg.obj = uin;
        handler.sendMessage(msg);
    }

    public void requestPairUpdate(String uin1, String uin2) {
        Message msg = handler.obtainMessage();
        msg.what = 4;
        msg.obj = new String[] { uin1, uin2 };
        handler.sendMessage(msg);
    }

    public void stop() {
        FriendDataCache.getInstance().unregister();
        deleteObservers();
        if (currentLoader != null) {
            if (handler != null) {
                handler.removeCallbacks(currentLoader);
            }
            currentLoader.release();
            currentLoader = null;
        }
        if (handler != null) {
            // Clears message codes 1 through 5, every code FriendHandler handles.
            for (int i = 1; i < 6; i++){
                handler.removeMessages(i);
            }
        }
        if (workerThread != null) {
            workerThread.quit();
            workerThread = null;
        }
    }

    public void requestAdd(Context context, String uin) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = new Object[] { context.getApplicationContext(), uin };
        handler.sendMessage(msg);
    }

    public void removeListener(ListResultCallback listener) {
        deleteObserver(listener);
    }
}
