/*
 * Stand-in for the cocos2d-x engine's activity: it records the context and loads the game's native
 * library. There is no GL thread here, so runOnGLThread runs its work at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        System.loadLibrary("cocos2dcpp");
    }

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
