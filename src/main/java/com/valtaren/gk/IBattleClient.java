/*
 * The AIDL contract for calls into the game centre, with its Binder plumbing. Stub.asInterface
 * gives the caller either the local implementation or a Proxy. The Proxy writes the interface
 * token and the arguments into a Parcel and transacts. Stub.onTransact on the other side checks
 * the token, reads the arguments in the same order and calls the matching method, so both sides
 * need the same codes and argument order.
 */
package com.valtaren.gk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The game centre's battle service, as an AIDL interface: the game binds it with the action
 * {@code com.valtaren.gk.IBattleClient}, the descriptor.
 */
public interface IBattleClient extends IInterface {

	void registerGameInfo(String gameInfo) throws RemoteException;

	void setFloatWindowVisiable(boolean visiable) throws RemoteException;

	void disableFloatWindow(boolean disable) throws RemoteException;

	/** The room's players as JSON: {@code {"data":[{"avatar","name","uid","seatid"}]}}. */
	String getParticipants() throws RemoteException;

	/** The uid of the game's own player. */
	String getPlayer() throws RemoteException;

	String getRoomID() throws RemoteException;

	/** Sends a real-time message to the other players of the room. */
	void sendMyScore(byte[] data, String roomId, List state) throws RemoteException;

	void submitBattleScore(String score) throws RemoteException;

	void updataFloatWindowScore(int score, int right) throws RemoteException;

	public static abstract class Stub extends Binder implements IBattleClient {
		/**
		 * Also serves as the interface token: Proxy.start writes it and onTransact enforces it, so
		 * both ends must use the same string.
		 */
		private static final String DESCRIPTOR = "com.valtaren.gk.IBattleClient";
		/**
		 * The codes are consecutive from FIRST_CALL_TRANSACTION. onTransact's range check and its
		 * default branch assume that registerGameInfo is first and updataFloatWindowScore is last.
		 */
		static final int TRANSACTION_registerGameInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_setFloatWindowVisiable = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_disableFloatWindow = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_getParticipants = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_getPlayer = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_getRoomID = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_sendMyScore = IBinder.FIRST_CALL_TRANSACTION + 6;
		static final int TRANSACTION_submitBattleScore = IBinder.FIRST_CALL_TRANSACTION + 7;
		static final int TRANSACTION_updataFloatWindowScore = IBinder.FIRST_CALL_TRANSACTION + 8;

		public Stub() {
			// Registering this as the local interface lets queryLocalInterface return the stub
			// itself within the same process.
			attachInterface(this, DESCRIPTOR);
		}

		public static IBattleClient asInterface(IBinder obj) {
			// A null binder gives null. A binder from this process gives the stub, which takes
			// direct calls; any other binder is wrapped in a Proxy that marshals each call.
			if (obj == null) {
				return null;
			}
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IBattleClient) {
				return (IBattleClient) local;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code == INTERFACE_TRANSACTION) {
				// INTERFACE_TRANSACTION asks for the descriptor and is answered without checking a
				// token.
				reply.writeString(DESCRIPTOR);
				return true;
			}
			if (code < TRANSACTION_registerGameInfo || code > TRANSACTION_updataFloatWindowScore) {
				// Codes outside the nine are left to Binder's own handling.
				return super.onTransact(code, data, reply, flags);
			}
			// Reads the token that Proxy.start wrote first, and throws a SecurityException when it
			// differs.
			data.enforceInterface(DESCRIPTOR);
			switch (code) {
			case TRANSACTION_registerGameInfo:
				registerGameInfo(data.readString());
				break;
			case TRANSACTION_setFloatWindowVisiable:
				// Booleans travel as ints, 1 or 0, and any non-zero int reads as true.
				setFloatWindowVisiable(data.readInt() != 0);
				break;
			case TRANSACTION_disableFloatWindow:
				disableFloatWindow(data.readInt() != 0);
				break;
			case TRANSACTION_getParticipants:
			case TRANSACTION_getPlayer:
			case TRANSACTION_getRoomID:
				// The three string getters share one branch: the reply gets the no-exception
				// header and then the string, the order in which callForString reads them.
				String result = code == TRANSACTION_getParticipants ? getParticipants()
						: code == TRANSACTION_getPlayer ? getPlayer() : getRoomID();
				reply.writeNoException();
				reply.writeString(result);
				return true;
			case TRANSACTION_sendMyScore:
				// Read in the order the Proxy writes: the bytes, the room id, then the list, whose
				// elements are loaded with the stub object's class loader.
				sendMyScore(data.createByteArray(), data.readString(), data.readArrayList(getClass().getClassLoader()));
				break;
			case TRANSACTION_submitBattleScore:
				submitBattleScore(data.readString());
				break;
			default:
				// The range check leaves only updataFloatWindowScore here; its two ints are read
				// as score, then right.
				updataFloatWindowScore(data.readInt(), data.readInt());
				break;
			}
			// Void calls reply with only the no-exception header, which Proxy.call consumes
			// through readException.
			reply.writeNoException();
			return true;
		}

		private static class Proxy implements IBattleClient {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			/** Sends the call's arguments as written into {@code data} and returns the reply. */
			private Parcel call(int code, Parcel data) throws RemoteException {
				Parcel reply = Parcel.obtain();
				try {
					// Flags 0 make a synchronous call that waits for the reply; readException
					// rethrows any exception the other side wrote into it.
					remote.transact(code, data, reply, 0);
					reply.readException();
					return reply;
				} finally {
					// data is recycled whether or not the call threw; the returned reply belongs
					// to the caller, who recycles it.
					data.recycle();
				}
			}

			private Parcel start() {
				Parcel data = Parcel.obtain();
				// Every request starts with the interface token, which onTransact's
				// enforceInterface expects before the arguments.
				data.writeInterfaceToken(DESCRIPTOR);
				return data;
			}

			private String callForString(int code) throws RemoteException {
				Parcel reply = call(code, start());
				String result = reply.readString();
				// The string is read after readException has consumed the header, and then the
				// reply is recycled.
				reply.recycle();
				return result;
			}

			public void registerGameInfo(String gameInfo) throws RemoteException {
				Parcel data = start();
				data.writeString(gameInfo);
				// Void calls recycle the reply at once, since it carries only the header.
				call(TRANSACTION_registerGameInfo, data).recycle();
			}

			public void setFloatWindowVisiable(boolean visiable) throws RemoteException {
				Parcel data = start();
				data.writeInt(visiable ? 1 : 0);
				call(TRANSACTION_setFloatWindowVisiable, data).recycle();
			}

			public void disableFloatWindow(boolean disable) throws RemoteException {
				Parcel data = start();
				data.writeInt(disable ? 1 : 0);
				call(TRANSACTION_disableFloatWindow, data).recycle();
			}

			public String getParticipants() throws RemoteException {
				return callForString(TRANSACTION_getParticipants);
			}

			public String getPlayer() throws RemoteException {
				return callForString(TRANSACTION_getPlayer);
			}

			public String getRoomID() throws RemoteException {
				return callForString(TRANSACTION_getRoomID);
			}

			public void sendMyScore(byte[] bytes, String roomId, List state) throws RemoteException {
				Parcel data = start();
				data.writeByteArray(bytes);
				data.writeString(roomId);
				data.writeList(state);
				call(TRANSACTION_sendMyScore, data).recycle();
			}

			public void submitBattleScore(String score) throws RemoteException {
				Parcel data = start();
				data.writeString(score);
				call(TRANSACTION_submitBattleScore, data).recycle();
			}

			public void updataFloatWindowScore(int score, int right) throws RemoteException {
				Parcel data = start();
				data.writeInt(score);
				data.writeInt(right);
				call(TRANSACTION_updataFloatWindowScore, data).recycle();
			}
		}
	}
}
