/*
 * Adapts FlashAboveLollipop to the FlashObject contract for newer Android versions. Each override
 * forwards to the wrapped instance, which is built from the context in the constructor and kept
 * for the object's lifetime.
 */
package com.torreza.forme.goodappsplay.object;

import android.content.Context;

public class FlashObjectAboveLollipop extends FlashObject {
    private FlashAboveLollipop mFlashAboveLollipop;

    public FlashObjectAboveLollipop(Context context) {
        mFlashAboveLollipop = new FlashAboveLollipop(context);
    }

    @Override
    public void turnOnFlash() {
        mFlashAboveLollipop.turnOnFlashLight();
    }

    @Override
    public void turnOffFlash() {
        mFlashAboveLollipop.turnOffFlashLight();
    }

    @Override
    public boolean hasFlash() {
        return mFlashAboveLollipop.isFlashAvailable();
    }

    @Override
    public void releaseFlash() {
        mFlashAboveLollipop.close();
    }
}
