/*
 * Maps a JSON list response whose results array holds InviteModel entries, on top of what
 * CommonListClass maps.
 */
package com.dradalia.talsaro.network.model.invite;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class InviteList extends CommonListClass {

    @JsonField
    public ArrayList<InviteModel> results;
}
