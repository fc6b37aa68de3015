/*
 * Stand-in for the game-centre app's battle service (com.valtaren.gk), which cannot be had: bound
 * by the game with the action com.valtaren.gk.IBattleClient, it answers for the room that
 * MainActivity opened, the game's player and a second player that the stand-in plays itself by
 * sending back each message the game sends. It pushes match-ready and those messages to the game's
 * DataReceiverService, and keeps the submitted result. Loopback only: it runs in the game's process.
 */
package com.valtaren.gk.app;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.valtaren.gk.DataReceiverService;
import com.valtaren.gk.IBattleClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameCenterService extends Service {
	/** The uids seated in the room, the game's player first. */
	public static final ArrayList<String> seats = new ArrayList<String>();
	/** The last result the game submitted. */
	public static String result;
	private static String gamePackage;
	private static int rooms;
	private Messenger receiver;

	static void openRoom(String packageName) {
		gamePackage = packageName;
		rooms++;
		seats.clear();
		// the centre's signed-in player, and the stand-in's own
		seats.add("1001");
		seats.add("1002");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	private void push(Message msg) {
		try {
			receiver.send(msg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private final ServiceConnection connection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			receiver = new Messenger(service);
			push(Message.obtain(null, DataReceiverService.MSG_MATCH_READY));
		}

		public void onServiceDisconnected(ComponentName name) {
			receiver = null;
		}
	};

	private final IBattleClient.Stub binder = new IBattleClient.Stub() {
		public void registerGameInfo(String gameInfo) {
			// The game has joined: connect to its receiver, which starts the match.
			Intent intent = new Intent();
			intent.setClassName(gamePackage, DataReceiverService.class.getName());
			bindService(intent, connection, BIND_AUTO_CREATE);
		}

		// The centre's float window is not drawn by the stand-in.
		public void setFloatWindowVisiable(boolean visiable) {
		}

		public void disableFloatWindow(boolean disable) {
		}

		public void updataFloatWindowScore(int score, int right) {
		}

		public String getParticipants() {
			try {
				JSONArray data = new JSONArray();
				for (int i = 0; i < seats.size(); i++) {
					data.put(new JSONObject().put("avatar", "").put("name", "player " + seats.get(i))
							.put("uid", seats.get(i)).put("seatid", String.valueOf(i)));
				}
				return new JSONObject().put("data", data).toString();
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}

		public String getPlayer() {
			return seats.get(0);
		}

		public String getRoomID() {
			return String.valueOf(rooms);
		}

		public void sendMyScore(byte[] data, String roomId, List state) {
			// Relayed to the other seat, the stand-in's, which plays by sending the same message back.
			if (roomId.equals(getRoomID()) && seats.size() > 1) {
				Message msg = Message.obtain(null, DataReceiverService.MSG_DATA);
				msg.getData().putByteArray(DataReceiverService.KEY_DATA, data);
				push(msg);
			}
		}

		public void submitBattleScore(String score) {
			result = score;
		}
	};
}
