/*
 * Tells native code that a match is starting through NativeInfo.onStartMatch; the stored app is
 * not used.
 */
package org.pelvilin.findsomething;

class StartMatchRunnable implements Runnable {
    final FindSomething app;

    StartMatchRunnable(FindSomething findSomething)
    {
        app = findSomething;
    }

    public void run()
    {
        NativeInfo.onStartMatch();
    }
}
