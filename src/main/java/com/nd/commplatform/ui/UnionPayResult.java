/*
 * Holds a parsed payment result code and description; both start as empty strings, and success
 * means the code is exactly "0000".
 */
package com.nd.commplatform.ui;

final class UnionPayResult
{

    public String code;
    public String desc;

    public boolean isSuccess()
    {
        return "0000".equals(code);
    }

    public UnionPayResult()
    {
        code = "";
        desc = "";
    }
}
