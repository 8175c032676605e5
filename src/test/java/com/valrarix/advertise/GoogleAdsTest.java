/*
 * Drives GoogleAdsHelper's static entry points against the Mobile Ads stubs after AppActivity has
 * started. It checks the banner's visibility and layout rules, the events GoogleAdsCommonListener
 * logs under its tag, and lines logged under the tag native. A stub load finishes at once, so
 * every outcome is fixed.
 */
package com.valrarix.advertise;

import static com.valrarix.TestApp.nativeHeard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.valrarix.TestApp;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerShowsPinnedBottomCenterAndHides() {
        GoogleAdsHelper.showBannerAdQuickly();
        View banner = GoogleAdsHelper.getInstance().getBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // getRules is indexed by rule verb; RelativeLayout.TRUE marks a rule that is set without
        // an anchor view.
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);

        GoogleAdsHelper.hideBannerAdQuickly();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void failedBannerIsRequestedAgainAndShown() {
        // Re-initialises with an empty banner id, which the stub AdRequest rejects as an invalid
        // request, while the interstitial id stays non-empty.
        GoogleAdsHelper.getInstance().init(activity, (ViewGroup) activity.findViewById(android.R.id.content), "", "x");
        GoogleAdsHelper.showBannerAdQuickly();
        GoogleAdsHelper.showBannerAdQuickly();

        // Exactly two invalid-request failures are logged, and the banner is made visible even
        // though no load succeeded.
        assertEquals(2, logged("Banner").stream().filter(msg -> msg.contains("(Invalid request)")).count());
        assertEquals(View.VISIBLE, GoogleAdsHelper.getInstance().getBannerAd().getVisibility());
    }

    @Test
    public void bannerCallsBeforeStartDoNothing() throws ReflectiveOperationException {
        TestApp.forgetStart();
        GoogleAdsHelper.showBannerAdQuickly();
        GoogleAdsHelper.hideBannerAdQuickly();

        assertNull(GoogleAdsHelper.getInstance().getBannerAd());
        // Each of the two calls logs one line under the GoogleAdsHelper tag instead of acting.
        assertEquals(2, logged("GoogleAdsHelper").size());
    }

    @Test
    public void interstitialIsLoadedFirstThenShown() {
        GoogleAdsHelper.showInerstitialAdQuickly();
        // Nothing is loaded before the first call, so that call tells the game once and loads the
        // ad, and the stub completes the load at once.
        assertEquals(1, nativeHeard("showAEFullScreenAd()"));
        assertTrue(GoogleAdsHelper.getInstance().getInterstitialAd().isLoaded());

        GoogleAdsHelper.showInerstitialAdQuickly();
        // The second call shows the loaded ad, which the stub opens and closes. The game is not
        // told again, and onAdLoaded appearing once shows there was no reload.
        assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClosed"), logged("Interstitial"));
        assertEquals(1, nativeHeard("showAEFullScreenAd()"));
    }

    @Test
    public void errorReasonsNameEachCode() {
        assertEquals("Internal error", GoogleAdsCommonListener.getErrorReason(AdRequest.ERROR_CODE_INTERNAL_ERROR));
        assertEquals("Invalid request", GoogleAdsCommonListener.getErrorReason(AdRequest.ERROR_CODE_INVALID_REQUEST));
        assertEquals("Network Error", GoogleAdsCommonListener.getErrorReason(AdRequest.ERROR_CODE_NETWORK_ERROR));
        assertEquals("No fill", GoogleAdsCommonListener.getErrorReason(AdRequest.ERROR_CODE_NO_FILL));
        // Any code other than the four known ones, such as 42, maps to an empty string.
        assertEquals("", GoogleAdsCommonListener.getErrorReason(42));
    }

    @Test
    public void loadedFlagFollowsTheLastLoad() {
        GoogleAdsCommonListener listener = new GoogleAdsCommonListener("Banner");
        listener.onAdLoaded();
        listener.onAdOpened();
        listener.onAdClosed();
        assertTrue(listener.isLoaded());

        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertFalse(listener.isLoaded());
        // The failure line repeats the method name, then gives the reason from getErrorReason in
        // parentheses.
        assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClosed", "onAdFailedToLoad : onAdFailedToLoad (No fill)"),
                logged("Banner"));
    }
}
