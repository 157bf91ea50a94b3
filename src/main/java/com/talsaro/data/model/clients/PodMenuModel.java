/*
 * Content for the pod tab: grid and slide item lists plus help and photo-mall links, read through
 * getters that tolerate missing values.
 */
package com.talsaro.data.model.clients;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class PodMenuModel extends CommonClass {

    @Expose
    public ArrayList<PodModel> grid_items;

    @Expose
    public ArrayList<PodModel> slide_items;

    @Expose
    public String help_url;

    @Expose
    public String photomall_url;

    @Expose
    public String photomall_api;

    @Expose
    public PodRenewalModel photomall_items_renewal;



    public String getHelpUrl() {
        return help_url;
    }

    /**
     * Creates and stores an empty list when none was sent, so items a caller adds stay in this
     * model.
     */
    public ArrayList<PodModel> getGridItems() {
        if (grid_items == null)
            grid_items = new ArrayList<>();
        return grid_items;
    }

    /**
     * Unlike getGridItems, a missing list yields a new empty list that is not stored, so anything
     * added to it is lost.
     */
    public ArrayList<PodModel> getSlideItems() {
        return slide_items != null ? slide_items : new ArrayList<>();
    }

    public String getPhotoMallUrl() {
        return photomall_url != null ? photomall_url : "";
    }

    public String getPhotoMallApi() {
        return photomall_api != null ? photomall_api : "";
    }
}
