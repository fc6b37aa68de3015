/*
 * Holds one player's found count, time and result flag for a round.
 */
package org.pelvilin.findsomething;

//记录一名玩家在本局中的得分情况
class PlayerScore{
	//所属的 FindSomething 实例
	final FindSomething wv;

	public PlayerScore(FindSomething wv) {
		this.wv = wv;
	}

	int findNum;
	float time;
	boolean result;
}
