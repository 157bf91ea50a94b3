/*
 * Describes a partner by code, name and type, along with five UrlImage assets and the label and
 * link of its main menu entry. use_board and show_main_menu are primitives, so they stay false
 * when Gson finds no value for them.
 */
package com.talsaro.data.model.partner;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

public class PartnersModel extends CommonClass {
    @Expose
    public String code;
    @Expose
    public String name;
    @Expose
    public String type;
    @Expose
    public UrlImage logo;
    @Expose
    public UrlImage app_logo;
    @Expose
    public UrlImage menu;
    @Expose
    public UrlImage bg;
    @Expose
    public UrlImage app_bg;
    @Expose
    public boolean use_board;
    @Expose
    public boolean show_main_menu;
    @Expose
    public String main_menu_label;
    @Expose
    public String main_menu_link_url;
}
