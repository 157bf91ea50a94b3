/*
 * Menu entry with its name, link, timestamp and optional badge, which can be turned into an
 * Android Bundle.
 */
package com.talsaro.data.model.menu;

import com.google.gson.annotations.Expose;

import android.os.Bundle;

import com.talsaro.data.model.common.CommonClass;

import util.StringHelper;

public class MenuModel extends CommonClass {
    @Expose
    public String menu;

    @Expose
    public String link;

    @Expose
    public String timestamp;

    @Expose
    public MenuBadge badge;

    public MenuModel(String menu) {
        this.menu = menu;
    }

    /**
     * A string is put only when StringHelper.isNotNull accepts it, so an absent value leaves its
     * key out rather than mapping it to null.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (StringHelper.isNotNull(menu)) {
            bundle.putString("menu", menu);
        }

        if (StringHelper.isNotNull(link)) {
            bundle.putString("link", link);
        }

        if (StringHelper.isNotNull(timestamp)) {
            bundle.putString("timestamp", timestamp);
        }

        // The badge goes in as the string from its toJson(), so a reader finds a string under
        // "badge", not an object.
        if (badge != null) {
            bundle.putString("badge", badge.toJson());
        }

        return bundle;
    }
}
