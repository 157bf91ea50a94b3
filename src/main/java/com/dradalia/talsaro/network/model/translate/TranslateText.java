/*
 * One translation: the translated text and the source language detected for it.
 */
package com.dradalia.talsaro.network.model.translate;

import serialization.ApiField;

public class TranslateText {

    @ApiField
    public String translatedText;

    @ApiField
    public String detectedSourceLanguage;
}
