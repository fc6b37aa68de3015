/*
 * Implemented by the game. DataReceiverService keeps one registered instance and calls
 * onMessageReceived once for every MSG_DATA it gets.
 */
package com.valtaren.gk.battle.listener;

import com.valtaren.gk.battle.model.RealTimeMessage;

/**
 * What the game centre tells the game through DataReceiverService: a message from another player
 * of the room, and that the room is ready for the match.
 */
public interface MessageReceivedListener {

	void onMessageReceived(RealTimeMessage message);

	void onInitCompleted(boolean isSuccess);
}
