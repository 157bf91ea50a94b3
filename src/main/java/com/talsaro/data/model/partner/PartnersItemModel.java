/*
 * Pairs a center id and a role name with the PartnersModel it refers to, as exposed to Gson.
 */
package com.talsaro.data.model.partner;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class PartnersItemModel extends CommonClass {
    @Expose
    public Long center_id;
    @Expose
    public String role_name;
    @Expose
    public PartnersModel partner;
}
