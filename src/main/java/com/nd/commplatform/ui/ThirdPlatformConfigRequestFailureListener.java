/*
 * Reports a failure on ThirdPlatformConfigRequest's current requestId as notifyResult code -2 with
 * its response and a null extra.
 */
package com.nd.commplatform.ui;

class ThirdPlatformConfigRequestFailureListener implements ListenerGroup.FailureListener
{
    final ThirdPlatformConfigRequest owner;

    ThirdPlatformConfigRequestFailureListener(ThirdPlatformConfigRequest thirdplatformconfigrequest)
    {
        owner = thirdplatformconfigrequest;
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
