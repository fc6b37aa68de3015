package com.nd.commplatform;

/**
 * 用户API请求回调
 */
public abstract class NdCallbackListener<T> {
	/**
	 * Set through setMessage2; there is no setter named setMessage.
	 */
	private String message;
    private boolean cancelled = false;
    private static int made;
    /** Order of making: a list drops the replies of listeners made before its last load. */
    public final int order = ++made;

    /**
     * 回调处理抽象方法
     * @param value 结果返回码
     * @param data 结果数据
     */
    public abstract void onResult(int value, T data);

    public String getMessage() {
        return message;
    }

    /**
     * 设置回调信息
     * @param message 回调信息
     */
    public void setMessage2(String message) {
        this.message = message;
    }

    /**
     * 取消回调监听
     */
    public void cancel() {
        // Only sets the flag. Nothing in this class checks it before onResult, so callers must
        // read isCancelled themselves.
        cancelled = true;
    }

    /**
     * 查询回调监听是否已取消
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public static int made() {
        return made;
    }
}
