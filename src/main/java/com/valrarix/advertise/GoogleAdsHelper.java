/*
 * A lazily created singleton that owns one banner view and one interstitial ad. init stores the
 * context, adds a full-size RelativeLayout to the given container and creates both ads there.
 * Every instance method after that uses those fields, so init must come first. The static *Quickly
 * methods read the stored context, cast it to Activity and post the show or hide call to the UI
 * thread, doing nothing if no context was stored. When no interstitial is ready, the helper starts
 * a load and calls the native showAEFullScreenAd on the Cocos2d-x GL thread instead.
 */
package com.valrarix.advertise;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class GoogleAdsHelper
{
	private static final String TAG = "GoogleAdsHelper";
	
	private static GoogleAdsHelper sInstance = null;
	private Context mContext = null;
	private AdView mBannerAd = null;
	private InterstitialAd mInterstitialAd = null;
	
	private GoogleAdsHelper()
	{
	}
	
	/**
	 * The object is made on the first call, and later calls return that same object.
	 */
	public static GoogleAdsHelper getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new GoogleAdsHelper();
		}
		return sInstance;
	}
	
	public  void init(Context context, ViewGroup rootContainer, String banner_ad_unit_id, String interstitial_ad_unit_id)
	{
        mContext = context;

        // The overlay fills the root, so the banner's placement rules below are relative to the
        // whole screen.
        ViewGroup.LayoutParams viewSize = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout layout = new RelativeLayout(mContext);
        layout.setLayoutParams(viewSize);

        rootContainer.addView(layout);

        mBannerAd = createBannerAd(layout, banner_ad_unit_id);
        mInterstitialAd = createInterstitialAd(layout, interstitial_ad_unit_id);
	}
	
    private AdView createBannerAd(RelativeLayout rootContainer, String banner_ad_unit_id) {
        AdView adView = new AdView(mContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(banner_ad_unit_id);
        adView.setAdListener(new GoogleAdsCommonListener("Banner"));

        // The banner's pixel size is worked out from the context's display density.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                AdSize.BANNER.getWidthInPixels(mContext),
                AdSize.BANNER.getHeightInPixels(mContext));

        // Pins the banner to the bottom edge, centered horizontally.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        rootContainer.addView(adView, adParams);

        return adView;
    }
    
    public void loadBannerAd() {
        mBannerAd.loadAd(new AdRequest.Builder().build());
        // Loading also hides the view, so a banner only appears once showBannerAd is called.
        mBannerAd.setVisibility(View.GONE);
    }

    public void showBannerAd() {
        // The cast depends on the listener set in createBannerAd.
        GoogleAdsCommonListener adListener = (GoogleAdsCommonListener) mBannerAd.getAdListener();
        // Reloads when the last load failed or has not finished yet. The view is made visible in
        // every case, which undoes the GONE set by loadBannerAd.
        if(adListener != null && !adListener.isLoaded()) {
            loadBannerAd();
        }
        mBannerAd.setVisibility(View.VISIBLE);
    }

    public void hideBannerAd() {
        mBannerAd.setVisibility(View.GONE);
    }

    public AdView getBannerAd() {
        return mBannerAd;
    }
    
    private InterstitialAd createInterstitialAd(RelativeLayout rootContainer, String interstitial_ad_unit_id) {
        // The interstitial is not added to the layout, because it shows itself full screen.
        InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId(interstitial_ad_unit_id);
        interstitialAd.setAdListener(new GoogleAdsCommonListener("Interstitial"));
        return interstitialAd;
    }

    public void loadInterstitialAd() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
        	// Starts a load so a later call can find the ad ready.
        	loadInterstitialAd();
            // Here the context must be a Cocos2dxActivity, because the native fallback has to run
            // on the GL thread.
            if (mContext != null)
            {
                ((Cocos2dxActivity) mContext).runOnGLThread(new Runnable()
            	{
            		public void run()
            		{
						GoogleAdsHelper.showAEFullScreenAd();
            		}
				});
			}
        }
    }

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    /**
     * Returns null, and logs an error, until init has stored a context.
     */
    public Context getContext() {
        if (mContext == null) {
            Log.e(TAG, "You should call init() method");
        }
        return mContext;
    }
    
    public static void showBannerAdQuickly()
    {
    	// The cast means the context given to init must be an Activity.
    	Context context = getInstance().getContext();
    	if (context != null)
    	{
    		((Activity) context).runOnUiThread(new Runnable()
			{
				public void run()
				{
					getInstance().showBannerAd();
				}
    		});
    	}
    }

    public static void hideBannerAdQuickly()
    {
    	Context context = getInstance().getContext();
    	if (context != null)
    	{
    		((Activity) context).runOnUiThread(new Runnable()
			{
				public void run()
				{
					getInstance().hideBannerAd();
				}
    		});
    	}
    }
    
    /**
     * Returns without posting anything if init has not run.
     */
    public static void showInerstitialAdQuickly()
    {
    	Context context = getInstance().getContext();
    	if (context != null)
    	{
    		((Activity) context).runOnUiThread(new Runnable()
			{
				public void run()
				{
					getInstance().showInterstitialAd();
				}
    		});
    	}
    }
    
    /**
     * Implemented in native code. It is the fallback used when no interstitial is loaded.
     */
    public static native void showAEFullScreenAd();
}
