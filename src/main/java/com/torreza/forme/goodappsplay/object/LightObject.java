/*
 * Picks a flash implementation by Android version once, at construction, and forwards light
 * control to it. It also remembers whether the light was last switched on.
 */
package com.torreza.forme.goodappsplay.object;

import android.content.Context;
import android.os.Build;

public class LightObject {
    FlashObject mFlashObject;

    /**
     * Set only after the flash call returns, so an exception from either call keeps the previous
     * state.
     */
    private boolean mIsFlashOn;
    private boolean mIsStrobeOn;

    public LightObject(Context context) {
        if (isAboveLollipop()) {
            mFlashObject = new FlashObjectAboveLollipop(context);
        } else {
            mFlashObject = new FlashObjectBelowLollipop(context);
        }
    }

    public boolean isFlashOn() {
        return mIsFlashOn;
    }

    public void turnOnLight() {
        mFlashObject.turnOnFlash();
        mIsFlashOn = true;
    }


    public void turnOffLight() {
        mFlashObject.turnOffFlash();
        mIsFlashOn = false;
    }

    public boolean hasFlash() {
        return mFlashObject == null ? false : mFlashObject.hasFlash();
    }

    /**
     * True on API level 21 or newer.
     */
    private static final boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void release() {
        mFlashObject.releaseFlash();
    }
}
