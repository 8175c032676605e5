/*
 * Checks the CommonFunction helpers that read app and device details and start other apps, after
 * AppActivity has set the engine context. Each started intent is taken from the Robolectric
 * application's record and must carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.valrarix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.valrarix.TestApp;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CommonFunctionTest {
    @Before
    public void startGame() {
        Robolectric.setupActivity(AppActivity.class);
    }

    private static Intent startedIntent() {
        // getNextStartedActivity returns null when nothing was started, so the test then fails on
        // the next line.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The bitwise test passes whenever FLAG_ACTIVITY_NEW_TASK is among the flags, alone or
        // combined with others.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Test
    public void appDetailsAreTheManifests() {
        // Both values are read through the engine context that AppActivity's start sets.
        assertEquals("1.0", CommonFunction.getAppVersion());
        assertEquals("Barn Story", CommonFunction.getAppName());
    }

    @Test
    public void appDetailsBeforeStartAreEmpty() throws ReflectiveOperationException {
        TestApp.forgetStart();
        // With the engine context cleared, both give an empty string instead of failing.
        assertEquals("", CommonFunction.getAppVersion());
        assertEquals("", CommonFunction.getAppName());
    }

    @Test
    public void deviceDetailsAreTheDevices() {
        assertEquals(Build.VERSION.RELEASE, CommonFunction.getSdkVersion());
        assertEquals(Build.MODEL, CommonFunction.getDeviceMode());
        assertEquals(Build.MANUFACTURER, CommonFunction.getDeviceVendor());

        // Locale.TAIWAN carries the country TW. Locale.CHINESE carries a language only, so its
        // country is the empty string.
        Locale.setDefault(Locale.TAIWAN);
        assertEquals("TW", CommonFunction.getCountryCode());
        Locale.setDefault(Locale.CHINESE);
        assertEquals("", CommonFunction.getCountryCode());
    }

    @Test
    public void openMarketViewsTheStorePage() {
        CommonFunction.openMarket("com.norvolio.games.barnstory");
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The package name is appended unchanged after the store's details query.
        assertEquals("market://details?id=com.norvolio.games.barnstory", intent.getDataString());
    }

    @Test
    public void sendEMailWritesToTheAddress() {
        CommonFunction.sendEMail("mailto:farm@example.com", "Hello", "Body");
        Intent intent = startedIntent();
        // The mailto URI is the intent's data and is also the single EXTRA_EMAIL entry.
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:farm@example.com", intent.getDataString());
        assertArrayEquals(new String[] {"mailto:farm@example.com"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
