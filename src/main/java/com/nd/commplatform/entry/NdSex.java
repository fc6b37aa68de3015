/*
 * Sex of a user. NULL marks unknown and is the default in NdUserInfo.
 */
package com.nd.commplatform.entry;

/**
 * @Description 性别
 */
public enum NdSex {
	NULL, Male, Female
}
