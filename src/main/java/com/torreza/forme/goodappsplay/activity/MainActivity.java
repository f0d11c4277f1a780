/*
 * Builds the launcher screen in code: a button that switches the flashlight through LightObject,
 * and three check boxes that read and write the sound, vibration and auto-on flags in Utils.
 * switchLight reads the sound and vibration flags on each call, so a box change takes effect at
 * the next switch. If LightObject reports a flash, the button is wired and auto-on may switch the
 * light once during creation; otherwise the button is disabled. onDestroy releases both the light
 * and the tone generator.
 */
package com.torreza.forme.goodappsplay.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.torreza.forme.goodappsplay.object.LightObject;
import com.torreza.forme.goodappsplay.utils.Utils;

/**
 * The launcher screen: one button switches the light, three boxes hold the Utils settings.
 */
public class MainActivity extends Activity {
    private LightObject mLightObject;
    private ToneGenerator mToneGenerator;
    private Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLightObject = new LightObject(this);
        // Created even when there is no flash, so onDestroy can always release it.
        mToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mButton = new Button(this);
        layout.addView(mButton);
        // addCheckBox sets the stored state before this listener is attached, so showing the
        // initial value writes nothing back.
        addCheckBox(layout, "Sound", Utils.getEnableSound(this))
                .setOnCheckedChangeListener((box, checked) -> Utils.setEnableSound(this, checked));
        addCheckBox(layout, "Vibration", Utils.getEnableVibration(this))
                .setOnCheckedChangeListener((box, checked) -> Utils.setEnableVibration(this, checked));
        addCheckBox(layout, "Auto on", Utils.getEnableAutoOn(this))
                .setOnCheckedChangeListener((box, checked) -> Utils.setEnableAutoOn(this, checked));
        setContentView(layout);

        // With a flash the button starts labelled "Turn on"; auto-on then calls switchLight, which
        // also beeps and vibrates if those flags are set.
        if (mLightObject.hasFlash()) {
            mButton.setText("Turn on");
            mButton.setOnClickListener(v -> switchLight());
            if (Utils.getEnableAutoOn(this)) {
                switchLight();
            }
        } else {
            mButton.setText("No flash");
            mButton.setEnabled(false);
        }
    }

    /**
     * Returns the box so the caller can attach its listener; the call order in onCreate puts
     * Sound, Vibration and Auto on at child indices 1, 2 and 3 after the button.
     */
    private CheckBox addCheckBox(LinearLayout layout, String label, boolean checked) {
        CheckBox box = new CheckBox(this);
        box.setText(label);
        box.setChecked(checked);
        layout.addView(box);
        return box;
    }

    /**
     * Toggles from the state LightObject reports.
     */
    private void switchLight() {
        if (mLightObject.isFlashOn()) {
            mLightObject.turnOffLight();
        } else {
            mLightObject.turnOnLight();
        }
        // The label follows the state read after the switch rather than the branch taken, so it
        // shows "Turn on" if turning on did not take.
        mButton.setText(mLightObject.isFlashOn() ? "Turn off" : "Turn on");
        if (Utils.getEnableSound(this)) {
            // A 100 ms beep on the notification stream.
            mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
        }
        // Looks up the vibrator on each switch and vibrates for 50 ms.
        if (Utils.getEnableVibration(this)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
        }
    }

    @Override
    protected void onDestroy() {
        mLightObject.release();
        mToneGenerator.release();
        super.onDestroy();
    }
}
