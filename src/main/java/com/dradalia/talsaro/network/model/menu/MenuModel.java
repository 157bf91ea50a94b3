/*
 * Menu entry with a name, link, timestamp and badge, which toBundle packs into an Android Bundle.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import android.os.Bundle;

import com.dradalia.talsaro.network.model.common.CommonClass;

import util.StringHelper;

public class MenuModel extends CommonClass {

    @Expose public String timestamp;

    @Expose public MenuBadge badge;
    @Expose public String menu;
    @Expose public String link;


    public MenuModel(String menu) {
        this.menu = menu;
    }



    public Bundle toBundle() {
        // Only values that StringHelper.isNotNull accepts are put under "menu", "link" and
        // "timestamp". The badge is stored as its toJson string, so a reader must check each key
        // and parse "badge" back.
        Bundle bundle = new Bundle();

        if (StringHelper.isNotNull(this.menu)) {
            bundle.putString("menu", this.menu);
        }
        if (StringHelper.isNotNull(this.link)) {
            bundle.putString("link", this.link);
        }
        if (StringHelper.isNotNull(this.timestamp)) {
            bundle.putString("timestamp", this.timestamp);
        }

        if (this.badge != null) {
            bundle.putString("badge", this.badge.toJson());
        }


        return bundle;
    }
}
