/*
 * Common contract for switching, checking and releasing a flash.
 */
package com.torreza.forme.goodappsplay.object;

public abstract class FlashObject {
    public abstract void turnOnFlash();

    public abstract void turnOffFlash();

    public abstract boolean hasFlash();

    public abstract void releaseFlash();
}
