/*
 * Maps a center's detail from JSON: an id, name, phone, director name, a CenterAddress, a url and
 * a list of class strings. It extends CommonClass.
 */
package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class PortalCenterDetail extends CommonClass {

    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String phone;

    @JsonField
    public String director_name;

    @JsonField
    public CenterAddress address;

    @JsonField
    public String url;

    @JsonField
    public ArrayList<String> classes;

}
