/*
 * Checks that the three Utils flags read as true on a fresh application and that each setter
 * changes only its own flag.
 */
package com.torreza.forme.goodappsplay.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void flagsAreTrueUntilSetAndEachReadsBackItsOwn() {
        assertTrue(Utils.getEnableSound(context));
        assertTrue(Utils.getEnableVibration(context));
        assertTrue(Utils.getEnableAutoOn(context));

        // Sound and auto-on are cleared while vibration is left alone, so a setter or getter that
        // shared another flag's storage would fail the next three checks.
        Utils.setEnableSound(context, false);
        Utils.setEnableAutoOn(context, false);
        assertFalse(Utils.getEnableSound(context));
        assertTrue(Utils.getEnableVibration(context));
        assertFalse(Utils.getEnableAutoOn(context));

        // Vibration is set last to show that its own setter works.
        Utils.setEnableVibration(context, false);
        assertFalse(Utils.getEnableVibration(context));
    }
}
