package com.nd.commplatform.entry;

/**
 * @Description 模块开关信息，控制模块开关的打开和启用
 */
public class NdModuleSwitchInfo {

	private boolean enabled;

	/**
	 * 开关打开状态，只接受 1 和 2，其他取值记为 0
	 */
	private int state;

	/**
	 * @Description 获取开关打开状态
	 * @see NdModuleSwitchInfo#setState(int)
	 */
	public int getState() {
		return state;
	}

	/**
	 * @Description 设置开关打开状态
	 * @see NdModuleSwitchInfo#getState()
	 */
	public void setState(int aValue) {
		// Only 1 and 2 are kept; any other value, including negatives, is stored as 0.
		switch (aValue) {
		case 1:
		case 2:
			break;
		default:
			aValue = 0;
			break;
		}

		state = aValue;
	}

	/**
	 * @Description 设置开关使能状态
	 * @see NdModuleSwitchInfo#isEnabled()
	 */
	public void setEnabled(boolean aValue) {
		enabled = aValue;
	}

	/**
	 * @Description 获取开关使能状态
	 * @see NdModuleSwitchInfo#setEnabled(boolean)
	 */
	public boolean isEnabled(){
		return enabled;
	}
}
