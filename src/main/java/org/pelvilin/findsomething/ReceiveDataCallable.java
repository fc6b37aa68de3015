/*
 * Passes the payload of a received RealTimeMessage, its byte length and the fixed flag 1 to
 * NativeInfo.receiveData after printing the size. It returns a new Object with no data.
 */
package org.pelvilin.findsomething;

import com.valtaren.gk.battle.model.RealTimeMessage;

import java.util.concurrent.Callable;

class ReceiveDataCallable implements Callable {
    final FindSomething app;
    private final RealTimeMessage message;

    ReceiveDataCallable(FindSomething findSomething, RealTimeMessage realTimeMessage)
    {
        app = findSomething;
        message = realTimeMessage;
    }

    public Object call()
    {
        byte messageData[] = message.getMessageData();
        int length = message.getMessageData().length;
        System.out.println("==========receive data =======");
        System.out.println((new StringBuilder("=====receive====msg size is =========")).append(messageData.length).toString());
        NativeInfo.receiveData(messageData, length, 1);
        return new Object();
    }
}
