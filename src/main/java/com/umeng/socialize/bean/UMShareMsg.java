/*
 * Immutable holder of the text sent as the text form field.
 */
package com.umeng.socialize.bean;

/**
 * The text a share posts.
 */
public class UMShareMsg {
    public final String text;

    public UMShareMsg(String text) {
        this.text = text;
    }
}
