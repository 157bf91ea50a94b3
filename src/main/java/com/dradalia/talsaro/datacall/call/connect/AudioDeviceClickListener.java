/*
 * Handles a tap on one row of the audio-output popup: it passes the chosen device to the
 * fragment's view model, then dismisses the popup so it does not stay open after a choice.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.view.View;
import android.widget.PopupWindow;

import com.sendbird.calls.AudioDevice;

/* Audio output choices in the popup: 0 = phone, 1 = speaker, otherwise bluetooth. */
public final class AudioDeviceClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each listener serves exactly one popup row. Any value other
     * than 0 or 1 falls to the bluetooth branch.
     */
    public final int type;
    public final CallConnectingFragment fragment;
    public final PopupWindow popupWindow;

    public AudioDeviceClickListener(CallConnectingFragment callConnectingFragment, PopupWindow popupWindow, int i) {
        this.type = i;
        this.fragment = callConnectingFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CallConnectingFragment fragment = this.fragment;
                // The phone choice is not a fixed device: the view model itself reports which
                // device stands for the phone output.
                fragment.getViewModel().setAudioDevice(fragment.getViewModel().getPhoneAudio());
                this.popupWindow.dismiss();
                return;
            }
            case 1:
                this.fragment.getViewModel().setAudioDevice(AudioDevice.SPEAKERPHONE);
                this.popupWindow.dismiss();
                return;
            default:
                this.fragment.getViewModel().setAudioDevice(AudioDevice.BLUETOOTH);
                this.popupWindow.dismiss();
                return;
        }
    }
}
