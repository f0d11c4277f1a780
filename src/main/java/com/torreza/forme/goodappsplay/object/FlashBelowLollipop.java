/*
 * Drives the camera flash as a torch through the legacy android.hardware.Camera API. The
 * constructor opens the default camera once and keeps it in mCam. The on, off and availability
 * methods all work on that one instance until close releases it and clears the field.
 */
package com.torreza.forme.goodappsplay.object;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import java.util.List;

public class FlashBelowLollipop {
    private Context mContext;
    public Camera mCam = null;


    public FlashBelowLollipop(Context context) {
        mContext = context;
        // Camera.open throws when the camera is busy or absent; mCam then stays null, which
        // isFlashAvailable reports as no flash.
        try {
            mCam = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
            mCam = null;
        }
    }

    public void turnOnFlashLight() {
        if (mContext.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // Torch mode is written into the camera parameters and lights once preview starts.
            Camera.Parameters params = mCam.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCam.setParameters(params);
            mCam.startPreview();// Send your device Light ON
        }
    }

    public void turnOffFlashLight() {
        Camera.Parameters params = mCam.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        mCam.setParameters(params);
        mCam.stopPreview();// Send your device Light OFF
    }

    public boolean isFlashAvailable() {
        if (mCam == null)
            return false;
        Camera.Parameters params = mCam.getParameters();

        if (params.getFlashMode() == null)
            return false;

        List<String> supportedFlashModes = params.getSupportedFlashModes();
        // Since && binds tighter than ||, a list holding only "off" counts as no flash: ["off"]
        // gives false, ["off", "torch"] gives true.
        if (supportedFlashModes == null || supportedFlashModes.isEmpty()
                || supportedFlashModes.size() == 1
                && supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF))
            return false;
        return true;
    }

    public void close() {
        try {
            mCam.release();
            mCam = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
