/*
 * Wraps one shared TextToSpeech engine. init creates it and TtsInitListener later marks it ready,
 * play speaks text only once it is ready, and release stops it and shuts it down.
 */
package com.dradalia.talsaro.manager;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.dradalia.talsaro.datacall.LazyProvider;

import java.util.HashMap;

import logging.LazyLogFacade;

import util.StringHelper;

public final class TextToSpeechManager {
    /**
     * Created on the first getInstance call and then reused by every later call.
     */
    public static TextToSpeechManager instance;

    /**
     * Set asynchronously by TtsInitListener, so play returns false until the engine reports that
     * it has initialized.
     */
    public boolean ttsReady;
    public TextToSpeech mTextToSpeech;

    public static TextToSpeechManager getInstance() {
        if (instance == null) {
            instance = new TextToSpeechManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.mTextToSpeech = new TextToSpeech(context, new TtsInitListener(this));
    }

    public boolean isInitTTS() {
        return this.ttsReady;
    }

    public boolean play(String text) {
        boolean speakSucceeded;
        if (!isInitTTS()) {
            LazyLogFacade.warn("TextToSpeechManager", new LazyProvider(7));
            return false;
        }
        boolean played = false;
        if (StringHelper.isNotNull(text)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("volume", "0.6");
            // Queue mode 0 is QUEUE_FLUSH, which replaces anything still being spoken. A result of
            // 0 is SUCCESS, the only case reported as played.
            if (this.mTextToSpeech.speak(text, 0, hashMap) == 0) {
                speakSucceeded = true;
            } else {
                speakSucceeded = false;
            }
            if (speakSucceeded) {
                played = true;
            }
        }
        return played;
    }

    public void release() {
        TextToSpeech textToSpeech = this.mTextToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
            this.mTextToSpeech.shutdown();
        }
    }
}
