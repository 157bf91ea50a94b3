/*
 * Wraps translation data; each reader returns null if data or translations is null or empty, else
 * the first entry or an array of all.
 */
package com.dradalia.talsaro.network.model.translate;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class TranslateModel extends CommonClass {
    /**
     * Equals HTTP status 413, Payload Too Large.
     */
    public static final int ERROR_ENTITIY_TOO_LARGE = 413;

    @ApiField
    public TranslateData data;


    public TranslateText getTranslateText() {
        if (data == null) {
            return null;
        }

        if (data.translations == null || data.translations.isEmpty()) {
            return null;
        }

        return data.translations.get(0);
    }

    public TranslateText[] getTranslateTextList() {
        if (data == null) {
            return null;
        }

        if (data.translations == null || data.translations.isEmpty()) {
            return null;
        }

        // The zero-length array argument only sets the element type; toArray allocates an array
        // sized to the list.
        return data.translations.toArray(new TranslateText[0]);
    }
}
