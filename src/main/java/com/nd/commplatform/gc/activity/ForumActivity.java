/*
 * Hosts a full-screen, title-less screen that shows a banner fragment and a web page fragment in
 * two containers of its layout. After each resume, it adds each fragment only when no fragment
 * with that fragment's tag is already attached.
 */
package com.nd.commplatform.gc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutIds;
import com.nd.commplatform.ui.PauseBannerFragment;
import com.nd.commplatform.ui.WebPageFragment;

public class ForumActivity extends FragmentActivity {
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.forumActivity);

        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The tag lookup means a repeated resume, or a restore in which the manager has already
        // re-attached the fragment, skips the add, so duplicate fragments never stack in the
        // container.
        if (fragmentManager.findFragmentByTag(PauseBannerFragment.TAG) == null) {
            PauseBannerFragment bannerFragment = new PauseBannerFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(IdRes.bannerContainer, bannerFragment, PauseBannerFragment.TAG);
            ft.commit();
        }

        if (fragmentManager.findFragmentByTag(WebPageFragment.TAG) == null) {
            WebPageFragment webPageFragment = new WebPageFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(IdRes.webPageContainer, webPageFragment, WebPageFragment.TAG);
            ft.commit();
        }
    }
}
