/*
 * Tests LightObject against camera2 shadow cameras and the legacy FlashBelowLollipop against a
 * shadow Camera. addCamera is public and static so MainActivityTest can set up the same cameras.
 * The legacy tests read FlashBelowLollipop.mCam directly from the same package to check its flash
 * mode, preview state and parameters.
 */
package com.torreza.forme.goodappsplay.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class LightObjectTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Adds a shadow camera under id, with or without a flash. */
    public static ShadowCameraManager addCamera(String id, boolean flash) {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // flash=false gives a camera whose FLASH_INFO_AVAILABLE is false, which the flash lookup
        // skips.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(manager).addCamera(id, characteristics);
        // Returns the shadow of the same manager, so callers can read the torch state of any
        // camera they added.
        return shadowOf(manager);
    }

    @Test
    public void switchesTheTorchOfTheFirstCameraWithAFlash() {
        // Camera "0" has no flash and "1" has one, so the torch is expected on "1".
        addCamera("0", false);
        ShadowCameraManager camera = addCamera("1", true);
        LightObject light = new LightObject(context);
        assertTrue(light.hasFlash());

        light.turnOnLight();
        assertTrue(camera.getTorchMode("1") && light.isFlashOn());
        light.turnOffLight();
        assertFalse(camera.getTorchMode("1") || light.isFlashOn());
    }

    @Test
    public void hasNoFlashWhenNoCameraReportsOne() {
        addCamera("0", false);
        assertFalse(new LightObject(context).hasFlash());
    }

    @Test
    public void legacyCameraSwitchesTorchThroughPreview() {
        // Marks the device as having a camera flash before the legacy object is built.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FlashBelowLollipop flash = new FlashBelowLollipop(context);

        flash.turnOnFlashLight();
        // Turning on is expected to set torch mode and start the preview; turning off sets OFF and
        // stops it.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flash.mCam.getParameters().getFlashMode());
        assertTrue(shadowOf(flash.mCam).isPreviewing());
        flash.turnOffFlashLight();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flash.mCam.getParameters().getFlashMode());
        assertFalse(shadowOf(flash.mCam).isPreviewing());
    }

    @Test
    public void legacyFlashNeedsAModeBesidesOff() {
        FlashBelowLollipop flash = new FlashBelowLollipop(context);
        // The same Parameters object is edited and written back with setParameters each time, so
        // the camera sees the new supported modes.
        Camera.Parameters params = flash.mCam.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        // With OFF as the only supported mode, there is no flash.
        shadowOf(params).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF);
        flash.mCam.setParameters(params);
        assertFalse(flash.isFlashAvailable());

        // Adding TORCH to the supported modes is enough for isFlashAvailable to turn true.
        shadowOf(params).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        flash.mCam.setParameters(params);
        assertTrue(flash.isFlashAvailable());
    }
}
