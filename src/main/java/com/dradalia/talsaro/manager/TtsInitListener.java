/*
 * Completes TextToSpeechManager setup once the engine reports its status: on success it selects
 * Korean and sets the manager's ready flag.
 */
package com.dradalia.talsaro.manager;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechManager manager;

    @Override
    public final void onInit(int i) {
        TextToSpeechManager textToSpeechManager = this.manager;
        int language;
        // Any status other than 0 (SUCCESS) leaves ttsReady unchanged.
        if (i == 0) {
            try {
                language = textToSpeechManager.mTextToSpeech.setLanguage(Locale.KOREA);
                // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. The result only picks
                // the log line and does not change ttsReady.
                if (language != -1 && language != -2) {
                    Log.i("TTS", "Language Supported.");
                } else {
                    Log.e("TTS", "The Language is not supported!");
                }
                Log.i("TTS", "Initialization success.");
                boolean z = false;
                if (i == 0) {
                    z = true;
                }
                textToSpeechManager.ttsReady = z;
            } catch (Exception e) {
                e.printStackTrace();
                textToSpeechManager.ttsReady = false;
            }
        }
    }

    public TtsInitListener(TextToSpeechManager textToSpeechManager) {
        this.manager = textToSpeechManager;
    }
}
