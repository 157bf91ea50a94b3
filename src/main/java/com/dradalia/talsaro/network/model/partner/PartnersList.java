/*
 * Response wrapper whose results field holds partner entries, each pairing a center with a
 * partner.
 */
package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class PartnersList extends CommonListClass {
    @JsonField
    public ArrayList<PartnersItemModel> results;
}
