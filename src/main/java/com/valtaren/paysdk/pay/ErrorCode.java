/*
 * Failure reasons passed to the pay and reward listeners' onError.
 */
package com.valtaren.paysdk.pay;

/**
 * 计费错误码枚举类
 */
public enum ErrorCode {
	NET_ERROR, // 网络错误
	IO_ERROR,// 输入输出错误
	DOWN_ERROR,// 下载错误
	LOGIN_ERROR,// 登陆错误
	PAY_ERROR,// 计费错误
	NOT_CTCC,// 非电信用户
	NOT_CMCC,// 非移动用户
	OTHER_ERROR, // 其他错误
	NOT_SUPPORT
}
