package com.valtaren.share;

public abstract interface Callback {
    public abstract void success(String response);

    public abstract void fail(String message);
}
