/*
 * Holds the detail data of one center, including its contact fields, director name, a list of
 * class names and a CenterAddress, all exposed to Gson.
 */
package com.talsaro.data.model.join;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.center.CenterAddress;
import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class PortalCenterDetail extends CommonClass {

    @Expose
    public long id;

    @Expose
    public String name;

    @Expose
    public String url;

    @Expose
    public String phone;

    @Expose
    public String director_name;

    @Expose
    public ArrayList<String> classes;

    @Expose
    public CenterAddress address;
}
