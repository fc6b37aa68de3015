/*
 * Single-method callback that receives a string result; UnionPayResultReceiver delivers either a
 * response code or a built return URL through it.
 */
package com.nd.commplatform.ui;

interface ResultSink
{

    public abstract void deliver(String s);
}
