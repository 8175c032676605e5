/*
 * Starts the cocos2d-x engine through the superclass first, then hands the root content view and
 * the banner and interstitial unit ids, in that order, to the GoogleAdsHelper singleton. It also
 * creates and initialises one AdColonyVideo, which it pauses and resumes along with the activity.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.view.ViewGroup;

import com.valrarix.advertise.AdColonyVideo;
import com.valrarix.advertise.GoogleAdsHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine loads the native game, then the ads are set up over its root view
 * and follow the activity's pause and resume.
 */
public class AppActivity extends Cocos2dxActivity {
	static final String BANNER_AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

	private AdColonyVideo mAdColonyVideo;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the engine and its context exist before the ads are set
		// up.
		GoogleAdsHelper.getInstance().init(this, (ViewGroup) findViewById(android.R.id.content),
				BANNER_AD_UNIT_ID, INTERSTITIAL_AD_UNIT_ID);
		mAdColonyVideo = new AdColonyVideo();
		mAdColonyVideo.init(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// mAdColonyVideo is set only in onCreate, which Android always runs before onPause and
		// onResume, so it is not null here.
		mAdColonyVideo.pause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mAdColonyVideo.resume();
	}
}
