/*
 * A partner's display settings as mapped from JSON: name, type and code, whether a main menu entry
 * and a board are shown, the menu label and link, and the logo, background and menu images.
 */
package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

public class PartnersModel extends CommonClass {
    @JsonField
    public String name;
    @JsonField
    public String type;
    @JsonField
    public int code;
    @JsonField
    public boolean show_main_menu;
    @JsonField
    public boolean use_board;
    @JsonField
    public String main_menu_label;
    @JsonField
    public String main_menu_link_url;

    @JsonField
    public UrlImage logo;
    @JsonField
    public UrlImage app_logo;
    @JsonField
    public UrlImage bg;
    @JsonField
    public UrlImage app_bg;
    @JsonField
    public UrlImage menu;

}
