package com.valtaren.callback;

import com.valtaren.bean.UserInfo;

/**
 * Outcome of a QQ save sync (CheckOpenId.syncWithQQ).
 */
public abstract class SyncListener {
    /** The player declined a sync dialog. */
    public abstract void onCancel();

    /** The sync server could not be reached or answered with an error status. */
    public abstract void onFail();

    /** The local data stays and is now the account's data. */
    public abstract void onSuccessLocalDataNew();

    /** The server's copy is newer than the local one. */
    public abstract void onSuccessRemoteDataNew(UserInfo userInfo);

    /** The account's data on the server replaces the local data. */
    public abstract void onSuccessReplateLocalData(UserInfo userInfo);
}
