/*
 * Delivers session results to an NdCallbackListener and gates calls by inspecting the call stack.
 * notifyResult pulls a "Result" message from the response JSON before notifying, and checkAccess
 * runs the stack check, whose denial is kept in the enabled flag.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

import org.json.JSONObject;

public class BaseSessionTask {
    protected Context context;
    protected NdCallbackListener listener;
    private boolean enabled;
    protected final String tag;

    {
        enabled = true;
        // The tag is the runtime subclass's simple name, so log lines name the concrete task.
        tag = getClass().getSimpleName();
    }

    // Denies access when any of the first frames comes from outside the package prefix
    private void checkCallDepth(int depth) {
        StackTraceElement[] st = (new Throwable()).getStackTrace();
        // A stack with fewer frames than depth skips the check and leaves enabled as it was.
        if(st.length < depth)
            return;
        // Frame 0 is this method's own frame, so its first 19 class-name characters are the prefix
        // every later frame must share.
        String callerClz = st[0].getClassName().substring(0, 19);
        for(int i = 0; i < depth; i++) {
            String className = st[i].getClassName();
            if(!className.substring(0, 19).equals(callerClz)) {
                // enabled is private and written only here and in the initializer, so one denial
                // lasts for this object's lifetime.
                enabled = false;
                return;
            }
        }
    }

    protected void notifyResult(ResponsePacket resPacket, int resultErrorCode, Object data) {
        // A null response, a null parseJson result or an absent Result key leaves the message
        // empty.
        String result = "";
        if(resPacket != null) {
            JSONObject js = resPacket.parseJson();
            if(js != null)
                result = js.optString("Result", "");
        }
        if(listener != null
                && !listener.isCancelled()) {
            listener.setMessage2(result);
            int errorcode = ResultCodeMapper.map(resultErrorCode);
            listener.onResult(errorcode, data);
            // Keys off the raw code 2, not the mapped one, and fires only when a live listener was
            // notified.
            if(resultErrorCode == 2)
                NdMiscCallbackListener.notifySessionInvalid();
        }
    }

    protected boolean checkAccess(int depth) {
        checkCallDepth(depth);
        if(!enabled)
            Log.d(tag, "Access Denied");
        return enabled;
    }
}
