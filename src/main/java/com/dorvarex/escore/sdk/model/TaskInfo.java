package com.dorvarex.escore.sdk.model;

import java.io.Serializable;

/**
 * @ClassName: TaskInfo
 * @Description: 积分墙任务信息
 */
public class TaskInfo implements Serializable {
}
