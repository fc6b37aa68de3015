package com.nd.commplatform.ui;

class QueryProgressForwarder implements ProgressCallback {

	QueryProgressForwarder(QueryRequest owner) {
		this.owner = owner;
	}

	final QueryRequest owner;

	@Override
	public void onProgress(int callbackID, int progress) {
		if (callbackID == this.owner.requestId)
			this.owner.checkCallDepth(callbackID);
	}
}
