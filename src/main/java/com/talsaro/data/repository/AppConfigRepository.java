/*
 * Declares read access to app configuration built around a SettingModel: link and banner URLs,
 * point, POD and tab menus, info buttons, a do-not-disturb week model and a character limit.
 * setModel supplies the settings and clear resets the holder. The URL getters that take a url
 * argument return a String for it. Menu visibility is asked either by tab type string or by an int
 * type paired with a tab menu group.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.clients.PodMenuModel;
import com.talsaro.data.model.clients.PointMenu;
import com.talsaro.data.model.clients.SettingModel;
import com.talsaro.data.model.clients.WeekModel;
import com.talsaro.data.model.homeinfo.InfoButton;
import com.talsaro.data.model.menu.MenuModel;

import java.util.ArrayList;
import java.util.Calendar;

public interface AppConfigRepository {
    /**
     * Takes the whole SettingModel at once; the getters below expose parts of it.
     */
    void setModel(SettingModel settingModel);

    String getBasicUrl(String url);
    String getBasicLinkUrl(String url);
    String getPhotoDetailBannerLink();
    String getPhotoDetailBannerUrl();
    String getBirthdayUrl(String url);
    String getBirthdayLinkUrl(String url);
    String getChildBirthdayCommercialLink();
    boolean isChildBirthdayCommercial();

    PointMenu getPointMenu();
    String getPetLinkUrl(String url);
    String getPetSkinUrl(String url);

    String getInAppPhotoStoreHostUrl();

    String getEmoticonOnboardUrl(boolean includePay);

    boolean isMenuPhotoBook();
    ArrayList<InfoButton> getInfoButtons();
    ArrayList<MenuModel> getMenus();
    MenuModel getTabMenuItem(String type);
    boolean isVisibleTabMenu(String type);

    /**
     * Takes the same int type and tabMenuGroup pair as getMenuOffMessage, so both calls can be
     * made for one menu.
     */
    boolean isOnMenuBySettingModel(int type, String tabMenuGroup);
    String getMenuOffMessage(int type, String tabMenuGroup);

    /* POD */
    PodMenuModel getTabContentsPod();

    // 방해금지 시간 계산
    WeekModel getDoNotDisturb();
    boolean isEtiquetteTime(Calendar calendar);
    
    int getSimpleCharLimit();
    void clear();
}
