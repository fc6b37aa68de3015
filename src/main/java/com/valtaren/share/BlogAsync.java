package com.valtaren.share;

public class BlogAsync extends Thread {
    String openid = null;
    String access_token = null;
    String contents = null;
    Callback callbacks = null;

    public BlogAsync(String openid, String access_token, String contents, Callback callbacks) {
        this.openid = openid;
        this.access_token = access_token;
        this.contents = contents;
        this.callbacks = callbacks;
    }

    public void run() {
        super.run();
        SendBlog.httpBlog(openid, access_token, contents, callbacks);
    }
}
