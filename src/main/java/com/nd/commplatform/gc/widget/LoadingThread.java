/*
 * Worker thread that sleeps 300 ms per step and posts the next frame index, cycling 0 to 4, to its
 * owner's handler. Its state field records NEW, RUNNING, WAITING or STOPPED for the owning bar to
 * read.
 */
package com.nd.commplatform.gc.widget;

class LoadingThread extends Thread {

    static final int NEW = 0;
    static final int RUNNING = 1;
    static final int WAITING = 2;
    static final int STOPPED = 3;

    final LoadingBar owner;

    /**
     * Volatile because the bar reads it on the UI thread while the worker writes it.
     */
    volatile int state = NEW;
    private boolean running,paused;
    private int frameIndex;
    
    public LoadingThread(LoadingBar owner) {
        this.owner = owner;
    }

    public synchronized void resumeAnimation() {
        state = RUNNING;
        paused = false;
        notify();
    }

    public synchronized void stopAnimation() {
        state = STOPPED;
        running = false;
    }

    // run in worker thread
    @Override
    public void run() {
        frameIndex = 0;
        synchronized (this) {
            // Read under the lock so a stopAnimation call made before the thread runs keeps the
            // loop from starting.
            running = state != STOPPED;
        }
        paused = false;

        try {
            while (running) {
                Thread.sleep(300L);

                if (paused) {
                    synchronized (this) {
                        state = WAITING;
                        wait();
                    }
                }

                // The frame index travels as the message's what value; after 4 it wraps back to 0.
                owner.handler.obtainMessage(frameIndex).sendToTarget();

                ++frameIndex;
                if (frameIndex == 5)
                    frameIndex = 0;
            }
        } catch (InterruptedException ex) {
            // An interrupt, which LoadingBar.stop sends while the worker is waiting, ends the loop
            // and the thread.
            ex.printStackTrace();
        }
    }

    @Override
    public synchronized void start() {
        super.start();
        state = RUNNING;
    }
}
