/*
 * Hands out binders as a Messenger that wraps a ReceiverHandler, so the game centre's messages
 * land on that handler. A match-ready message fills the shared Room from BattleClient before it
 * signals BattleClient's handler. A data message goes to the one static listener, and other codes
 * are ignored.
 */
package com.valtaren.gk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.valtaren.gk.battle.BattleClient;
import com.valtaren.gk.battle.BattleData;
import com.valtaren.gk.battle.listener.MessageReceivedListener;
import com.valtaren.gk.battle.model.RealTimeMessage;
import com.valtaren.gk.battle.model.Room;

/**
 * The game's service that the game centre binds to push data, through a Messenger: that the room
 * is ready for the match ({@link #MSG_MATCH_READY}), and the messages of the other players
 * ({@link #MSG_DATA}, the bytes under {@link #KEY_DATA}).
 */
public class DataReceiverService extends Service {
	public static final int MSG_MATCH_READY = 0;
	public static final int MSG_DATA = 1;
	public static final String KEY_DATA = "data";

	/**
	 * Static and single: a new registration replaces the old one. A listener must be in place
	 * before the first MSG_DATA, which calls it without checking for null.
	 */
	public static MessageReceivedListener mMessageReceivedListener;

	public static void registerMessageReceivedListener(MessageReceivedListener listener) {
		mMessageReceivedListener = listener;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Every bind makes a new handler. Because it is created in onBind, which runs on the main
		// thread, handleMessage also runs there.
		return new Messenger(new ReceiverHandler()).getBinder();
	}

	static class ReceiverHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_MATCH_READY:
				// The room is filled before the game is told, as the game reads it then.
				Room room = BattleData.getInstance().getCurrentRoom();
				room.setRoomId(BattleClient.getInstance().getRoomID());
				room.setParticipants(BattleClient.getInstance().getParticipants());
				BattleClient.handler.sendEmptyMessage(0);
				break;
			case MSG_DATA:
				mMessageReceivedListener.onMessageReceived(new RealTimeMessage(msg.getData().getByteArray(KEY_DATA)));
				break;
			}
		}
	}
}
