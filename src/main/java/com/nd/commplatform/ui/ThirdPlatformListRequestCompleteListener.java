/*
 * Forwards a completion callback to ThirdPlatformListRequest.checkCallDepth when its sequence
 * equals the request's requestId.
 */
package com.nd.commplatform.ui;

class ThirdPlatformListRequestCompleteListener implements ListenerGroup.CompleteListener
{
    final ThirdPlatformListRequest owner;

    ThirdPlatformListRequestCompleteListener(ThirdPlatformListRequest thirdplatformlistrequest)
    {
        owner = thirdplatformlistrequest;
    }

    @Override
    public void onComplete(int sequence, int state)
    {
        // A mismatched sequence returns with no effect, and state is not read.
        if(sequence == owner.requestId)
        {
            owner.checkCallDepth(sequence);
            return;
        } else
        {
            return;
        }
    }
}
