/*
 * Holds the lists and links for the pod tab, with getters that turn missing values into empty
 * results: both item lists fall back to new empty lists and both photomall strings to an empty
 * string, while the help link is returned as stored.
 */
package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class PodMenuModel extends CommonClass {
    @JsonField public ArrayList<PodModel> slide_items;
    @JsonField public ArrayList<PodModel> grid_items;
    @JsonField public String help_url;
    @JsonField
    public String photomall_api;
    @JsonField
    public String photomall_url;
    @JsonField public PodRenewalModel photomall_items;

    /**
     * A null list yields a new empty list on each call, so items added to that result are not kept
     * in the model.
     */
    public ArrayList<PodModel> getGridItems() {
        if (grid_items == null) {
            return new ArrayList<PodModel>();
        }
        return grid_items;
    }

    public ArrayList<PodModel> getSlideItems() {
        if (slide_items == null) {
            return new ArrayList<PodModel>();
        }
        return slide_items;
    }

    public String getHelpUrl() {
        return help_url;
    }

    public String getPhotoMallApi() {
        if (photomall_api == null) return "";
        return photomall_api;
    }

    public String getPhotoMallUrl() {
        if (photomall_url == null) return "";
        return photomall_url;
    }
}
