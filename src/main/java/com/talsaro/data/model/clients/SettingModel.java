/*
 * Client settings payload that Gson fills through explicit serialized names: listed tab menus,
 * on/off flags with off messages, a do-not-disturb schedule, tab contents and banners. Callers ask
 * it whether a tab is listed in menus, which message to show for a disabled menu, whether a time
 * falls in the do-not-disturb schedule, and what the simple text character limit is. The
 * off-message result depends both on the boolean flags and on whether the pod tab is listed.
 */
package com.talsaro.data.model.clients;

import com.google.gson.annotations.SerializedName;

import com.talsaro.common.ext.ViewUtils;
import com.talsaro.data.model.MessageMap;
import com.talsaro.data.model.ad.PhotoDetailBanner;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.emoticon.EmoticonOnboarding;
import com.talsaro.data.model.homeinfo.InfoButton;
import com.talsaro.data.model.menu.ExtraMenuList;
import com.talsaro.data.model.menu.MenuModel;
import com.talsaro.data.StringResources;

import java.util.ArrayList;
import java.util.Calendar;

import util.StringHelper;

public class SettingModel extends CommonClass {


    /**
     * Tab identifiers compared against MenuModel.menu values by isVisibleTabMenu.
     */
    public static final String TAB_HOME = "home";
    public static final String TAB_NEWS = "news";
    public static final String TAB_POD = "pod";
    public static final String TAB_ERP = "erp";
    public static final String TAB_BENEFIT = "benefit";
    public static final String TAB_STORE = "store";
    public static final String TAB_LORSALIO = "notification";
    public static final String TAB_KINOLINK = "kinolink";

    /**
     * Indexes into the arrays built in getOffMessage, in the order photobook, eventboard, download
     * memories; MENU_MAX is the exclusive upper bound.
     */
    public static final int MENU_STORYBOOK = 0;
    public static final int MENU_LORSALIO = 1;
    public static final int MENU_DOWNLOAD_MEMORIES = 2;
    public static final int MENU_MAX = 3;

    @SerializedName("menus")
    public ArrayList<MenuModel> menus;

    @SerializedName("menu_photobook")
    public boolean menu_photobook;

    @SerializedName("menu_eventboard")
    public boolean menu_eventboard;

    @SerializedName("menu_download_memories")
    public boolean menu_download_memories;

    @SerializedName("menu_photobook_off_msg")
    public MessageMap menu_photobook_off_msg;

    @SerializedName("menu_eventboard_off_msg")
    public MessageMap menu_eventboard_off_msg;

    @SerializedName("menu_download_memories_off_msg")
    public MessageMap menu_download_memories_off_msg;

    @SerializedName("emoticon_onboarding")
    public EmoticonOnboarding emoticonOnboarding;

    @SerializedName("sbus_url_center")
    public String sbus_url_center;
    @SerializedName("sbus_url_child")
    public String sbus_url_child;

    @SerializedName("do_not_disturb")
    public WeekModel do_not_disturb;

    @SerializedName("child_birthday_commercial")
    public boolean child_birthday_commercial;

    @SerializedName("child_birthday_commercial_link")
    public String child_birthday_commercial_link;

    @SerializedName("simple_char_limit")
    public Integer simple_char_limit;

    @SerializedName("tab_contents_home")
    public ExtraMenuList tab_contents_home;

    @SerializedName("tab_contents_pod")
    public PodMenuModel tab_contents_pod;

    @SerializedName("point_menu")
    public PointMenu point_menu;

    @SerializedName("buttons")
    public ArrayList<InfoButton> buttons;

    @SerializedName("photo_detail_banner")
    public PhotoDetailBanner photo_detail_banner;

    /**
     * Picks the flag and message at index type. An out-of-range type or an enabled menu gives
     * null. A disabled menu gives its off message, or defaultOffMessage when StringHelper.isNull
     * rejects that message. For example, type 2 with menu_download_memories false and no message
     * returns defaultOffMessage.
     */
    private String getOffMessage(final int type, final String defaultOffMessage) {
        final boolean[] booleans = new boolean[]{menu_photobook, menu_eventboard, menu_download_memories};
        final MessageMap[] messages = new MessageMap[]{menu_photobook_off_msg, menu_eventboard_off_msg, menu_download_memories_off_msg};
        if (type < 0 || type >= MENU_MAX) {
            return null;
        } else {
            String message;
            if (type >= MENU_MAX || booleans[type]) {
                message = null;
            } else {
                message = messages[type] != null ? messages[type].getMessage() : null;
                if (StringHelper.isNull(message)) {
                    message = defaultOffMessage;
                }
            }
            return message;
        }
    }

    public String getMenuOffMessage(final int type, final String nullOffMessage) {
        final String offMessage = getOffMessage(type, nullOffMessage);
        // When no off message results and the type is storybook or download memories while the pod
        // tab is not in menus, the localized coming-soon string is returned instead. No off
        // message results when the menu is enabled or the fallback is also null. For example, type
        // 0 with menu_photobook true and no pod menu returns coming soon.
        return StringHelper.isNull(offMessage) && (type == SettingModel.MENU_STORYBOOK || type == SettingModel.MENU_DOWNLOAD_MEMORIES) && !isVisibleTabMenu(TAB_POD) ?
                ViewUtils.getString(StringResources.coming_soon) : offMessage;
    }

    /**
     * Stores 200 when the server sent no limit, so later reads return the same value.
     */
    public Integer getSimple_char_limit() {
        if (simple_char_limit == null) {
            simple_char_limit = 200;
        }
        return simple_char_limit;
    }

    /**
     * Delegates to the do-not-disturb schedule; a null calendar or a missing schedule means the
     * time is outside it.
     */
    public boolean isEtiquetteTime(Calendar calendar) {
        if (calendar != null && do_not_disturb != null) {
            return do_not_disturb.isEtiquetteTime(calendar);
        } else {
            return false;
        }
    }


    /**
     * Linear scan for a menu entry whose menu equals the given id, skipping null entries. A null
     * list or an id rejected by StringHelper.isNull gives false.
     */
    public boolean isVisibleTabMenu(String menu) {
        if (menus != null && !StringHelper.isNull(menu)) {
            for (MenuModel model : menus) {
                if (model != null) {
                    if (menu.equals(model.menu)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
