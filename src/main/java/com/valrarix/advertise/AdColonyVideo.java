/*
 * Connects the AdColony video-for-reward SDK to native game code. init builds a version string
 * from the package info, configures the SDK, registers this object for reward and availability
 * callbacks, and prepares a Handler and Runnable in static fields. The static playAdColonyVideo
 * posts that Runnable to show a new video ad, so it depends on init having run first. Successful
 * rewards and availability changes go on to the two native static methods, and pause and resume
 * pass activity lifecycle events to the SDK.
 */
package com.valrarix.advertise;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

public class AdColonyVideo implements AdColonyV4VCListener, AdColonyAdAvailabilityListener
{
	static final String APP_ID = "YOUR_ADCOLONY_APP_ID";
	static final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";

	private Activity mainActivity;

	@SuppressWarnings("unused")
	public void init(Activity activity)
	{
		Log.d("AdColonyVideo", "init");

		mainActivity = activity;
		// Fallback kept when the package lookup throws.
		String mVersion = "0.0.0.0";

		PackageManager mPackageManager = activity.getPackageManager();
	    try
	    {
	       PackageInfo mPackageInfo = mPackageManager.getPackageInfo(activity.getPackageName(), 0);
	       mVersion = mPackageInfo.versionName;
	    }
	    catch (PackageManager.NameNotFoundException e)
	    {
	       e.printStackTrace();
	    }

	    // For example, versionName "1.2" becomes "version:1.2,store:google".
	    mVersion = "version:" + mVersion + ",store:google";
	    
	    Log.d("AdColonyVideo", mVersion);
	    
		AdColony.configure(mainActivity, mVersion, APP_ID, ZONE_ID);

		AdColony.addV4VCListener( this );
		AdColony.addAdAvailabilityListener( this );

		// A no-argument Handler binds to the looper of the thread that calls init, so the posted
		// Runnable always runs there, whichever thread calls playAdColonyVideo.
		AdcHandler = new Handler();
        
		AdcRunnable = new Runnable()
		{
			public void run()
			{
				Log.d("AdColonyVideo", "playAdColonyVideo run");
				// Each play builds a fresh ad object for the zone and replaces the one held in the
				// static field.
				v4vc_ad = new AdColonyV4VCAd( ZONE_ID );
				Log.d("AdColonyVideo", "Available views: " + v4vc_ad.getAvailableViews());
				v4vc_ad.show();
		    }
		};
        
		
		Log.d("AdColonyVideo", "init complete");
	}

	
	public void pause()
	{
		AdColony.pause();
	}
	
	
	public void resume()
	{
		AdColony.resume(mainActivity);
	}
	
	
	@Override
	public void onAdColonyV4VCReward( AdColonyV4VCReward reward )
	{	
		// Failed rewards are dropped, so native code only hears about successful ones.
		if( reward.success() )
		{
			AdColonyV4VCReward();
		}
	}
	
	
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id)
	{
		Log.d("AdColonyVideo", "onAdColonyAdAvailabilityChange:" + available);
		AdAvailabilityChange(available);
	}
	
	
	public static native void AdColonyV4VCReward();
	public static native void AdAvailabilityChange(boolean available);
	
	
	/**
	 * These are static so the static playAdColonyVideo can reach what the instance method init
	 * created.
	 */
	static AdColonyV4VCAd v4vc_ad;
	static Handler AdcHandler;
	static Runnable AdcRunnable;
	
	public static void playAdColonyVideo()
	{
		Log.d("AdColonyVideo", "playAdColonyVideo");
		
		AdcHandler.post(AdcRunnable);
	}
}
