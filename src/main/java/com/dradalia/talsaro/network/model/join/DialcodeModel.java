/*
 * Maps an entry with code, dial_code and name fields.
 */
package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class DialcodeModel extends CommonClass {

    @JsonField
    public String code;

    @JsonField
    public String dial_code;

    @JsonField
    public String name;

    /**
     * Prefixes a plus sign: dial_code "82" gives "+82", and a null dial_code gives "+null".
     */
    public String getDialCode(){
        return "+" + dial_code;
    }
}
