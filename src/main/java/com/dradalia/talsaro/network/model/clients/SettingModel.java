/*
 * Holds the client settings document and derives answers from it: the text limit, whether a
 * calendar time falls in the do-not-disturb window, which tab names appear in the menu list, and
 * which message to show for a switched-off menu. getMenuOffMessage first asks getOffMessage for
 * the per-menu flag and text, then falls back to tab presence through isVisibleTabMenu. The TAB_
 * strings are matched against each MenuModel's menu field.
 */
package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import android.content.Context;

import com.classnote.android.release.R;
import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.ad.PhotoDetailBanner;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.menu.ExtraMenuList;
import com.dradalia.talsaro.network.model.menu.MenuModel;
import com.dradalia.talsaro.network.model.splash.Splash;

import java.util.ArrayList;
import java.util.Calendar;

import util.StringHelper;

public class SettingModel extends CommonClass {
    /**
     * Indices into the onOff and messages arrays built in getOffMessage: 0 pairs with
     * menu_photobook, 1 with menu_eventboard and 2 with menu_download_memories; MENU_MAX bounds
     * the valid range.
     */
    public static final int MENU_STORYBOOK = 0;
    public static final int MENU_LORSALIO = 1;
    public static final int MENU_DOWNLOAD_MEMORIES = 2;
    public static final int MENU_MAX = 3;

    public static final String TAB_HOME = "home";
    public static final String TAB_NEWS = "news";
    public static final String TAB_DATACALL = "datacall";
    public static final String TAB_POD = "pod";
    public static final String TAB_STORE = "store";
    public static final String TAB_ERP = "erp";
    public static final String TAB_LORSALIO = "notification";

    @JsonField public Splash splash;
    @JsonField public WeekModel do_not_disturb;
    @JsonField public PhotoDetailBanner photo_detail_banner;
    @JsonField public Integer simple_char_limit;
    @JsonField public PodMenuModel tab_contents_pod;
    @JsonField public ExtraMenuList tab_contents_home;
    @JsonField public TnkOfferWall tnk_offerwall;
    @JsonField public ArrayList<MenuModel> menus;

    @JsonField public String eads_url;
    @JsonField public String ads_url;
    @JsonField public String inapp_url;
    @JsonField public String sbus_url_child;
    @JsonField public String sbus_url_center;
    @JsonField public PointMenu point_menu;

    @JsonField public boolean menu_photobook;
    @JsonField public MessageMap menu_photobook_off_msg;

    @JsonField public boolean menu_eventboard;
    @JsonField public MessageMap menu_eventboard_off_msg;

    @JsonField public boolean menu_download_memories;
    @JsonField public MessageMap menu_download_memories_off_msg;

    @JsonField public boolean child_birthday_commercial;
    @JsonField public String child_birthday_commercial_link;

    /**
     * When the server sent no limit, 200 is stored into the field, so later calls and toJson see
     * it too.
     */
    public Integer getSimple_char_limit() {
        if (simple_char_limit == null) {
            simple_char_limit = Integer.valueOf(200);
        }

        return simple_char_limit;
    }

    /**
     * A null calendar or a missing do_not_disturb schedule means not inside the window; otherwise
     * WeekModel decides.
     */
    public boolean isEtiquetteTime(Calendar calendar) {
        if (calendar == null) {
            return false;
        } else if (do_not_disturb == null) {
            return false;
        } else {
            return do_not_disturb.isEtiquetteTime(calendar);
        }
    }

    /**
     * Returns null when type is outside 0..2 or that menu's flag is on. For a switched-off menu it
     * returns the server text, or the coming_soon string when StringHelper.isNull rejects it; for
     * example type 2 with menu_download_memories false and no message gives coming_soon.
     */
    private String getOffMessage(Context context, int type) {
        String msg = null;
        boolean[] onOff = {menu_photobook, menu_eventboard, menu_download_memories};
        MessageMap[] messages = {menu_photobook_off_msg, menu_eventboard_off_msg, menu_download_memories_off_msg};
        if (type >= 0 && type < MENU_MAX) {
            if (type < onOff.length) {
                if (!onOff[type]) {
                    MessageMap msgMap = messages[type];
                    if (msgMap != null) msg = msgMap.getMessage();
                    if (StringHelper.isNull(msg)) msg = context.getString(R.string.coming_soon);
                }
            }
        }
        return msg;
    }

    /**
     * A null from getOffMessage means the flag is on, yet coming_soon is still returned when the
     * related tab is absent. Example: type 1 with menu_eventboard true and no menu named
     * "notification" returns coming_soon; with that menu present it returns null.
     */
    public String getMenuOffMessage(Context context, int type) {
        String msg = getOffMessage(context, type);
        if (StringHelper.isNull(msg)) {
            switch (type) {
                case MENU_STORYBOOK:
                case MENU_DOWNLOAD_MEMORIES:
                    if (!isVisibleTabMenu(SettingModel.TAB_POD)) msg = context.getString(R.string.coming_soon);
                    break;
                case MENU_LORSALIO:
                    if (!isVisibleTabMenu(SettingModel.TAB_LORSALIO)) msg = context.getString(R.string.coming_soon);
                    break;
            }
        }

        return msg;
    }

    /**
     * Checks presence only: true as soon as a non-null entry's menu equals menuName, skipping null
     * entries; a null list or name gives false.
     */
    public boolean isVisibleTabMenu(String menuName) {
        if (menus == null) return false;
        if (StringHelper.isNull(menuName)) return false;

        boolean isActive = false;
        loop:
        for (MenuModel u : menus) {
            if (u == null) continue;
            if (menuName.equals(u.menu)) {
                isActive = true;
                break loop;
            }
        }

        return isActive;
    }
}
