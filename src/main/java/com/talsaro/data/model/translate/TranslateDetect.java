/*
 * One detection result: language code, confidence score and reliability flag, each null when
 * absent.
 */
package com.talsaro.data.model.translate;

import com.google.gson.annotations.Expose;

public class TranslateDetect
{
    @Expose
    public String language;

    @Expose
    public Float confidence;

    @Expose
    public Boolean isReliable;
}
