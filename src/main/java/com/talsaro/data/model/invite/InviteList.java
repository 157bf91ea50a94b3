package com.talsaro.data.model.invite;

import json.JsonField;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of invitations from a list endpoint.
 */
public class InviteList extends CommonListClass {
    @JsonField
    public ArrayList<InviteModel> results;
}
