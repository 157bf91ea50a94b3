/*
 * One detection: language, reliability flag and confidence, all boxed and so possibly null.
 */
package com.dradalia.talsaro.network.model.translate;

import serialization.ApiField;

public class TranslateDetect {
    @ApiField
    public String language;

    @ApiField
    public Boolean isReliable;

    @ApiField
    public Float confidence;
}
