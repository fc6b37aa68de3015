/*
 * Checks PageRouter's page stack inside one control-centre activity with no session. Opening the
 * user centre shows the login page; a known page id pushes on top and an unknown id changes
 * nothing. Each closeView pops one page, and popping the last one finishes the activity. shows
 * drains the main looper first, so a page switch is applied before it is checked.
 */
package com.nd.commplatform.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.NdCommplatformTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageControllerTest {

	private static boolean shows(Activity activity, int id) {
		shadowOf(Looper.getMainLooper()).idle();
		View view = activity.findViewById(id);
		// isShown is true only when the view and all its ancestors are visible, so a page still in
		// the window but hidden under another counts as not shown.
		return view != null && view.isShown();
	}

	@Test
	public void pagesStackPerCategoryAndAskForALoginWhileLoggedOut() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		NdCommplatform.getInstance().dispatchAppInfo(0, NdCommplatformTest.appInfo(game));
		// A login left by another test is dropped, so the user centre has to ask for one.
		PlatformCore.getInstance().clearSession();
		if (PageRouter.getCurrentActivity() != null) {
			PageRouter.getCurrentActivity().finish(); // no platform screen is open
		}
		// the user centre (1) needs a login: the login page stands in its place
		PageRouter.openControlCenter(game, 0, 1, null);
		SNSControlCenterActivity center = Robolectric.buildActivity(SNSControlCenterActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		assertTrue(shows(center, IdRes.loginButtonId));
		// the account login page (1004) shows without one; an unknown page leaves it on top
		PageRouter.showView(-1, 1004, null);
		assertTrue(shows(center, IdRes.account_input));
		PageRouter.showView(-1, 99999, null);
		assertTrue(shows(center, IdRes.account_input));
		// The first close pops the account page and brings back the login page beneath it, but the
		// activity stays open.
		PageRouter.closeView(null);
		assertTrue(shows(center, IdRes.loginButtonId));
		assertFalse(center.isFinishing());
		// the last page closes the activity
		PageRouter.closeView(null);
		assertTrue(center.isFinishing());
	}
}
