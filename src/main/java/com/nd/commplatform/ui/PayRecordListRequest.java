/*
 * Requests one page of pay records for an app from the pay server and delivers them as an
 * NdPageList. requestRecords stores the app id, page number and page size, builds a new
 * ListenerGroup and sends a type-105 JSON packet. checkCallDepth, given the request id, detaches
 * the listener group, checks the reply, and parses records on code 0 or reports the code. Every
 * path gives the listener a page list carrying the requested page number and size, so pagination
 * comes back even on errors.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;

import java.util.ArrayList;
import java.util.HashMap;

public class PayRecordListRequest extends BaseSessionTask {
	private int appId;
	private int pageNo;
	private int pageSize;
	private HashMap pendingRequests = new HashMap();
	int requestId;
	ResponsePacket response;

	private ListenerGroup listener2;

	private void initListeners() {
		this.listener2 = new ListenerGroup();
		listener2.add(new PayRecordListProgressForwarder(this));
		listener2.add(new PayRecordListCompletionForwarder(this));
		listener2.add(new PayRecordListErrorForwarder(this));
	}

	/**
	 * Holds only the pagination taken from the request fields; parseRecords adds the total and the
	 * records.
	 */
	final NdPageList buildPageList() {
		NdPageList pageList = new NdPageList();
		NdPagination page = new NdPagination();
		page.setPage(pageNo);
		page.setPageSize(pageSize);
		pageList.setPagination(page);

		return pageList;
	}

	final void checkCallDepth(int requestCode) {

		// Read before cancelPending, which removes this entry from pendingRequests.
		PendingRequest pr = (PendingRequest) pendingRequests.get(requestCode);

		cancelPending();

		if (pr.getData() == null || pr.getData().length == 0) {
			// request error
			notifyResult(response, -3, buildPageList());
			return;
		}

		response = new ResponsePacket(pr.getData());
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3, buildPageList());
			return;
		}
		// getServerTime supplies the result code; code 2 also clears the global login flag and
		// session id before reporting.
		int resultCode = response.getServerTime();
		switch (resultCode) {
		case 0:
			Logger.info(tag, "success request data!", context);
			parseRecords(resultCode);
			break;
		case 2:
			Logger.error(tag, "this error code is " + resultCode, context);
			GlobalConfig.loggedIn = false;
			GlobalConfig.sessionId = null;
			notifyResult(response, resultCode, buildPageList());
			break;
		default:
			Logger.error(tag, "this error code is " + resultCode, context);
			notifyResult(response, resultCode, buildPageList());
			break;
		}
	}

	private void cancelPending() {

		try {
			RequestManager.getInstance().unregister(this.requestId, listener2);
			pendingRequests.remove(this.requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * TotalCount is parsed as a decimal integer and defaults to 0 when absent; a non-numeric value
	 * throws NumberFormatException.
	 */
	private void parseRecords(int resultCode) {
		NdPageList pageList = buildPageList();

		String totalStr = response.getString("TotalCount");
		int total = 0;
		if (totalStr != null) {
			total = Integer.valueOf(totalStr);
		}

		pageList.setTotalCount(total);

		// A null or blank Data value yields an empty record list with code 0.
		String data = response.getString("Data");

		ArrayList records = new ArrayList();
		if (data != null && !data.trim().equals("".trim())) {
			// records are separated by ';', fields by ','
			String[] rs = data.split(";");

			for (String recordInfo : rs) {
				// Field order is serial, product id, product name, pay time, count, price:
				// "S1,P9,Gem,t,2,6.5" gives serial S1, product P9, name Gem, time t, count 2,
				// price 6.5. A record with fewer than six fields throws
				// ArrayIndexOutOfBoundsException, and split drops trailing empty fields.
				String[] infos = recordInfo.split(",");
				if (infos != null) {
					NdPayRecord record = new NdPayRecord();
					record.setSerialNumber(infos[0]);
					record.setPayTime(infos[3]);
					record.setProductName(infos[2]);
					record.setCount(Integer.parseInt(infos[4]));
					record.setPayPrice(Double.parseDouble(infos[5]));
					record.setProductId(infos[1]);
					records.add(record);
				}
			}
		}

		pageList.setList(records);
		// Success is reported with the filled page list and code 0.
		notifyResult(response, resultCode, pageList);
	}

	private int sendRequest() {

		PendingRequest pr = new PendingRequest();
		this.requestId = RequestManager.getInstance().send(
				ConfigManager.getInstance().getUrl(105, ConfigKeys.payServer), buildBody(), pr, null,
				this.listener2, this.context);
		this.pendingRequests.put(this.requestId, pr);
		return this.requestId;
	}

	private byte[] buildBody() {
		// 105 serves as both the packet header type and the URL lookup key in sendRequest.
		RequestPacket packet = new RequestPacket((byte) 0, (short) 105, context);
		return packet.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		// Returned where a HashMap is expected, so RequestParams is a HashMap subtype; every value
		// is sent as a string.
		RequestParams params = new RequestParams();
		params.addParam("AppId", String.valueOf(appId));
		params.addParam("PageNo", String.valueOf(pageNo));
		params.addParam("PageSize", String.valueOf(pageSize));
		return params;
	}

	public int requestRecords(int appId, int pageNo, int pageSize,
			Context context, NdCallbackListener listener) {
		this.appId = appId;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.context = context;
		this.listener = listener;
		initListeners();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}

}
