/*
 * Forwards a completion callback to ThirdPlatformConfigRequest.checkCallDepth when its sequence
 * equals the request's requestId.
 */
package com.nd.commplatform.ui;

class ThirdPlatformConfigRequestCompleteListener implements ListenerGroup.CompleteListener
{
    final ThirdPlatformConfigRequest owner;

    ThirdPlatformConfigRequestCompleteListener(ThirdPlatformConfigRequest thirdplatformconfigrequest)
    {
        owner = thirdplatformconfigrequest;
    }

    @Override
    public void onComplete(int sequence, int state)
    {
        // Other sequences are ignored, and state is not read.
        if(sequence == owner.requestId)
        {
            owner.checkCallDepth(sequence);
        }
    }
}
