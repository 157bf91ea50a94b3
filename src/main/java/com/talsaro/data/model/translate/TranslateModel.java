/*
 * Translate response wrapper; the two getters unwrap data.translations and return null when data
 * or the list is missing or empty, instead of throwing.
 */
package com.talsaro.data.model.translate;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class TranslateModel extends CommonClass
{
    /**
     * 413 is the HTTP status for a request entity that is too large.
     */
    public static final int ERROR_ENTITIY_TOO_LARGE = 413;

    @Expose
    public TranslateData data;

    public TranslateText getTranslateText()
    {
        if (data == null)
        {
            return null;
        }
        else if (data.translations == null || data.translations.isEmpty())
        {
            return null;
        }
        else
        {
            // Only the first translation is returned; for a list [a, b] this yields a.
            return data.translations.get(0);
        }
    }
    public TranslateText[] getTranslateTextList()
    {
        if (data == null)
        {
            return null;
        }
        else if (data.translations == null || data.translations.isEmpty())
        {
            return null;
        }
        else
        {
            // toArray gives a new array in list order, so changing it leaves data.translations as
            // it is.
            return data.translations.toArray(new TranslateText[0]);
        }
    }
}
