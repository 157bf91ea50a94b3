/*
 * Language entry pairing a language code with its name.
 */
package com.talsaro.data.model.translate;

import com.google.gson.annotations.Expose;

public class TranslateLanguage
{
    @Expose
    public String language;

    @Expose
    public String name;
}
