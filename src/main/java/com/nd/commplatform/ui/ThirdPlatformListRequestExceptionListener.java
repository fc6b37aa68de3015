/*
 * Reports an exception on ThirdPlatformListRequest's current requestId as notifyResult code -2
 * with its response.
 */
package com.nd.commplatform.ui;

class ThirdPlatformListRequestExceptionListener implements ListenerGroup.ExceptionListener
{
    final ThirdPlatformListRequest owner;

    ThirdPlatformListRequestExceptionListener(ThirdPlatformListRequest thirdplatformlistrequest)
    {
        owner = thirdplatformlistrequest;
    }

    @Override
    public void onException(int sequence, int state, Exception exception)
    {
        // Both tests must pass: a matching sequence and a nonzero state.
        if(sequence == owner.requestId && state != 0)
        {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
