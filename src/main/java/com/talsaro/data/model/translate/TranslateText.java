/*
 * One translation result: translated text plus the detected source language.
 */
package com.talsaro.data.model.translate;

import com.google.gson.annotations.Expose;

public class TranslateText
{
    @Expose
    public String translatedText;

    @Expose
    public String detectedSourceLanguage;
}
