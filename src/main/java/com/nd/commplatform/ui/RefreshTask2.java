/*
 * Runnable that calls the owner's refresher when it runs.
 */
package com.nd.commplatform.ui;

final class RefreshTask2 implements Runnable {
    final RefreshHost owner;
    
    RefreshTask2(RefreshHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refresher.refresh();
    }
}
