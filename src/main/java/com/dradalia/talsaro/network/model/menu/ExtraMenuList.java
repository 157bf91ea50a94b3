/*
 * Gson holder for the extra menu entries, together with the main skin sent in the same reply.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.clients.MainSkin;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class ExtraMenuList extends CommonClass {

    @Expose public ArrayList<ExtraMenu> extra_menus;
    @Expose public MainSkin main_skin;


    public ExtraMenuList() {

    }
}
