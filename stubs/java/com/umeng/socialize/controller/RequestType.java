/*
 * Stand-in for the Umeng social SDK's service kinds (no registry serves the SDK).
 */
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
