/*
 * Sets up the shared BattleClient for FindSomething.instance and opens its game-center screen, so
 * FindSomething.instance must already be set when run() executes.
 */
package org.pelvilin.findsomething;

import com.valtaren.gk.battle.BattleClient;
import com.valtaren.gk.battle.listener.MessageReceivedListener;

class BattleClientStarter implements Runnable {
    BattleClientStarter()
    {
    }

    public void run()
    {
        BattleClient.getInstance().initBattleClient(FindSomething.instance, FindSomething.class, true);
        BattleClient.getInstance().register(FindSomething.instance, (MessageReceivedListener) FindSomething.instance, null);
        try
        {
            // A failure here is printed and swallowed, so run() itself never throws from this
            // call.
            BattleClient.getInstance().startGameCenterActivity();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
