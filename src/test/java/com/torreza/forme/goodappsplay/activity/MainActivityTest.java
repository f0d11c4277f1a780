/*
 * Robolectric tests that drive MainActivity through its views and watch the effects through
 * shadows. Torch state comes from cameras added with LightObjectTest.addCamera, and tones and
 * vibration come from ShadowToneGenerator and the Vibrator shadow. The settings read as true until
 * written, so a test that needs them off writes them with Utils before start.
 */
package com.torreza.forme.goodappsplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.Button;

import com.torreza.forme.goodappsplay.object.LightObjectTest;
import com.torreza.forme.goodappsplay.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    /** Starts the activity and returns its views: the button, then the Sound, Vibration and Auto on boxes. */
    private ViewGroup start() {
        // setup takes the activity through creation, start and resume; the first child of the
        // content view is the LinearLayout built in onCreate.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void autoOnLightsAtStartAndEachClickSwitchesWithToneAndVibration() {
        // With every flag at its default of true, auto-on switches at start: torch on, one tone
        // played and vibration running.
        ShadowCameraManager camera = LightObjectTest.addCamera("0", true);
        Button button = (Button) start().getChildAt(0);
        assertTrue(camera.getTorchMode("0"));
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(vibrating());

        // Each click plays one more tone, so the count goes from 1 to 2.
        button.performClick();
        assertFalse(camera.getTorchMode("0"));
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        button.performClick();
        assertTrue(camera.getTorchMode("0"));
        // Destroying the activity is expected to leave the torch off.
        controller.destroy();
        assertFalse(camera.getTorchMode("0"));
    }

    @Test
    public void withSettingsOffStartLeavesTorchOffAndClickIsSilent() {
        ShadowCameraManager camera = LightObjectTest.addCamera("0", true);
        // The flags must be written before start because onCreate reads auto-on there.
        Utils.setEnableSound(context, false);
        Utils.setEnableVibration(context, false);
        Utils.setEnableAutoOn(context, false);
        Button button = (Button) start().getChildAt(0);
        assertEquals("Turn on", button.getText());

        button.performClick();
        assertTrue(camera.getTorchMode("0"));
        assertEquals("Turn off", button.getText());
        // With sound and vibration off, the click switches the torch and relabels the button but
        // plays nothing.
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
        assertFalse(vibrating());
    }

    @Test
    public void withoutFlashTheButtonIsDisabled() {
        // No camera is added, so the activity sees no flash and disables the button.
        assertFalse(start().getChildAt(0).isEnabled());
    }

    @Test
    public void eachBoxWritesItsOwnSetting() {
        ViewGroup views = start();
        // Child 1 is Sound; the click turns it from true to false, and Vibration staying true
        // shows that the listener wrote only its own flag.
        views.getChildAt(1).performClick();
        assertFalse(Utils.getEnableSound(context));
        assertTrue(Utils.getEnableVibration(context));
        // Child 3 is Auto on.
        views.getChildAt(3).performClick();
        assertFalse(Utils.getEnableAutoOn(context));
        assertTrue(Utils.getEnableVibration(context));
    }
}
