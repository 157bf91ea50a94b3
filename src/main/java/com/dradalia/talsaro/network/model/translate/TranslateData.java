/*
 * Holds lists of languages, translations and detections; any may be null, so readers such as
 * TranslateModel check first.
 */
package com.dradalia.talsaro.network.model.translate;

import serialization.ApiField;

import java.util.ArrayList;

public class TranslateData {

    @ApiField
    public ArrayList<TranslateLanguage> languages;

    @ApiField
    public ArrayList<TranslateText> translations;

    @ApiField
    public ArrayList<TranslateDetect> detections;
}
