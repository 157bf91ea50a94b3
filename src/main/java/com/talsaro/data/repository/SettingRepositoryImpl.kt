/*
 * Holds one in-memory SettingModel and answers app-configuration queries from it. Each getter
 * walks a nullable chain and falls back to null, false, an empty string or an empty default object
 * when any link is missing. setModel replaces the held model, while clear installs a fresh
 * SettingModel instead of null; after setModel(null) every lookup returns its fallback. Home skin
 * URLs are picked first by country code and then by device through the model's own helpers.
 * Several answers delegate to SettingModel methods, so every result depends on what setModel last
 * received.
 */
package com.talsaro.data.repository

import android.net.Uri
import com.talsaro.data.model.clients.PodMenuModel
import com.talsaro.data.model.clients.PointMenu
import com.talsaro.data.model.clients.SettingModel
import com.talsaro.data.model.clients.WeekModel
import com.talsaro.data.model.homeinfo.InfoButton
import com.talsaro.data.model.menu.MenuModel
import util.StringHelper
import java.util.Calendar

class SettingRepositoryImpl : AppConfigRepository {
    /**
     * Starts non-null, so queries made before setModel read a default model's values rather than
     * only fallbacks.
     */
    private var settingModel: SettingModel? = SettingModel()
    override fun setModel(model: SettingModel?) {
        settingModel = model
    }

    override fun clear() {
        settingModel = SettingModel()
    }

    override fun getBasicLinkUrl(countryCode: String): String? {
        return settingModel?.tab_contents_home?.main_skin?.basic?.link?.getLinkMatchesCountry(
            countryCode
        )
    }

    override fun getBasicUrl(countryCode: String): String? {
        return settingModel?.tab_contents_home?.main_skin?.basic?.image?.getImageMatchesCountry(
            countryCode
        )?.getBgToMatchesDevice()
    }

    override fun getBirthdayLinkUrl(countryCode: String): String? {
        return settingModel?.tab_contents_home?.main_skin?.birthday?.link?.getLinkMatchesCountry(
            countryCode
        )
    }

    override fun getBirthdayUrl(countryCode: String): String? {
        return settingModel?.tab_contents_home?.main_skin?.birthday?.image?.getImageMatchesCountry(
            countryCode
        )?.getBgToMatchesDevice()
    }

    override fun getChildBirthdayCommercialLink(): String? = settingModel?.child_birthday_commercial_link
    override fun isChildBirthdayCommercial(): Boolean = settingModel?.child_birthday_commercial ?: false

    /**
     * A kids user gets the B2c URL and any other user the B2b one; the result is an empty string
     * when the model, the onboarding block or the chosen URL is null.
     */
    override fun getEmoticonOnboardUrl(isKidsomeUser: Boolean): String {
        var url = ""
        if (isKidsomeUser) {
            settingModel?.let {
                it.emoticonOnboarding?.let {
                    url = it.talsaroB2cUrl ?: ""
                }
            }
        } else {
            settingModel?.let {
                it.emoticonOnboarding?.let {
                    url = it.talsaroB2bUrl ?: ""
                }
            }
        }
        return url
    }

    /**
     * Keeps only the scheme and host of the photo mall URL, dropping its path and query, and
     * returns an empty string when no URL is set.
     */
    override fun getInAppPhotoStoreHostUrl(): String {
            settingModel?.tab_contents_pod?.photoMallUrl?.let {
                val uri = Uri.parse(it)
                return "${uri.scheme}://${uri.host}"
            }
            return ""
        }
    override fun getInfoButtons(): ArrayList<InfoButton>? = settingModel?.buttons
    override fun isMenuPhotoBook(): Boolean = settingModel?.menu_photobook ?: false
    /**
     * 200 applies both when no model is held and when the model has no limit.
     */
    override fun getSimpleCharLimit(): Int = settingModel?.simple_char_limit ?: 200
    override fun getDoNotDisturb(): WeekModel? = settingModel?.do_not_disturb
    override fun getPointMenu(): PointMenu? = settingModel?.point_menu
    override fun getTabContentsPod(): PodMenuModel = settingModel?.tab_contents_pod ?: PodMenuModel()

    override fun getMenus(): ArrayList<MenuModel> = settingModel?.menus ?: ArrayList()

    /**
     * Skips menus whose name fails StringHelper.isNotNull and returns the first whose name equals
     * menuItemName ignoring case. When none matches, it returns MenuModel("") instead of null, so
     * callers must check the menu name, not nullity.
     */
    override fun getTabMenuItem(menuItemName: String?): MenuModel {

        getMenus().filter { StringHelper.isNotNull(it.menu) }.forEach {
            if (it.menu.equals(menuItemName, true))
                return it
        }
        return MenuModel("")
    }

    override fun getPetLinkUrl(countryCode: String): String? {
        return settingModel?.tab_contents_home?.main_skin?.pet?.link?.getLinkMatchesCountry(countryCode)
    }

    override fun getPetSkinUrl(countryCode: String): String? {
        return settingModel?.tab_contents_home?.main_skin?.pet?.image?.getImageMatchesCountry(
            countryCode
        )?.getBgToMatchesDevice()
    }

    /**
     * A menu counts as on only when the model yields no off message for it, as judged by
     * StringHelper.isNull; with no model held it counts as off.
     */
    override fun isOnMenuBySettingModel(menuId: Int, defaultOffMessage: String): Boolean {

        return settingModel?.let {
            StringHelper.isNull(it.getMenuOffMessage(menuId, defaultOffMessage))
        } ?: false
    }

    override fun getMenuOffMessage(menuId: Int, defaultOffMessage: String): String? {
        return settingModel?.getMenuOffMessage(menuId, defaultOffMessage)
    }

    override fun isVisibleTabMenu(menu: String?): Boolean {
        return settingModel?.isVisibleTabMenu(menu) ?: false
    }

    override fun isEtiquetteTime(calendar: Calendar?): Boolean {
        ///사용자 설정 적용 되지 않으면 기본값은 false 처리
        return settingModel?.isEtiquetteTime(calendar) ?: false
    }

    /**
     * Returns the device-matched banner image only while isAvailableSplash holds; the inner elvis
     * returns an empty string when the image or its device URL is missing.
     */
    override fun getPhotoDetailBannerUrl(): String {
        settingModel?.let { setting ->
            setting.photo_detail_banner?.let {
                if (it.isAvailableSplash())
                    return it.img?.bgToMatchesDevice ?: return ""
            }
        }
        return ""
    }

    /**
     * Follows the same availability rule as the banner image, so image and link are shown or
     * hidden together.
     */
    override fun getPhotoDetailBannerLink(): String {
        settingModel?.let { setting ->
            setting.photo_detail_banner?.let {
                if (it.isAvailableSplash())
                    return it.link ?: return ""
            }
        }
        return ""
    }

}
