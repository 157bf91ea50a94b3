/*
 * Holds a list response whose results field holds PartnersItemModel entries, each linking a
 * center, a role and a partner.
 */
package com.talsaro.data.model.partner;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class PartnersList extends CommonListClass {
    @Expose
    public ArrayList<PartnersItemModel> results;
}
