/*
 * Pairs a language value with a name; both strings may be null.
 */
package com.dradalia.talsaro.network.model.translate;

import serialization.ApiField;

public class TranslateLanguage {

    @ApiField
    public String language;

    @ApiField
    public String name;
}
