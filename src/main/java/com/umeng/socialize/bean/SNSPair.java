/*
 * Immutable pair. SocialApi joins the two as platform:usid in an sns form field.
 */
package com.umeng.socialize.bean;

/**
 * A platform's name and the account (usid) that shares on it.
 */
public class SNSPair {
    public final String platform;
    public final String usid;

    public SNSPair(String platform, String usid) {
        this.platform = platform;
        this.usid = usid;
    }
}
