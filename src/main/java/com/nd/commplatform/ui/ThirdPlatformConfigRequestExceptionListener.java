/*
 * Reports an exception on ThirdPlatformConfigRequest's current requestId as notifyResult code -2
 * with that request's response.
 */
package com.nd.commplatform.ui;

class ThirdPlatformConfigRequestExceptionListener implements ListenerGroup.ExceptionListener
{
    final ThirdPlatformConfigRequest owner;

    ThirdPlatformConfigRequestExceptionListener(ThirdPlatformConfigRequest thirdplatformconfigrequest)
    {
        owner = thirdplatformconfigrequest;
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
