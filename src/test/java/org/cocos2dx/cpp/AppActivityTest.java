/*
 * Runs AppActivity's lifecycle through a Robolectric controller and checks the wiring at start:
 * the engine context, the banner's place and AdColony availability. It also checks that pausing
 * stops video rewards until resume.
 */
package org.cocos2dx.cpp;

import static com.valrarix.TestApp.nativeHeard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrarix.advertise.AdColonyVideo;
import com.valrarix.advertise.GoogleAdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test drives its own activity.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);

    @Test
    public void startsWithAdsOverItsRootView() {
        AppActivity activity = controller.setup().get();

        assertSame(activity, AppActivity.getContext());
        assertSame(activity.findViewById(android.R.id.content),
                GoogleAdsHelper.getInstance().getBannerAd().getParent().getParent());
        assertEquals(1, nativeHeard("AdAvailabilityChange(true)"));
    }

    @Test
    public void pausedActivityGivesNoVideoReward() {
        controller.setup().pause();
        AdColonyVideo.playAdColonyVideo();
        shadowOf(Looper.getMainLooper()).idle();
        // While paused, the stub shows no ad, so no reward arrives even after the looper idles.
        assertEquals(0, nativeHeard("AdColonyV4VCReward()"));

        controller.resume();
        AdColonyVideo.playAdColonyVideo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nativeHeard("AdColonyV4VCReward()"));
    }
}
