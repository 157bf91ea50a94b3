/*
 * Holds one exposed MainSkin value, main_skin, on top of the CommonClass base.
 */
package com.talsaro.data.model.menu;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.clients.MainSkin;
import com.talsaro.data.model.common.CommonClass;

public class ExtraMenuList extends CommonClass {
    @Expose
    public MainSkin main_skin;
}
