/*
 * Helpers shared by the Robolectric tests. One counts messages logged under the tag native. The
 * other resets by reflection the two static fields that AppActivity's first start fills, so a test
 * can act as if the game never started.
 */
package com.valrarix;

import com.valrarix.advertise.GoogleAdsHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** What the tests of several parts need: the native stand-in's lines, and a game not yet started. */
public final class TestApp {
    /** How often the native stand-in logged this line. */
    public static long nativeHeard(String line) {
        // Counts exact matches over every line logged since the test began, including lines from
        // @Before setup, unless ShadowLog.clear was called.
        return ShadowLog.getLogsForTag("native").stream().filter(item -> item.msg.equals(line)).count();
    }

    /** Puts back the state from before AppActivity first started. */
    public static void forgetStart() throws ReflectiveOperationException {
        clear(GoogleAdsHelper.class, "sInstance");
        clear(Cocos2dxActivity.class, "sContext");
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // The instance argument is null because both fields are static.
        field.set(null, null);
    }
}
