/*
 * Data block of a translate response; any list absent from the JSON stays null.
 */
package com.talsaro.data.model.translate;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class TranslateData
{
    @Expose
    public ArrayList<TranslateText> translations;

    @Expose
    public ArrayList<TranslateLanguage> languages;

    @Expose
    public ArrayList<TranslateDetect> detections;
}
