/*
 * Reports a failure on ThirdPlatformListRequest's current requestId as notifyResult code -2 with
 * its response and a null extra.
 */
package com.nd.commplatform.ui;

class ThirdPlatformListRequestFailureListener implements ListenerGroup.FailureListener
{
    final ThirdPlatformListRequest owner;

    ThirdPlatformListRequestFailureListener(ThirdPlatformListRequest thirdplatformlistrequest)
    {
        owner = thirdplatformlistrequest;
    }

    @Override
    public void onFailure(int sequence, int state)
    {
        // State 0 returns before the sequence is compared, so it is never reported.
        if(state == 0)
        {
            return;
        }
        if(sequence == owner.requestId)
        {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
