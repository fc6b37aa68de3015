package com.dorvarex.escore.sdk.widget;

public interface TaskCallback {

  void onStatusChanged(int taskId, int state, int userData, String statusText);

  void onResultReceived(int tyoe, int taskId, String info);
}
