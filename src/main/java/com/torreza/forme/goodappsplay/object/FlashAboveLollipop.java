/*
 * Finds the first camera whose characteristics report FLASH_INFO_AVAILABLE as true, once, in the
 * constructor, and switches that camera's torch with CameraManager.setTorchMode. mCameraId holds
 * the chosen camera: null means none was found or listing failed. close turns the torch off and
 * clears the id, so isFlashAvailable is false afterwards.
 */
package com.torreza.forme.goodappsplay.object;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Torch control through the camera2 CameraManager, used on Lollipop and later.
 */
public class FlashAboveLollipop {
    private CameraManager mCameraManager;
    private String mCameraId = null;

    public FlashAboveLollipop(Context context) {
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : mCameraManager.getCameraIdList()) {
                // get can return null; Boolean.TRUE.equals counts null as no flash.
                Boolean flash = mCameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    mCameraId = id;
                    // Keeps the first match: with "0" lacking a flash and "1" having one, the id
                    // is "1".
                    break;
                }
            }
        } catch (CameraAccessException e) {
            // The loop stops as soon as it finds a flash, so a failure here leaves mCameraId null
            // and the class reports no flash.
            e.printStackTrace();
        }
    }

    public void turnOnFlashLight() {
        setTorch(true);
    }

    public void turnOffFlashLight() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        try {
            // Failures are printed and swallowed, so callers get no signal that the torch did not
            // change.
            mCameraManager.setTorchMode(mCameraId, on);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only if some camera reports a flash.
     */
    public boolean isFlashAvailable() {
        return mCameraId != null;
    }

    public void close() {
        // Clearing the id makes a second close do nothing.
        if (mCameraId != null) {
            turnOffFlashLight();
            mCameraId = null;
        }
    }
}
