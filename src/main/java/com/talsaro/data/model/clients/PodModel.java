/*
 * One pod item with a background image, link, active flag and start/end strings, which can be
 * packed into a Bundle as its JSON form.
 */
package com.talsaro.data.model.clients;

import com.google.gson.annotations.Expose;

import android.os.Bundle;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

public class PodModel extends CommonClass {
    @Expose
    public UrlImage bg;

    @Expose
    public String link;

    @Expose
    public String slug;

    @Expose
    public Boolean is_active;

    @Expose
    public String inactive_msg;

    @Expose
    public String start_time;

    @Expose
    public String end_time;

    public boolean isActive() {
        return is_active != null ? is_active : false;
    }

    public String getInActiveMessage() {
        return inactive_msg;
    }

    /**
     * Stores the whole item as JSON under the "json" key; whoever receives the Bundle must parse
     * that string to rebuild the item.
     */
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putString("json", toJson());
        return args;
    }
}
