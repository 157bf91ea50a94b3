/*
 * Request body for a translation, holding the text given to the constructor in field q.
 */
package com.talsaro.data.model.translate;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class TranslateRequest extends CommonClass
{
    @Expose
    public String q;

    public TranslateRequest(String q)
    {
        this.q = q;
    }
}
