/*
 * Building an instance replaces HttpsURLConnection's default hostname verifier with one that holds
 * this config.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import java.net.Proxy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/**
 * 设置Ssl连接的配置类
 */
public class SslConfig {
	
	/**
	 * 构造函数
	 * 
	 * @param context 应用上下文
	 */
	public SslConfig(Context context) {
		this.context = context;
		installHostnameVerifier();
	}
	
	/**
	 * 安装主机名验证器
	 */
	private void installHostnameVerifier() {
		HostnameVerifier hostnameVerifier = new SslHostnameVerifier(this);
		// The default is static, so it applies to every HttpsURLConnection created afterwards that
		// has no verifier of its own.
		HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
	}
	
	Proxy proxy = null;
	Context context;
	private int connectTimeout = 30000;
	private int readTimeout = 30000;	
}
