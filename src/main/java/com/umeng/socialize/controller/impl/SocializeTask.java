/*
 * Runs a subclass's steps through an AsyncTask, forwarding each AsyncTask callback to the method
 * here of the same name.
 */
package com.umeng.socialize.controller.impl;

import android.os.AsyncTask;

/**
 * A request of the social SDK: doInBackground runs off the UI thread, onPreExecute and
 * onPostExecute on it. execute() must be called on the UI thread.
 */
abstract class SocializeTask<P, Q, R> {

  protected void onPreExecute() {
  }

  protected void onPostExecute(R result) {
  }

  protected abstract R doInBackground();

  public void execute() {
    // A fresh AsyncTask is built on every call, since one AsyncTask object runs only once, so
    // execute() can be repeated and each run goes through all three steps.
    new AsyncTask<Void, Void, R>() {
      @Override
      protected void onPreExecute() {
        SocializeTask.this.onPreExecute();
      }

      @Override
      protected R doInBackground(Void... params) {
        return SocializeTask.this.doInBackground();
      }

      @Override
      protected void onPostExecute(R result) {
        SocializeTask.this.onPostExecute(result);
      }
    }.execute();
  }
}
