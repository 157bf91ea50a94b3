package com.dradalia.talsaro.network.model.menu;

import ac.a_2;

import com.dradalia.talsaro.network.model.clients.MainSkin;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Extra menu entries together with the main skin.
 */
public class ExtraMenuList extends CommonClass {

    @a_2 public ArrayList<ExtraMenu> extra_menus;
    @a_2 public MainSkin main_skin;


    public ExtraMenuList() {

    }
}
