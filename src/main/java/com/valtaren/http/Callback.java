/*
 * The three outcomes of a reward request; Gethttp.getWards calls exactly one of them per request.
 */
package com.valtaren.http;

/**
 * Answer of Gethttp.getWards, delivered on the main thread.
 */
public interface Callback {
    /** No reward, or the server could not be reached. */
    void fail();

    /** The reward was already taken. */
    void getRewarded();

    void success(Reward reward);
}
