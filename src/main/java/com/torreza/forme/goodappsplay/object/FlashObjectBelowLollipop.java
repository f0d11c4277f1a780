/*
 * Adapts FlashBelowLollipop to the FlashObject contract for older Android versions. Each override
 * forwards to the wrapped camera-based instance, so the camera opens when this object is
 * constructed.
 */
package com.torreza.forme.goodappsplay.object;

import android.content.Context;

public class FlashObjectBelowLollipop extends FlashObject {
    private FlashBelowLollipop mFlashBelowLollipop;

    public FlashObjectBelowLollipop(Context context) {
        mFlashBelowLollipop = new FlashBelowLollipop(context);
    }
    @Override
    public void turnOnFlash() {
        mFlashBelowLollipop.turnOnFlashLight();
    }

    @Override
    public void turnOffFlash() {
        mFlashBelowLollipop.turnOffFlashLight();
    }

    @Override
    public boolean hasFlash() {
        return mFlashBelowLollipop.isFlashAvailable();
    }

    @Override
    public void releaseFlash() {
        mFlashBelowLollipop.close();
    }
}
