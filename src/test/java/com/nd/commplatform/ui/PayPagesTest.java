/*
 * Opens the recharge list (page 1112) and the pay record list (page 1107) through PageRouter under
 * Robolectric, with PlatformPay holding the records the local server returns. list opens a page,
 * builds the SNSControlCenterActivity the router started, and waits until the page's list holds
 * the expected number of rows. click then opens a row's detail page. setUp clears the router and
 * pay state, and tearDown finishes the panel, so each test starts with no pages.
 */
package com.nd.commplatform.ui;

import static com.nd.commplatform.ui.SettingsPagesTest.loggedIn;
import static com.nd.commplatform.ui.MessagePagesTest.rows;
import static com.nd.commplatform.ui.SettingsPagesTest.find;
import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.entry.NdReChargingRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackHost;
import standin.PlatformPay;
import standin.PlatformServer;

/** The platform's recharge and pay record pages, over what the pay stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class PayPagesTest {
	private Activity game;
	private Activity panel;

	@Before
	public void setUp() throws Exception {
		// PageRouter and PlatformPay keep static state between tests, so both are cleared before
		// the server is served again.
		PageRouter.exit();
		PlatformPay.reset();
		PlatformServer.serve();
		game = Robolectric.setupActivity(Activity.class);
		loggedIn(game, 109072, "100000");
	}

	@After
	public void tearDown() {
		if (panel != null) {
			panel.finish();
		}
		LoopbackHost.stop();
	}

	/** Opens a platform page as the router does, and the list it shows once count rows are in. */
	private ListView list(int pageId, Class page, int count) throws InterruptedException {
		PageRouter.openControlCenter(game, 0, pageId, null);
		Intent intent = shadowOf(game).getNextStartedActivity();
		panel = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup().get();
		// page is a raw Class, so find returns Object here, and the cast to View is needed before
		// searching inside it.
		View content = (View) find(panel.getWindow().getDecorView(), page);
		assertNotNull(content);
		ListView list = find(content, ListView.class);
		// The records arrive from a background load, so the row count is polled rather than read
		// once.
		waitFor(() -> rows(list).size() == count);
		return list;
	}

	private static void click(ListView list, int row) {
		// row counts data rows only; adding the header count gives the adapter position. For
		// example, with 1 header, row 0 becomes position 1.
		int position = list.getHeaderViewsCount() + row;
		// The row's view is built through the adapter and passed with its position and id 0, as a
		// real tap would; the idle then runs the page switch the click posts.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theRechargePageListsTheRechargesAndARowOpensItsRecord() throws Exception {
		// The two recharges are added in this order, and the list is expected to show the card one
		// for 50 first.
		PlatformPay.recharge(50, "card");
		PlatformPay.recharge(20, "alipay");
		ListView list = list(1112, RechargeListContent.class, 2);
		NdReChargingRecord first = (NdReChargingRecord) list.getAdapter().getItem(list.getHeaderViewsCount());
		assertEquals("card", first.getName());
		assertEquals(50, first.getAmount(), 0.001);
		click(list, 0);
		RechargeRecordContent record = find(panel.getWindow().getDecorView(), RechargeRecordContent.class);
		assertNotNull(record);
		assertEquals("card", record.nameView.getText().toString());
		// The record page formats the amount with two decimals, so 50 shows as "50.00".
		assertEquals("50.00", record.amountView.getText().toString());
	}

	@Test
	public void thePayRecordPageListsTheBuysAndARowOpensItsDetail() throws Exception {
		// Only the third field is checked below, as the row's product name.
		PlatformPay.payRecords.add(new String[] {"PAY-1", "P1", "5000 coins", "2026-12-14 10:00:00", "1", "10.00"});
		ListView list = list(1107, PayRecordListContent.class, 1);
		NdPayRecord first = (NdPayRecord) list.getAdapter().getItem(list.getHeaderViewsCount());
		assertEquals("5000 coins", first.getProductName());
		click(list, 0);
		assertNotNull(find(panel.getWindow().getDecorView(), PayRecordDetailContent.class));
	}
}
