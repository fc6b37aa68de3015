/*
 * Receiver for new-app counts; NewAppTipManager.applyItem calls onCountChanged only with a
 * positive count.
 */
package com.nd.commplatform.ui;

public abstract interface NewAppListener
{
  public abstract void onCountChanged(int count);

  public abstract void onCountUpdated(int type, int count);
}
