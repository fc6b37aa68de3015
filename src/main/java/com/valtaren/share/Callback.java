package com.valtaren.share;

public abstract interface Callback {
    public abstract void success(String paramString);

    public abstract void fail(String paramString);
}
