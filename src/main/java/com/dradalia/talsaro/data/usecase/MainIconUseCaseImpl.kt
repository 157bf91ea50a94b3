/*
 * Builds the main-screen menu icon list from the user's role, approval and trial state, the
 * center's options and attributes, country, app type and partner data, and fetches the ad icon for
 * the main slot. getMenus wraps getMenuList in a flow. getMenuList starts from the base items of
 * parseToResponseMenuMemuList and may append center-option items, a consortium toggle, and
 * contract, notice and payment items. It then passes the list to the badge updater and records
 * each tracked menu as an on/off analytics user property. eduInfoPartnerList is shared state that
 * every getMenuList call clears and refills, and the constructor arguments must be the concrete
 * repository classes the code casts to.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import analytics.GoogleAnalyticsTracker
import ads.AdUrlQueryBuilder
import app.talsaro.facade.MainIconBadgeUpdater
import com.talsaro.ad.slot.SlotIcon
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.partner.PartnersItemModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AdV2RepositoryImpl
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.PartnersStoreImpl
import com.talsaro.data.repository.SettingRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.domain.constants.MenuType
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.domain.usecase.MainIconUseCase
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import menu.MenuItem2
import board.cache.AppPreference
import app.prefs.UserPrefStore
import app.local.RemoteConfig
import util.ScreenUtils
import util.StringHelper

/**
 * Holds the repositories that getMenuList and getAdIconList read; several are cast to their
 * implementation classes at use, so any other implementation fails the cast at runtime.
 */
class MainIconUseCaseImpl(
    internal val appContext: Context,
    private val adV2Repository: BenefitRepository,
    private val adUrlQuery: AdUrlQueryBuilder,
    private val appPreference: AppPreference,
    private val remoteConfig: RemoteConfig,
    private val memberInfoRepository: UserSession,
    private val partnersRepository: PartnersItemList,
    private val globalSettingRepository: AppConfigRepository,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
    private val mainIconBadgeUseCase: MainIconBadgeUpdater
) :
    MainIconUseCase {

    /**
     * Per-partner consortium items, filled only when more than one partner qualifies for the main
     * menu; empty after a build with zero or one qualifying partner.
     */
    private val eduInfoPartnerList: ArrayList<MenuItem2?> = ArrayList()

    /**
     * Returns the field itself, so callers see it emptied and refilled by the next getMenuList,
     * isSingleMenuPage or getMenus collection.
     */
    override fun getEduInfoPartnerList(): ArrayList<MenuItem2?> {
        return eduInfoPartnerList
    }

    /**
     * Cold flow: each collection rebuilds the whole list, with all of getMenuList's side effects,
     * on Dispatchers.Default, and emits it once.
     */
    override suspend fun getMenus(): Flow<ArrayList<MenuItem2>> {
        return flow {
            val menus = getMenuList()
            emit(menus)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Trial users, instructors and unapproved users get successFlow(slot, null) without a request.
     * Only the approved path requests the ad icon and then calls node.
     */
    private suspend fun getAdIconList(successFlow: suspend (String, Any?) -> Unit, node: () -> Unit) {
        val slot = SlotIcon.ICON_MAIN.tag

        // The trial check is evaluated first, so amIInstructor is only consulted for non-trial
        // users.
        val isBlockingExperience = (memberInfoRepository as UserSession).isTrial || (roleInfoRepository as MyRoleRepositoryImpl).amIInstructor()
        if (isBlockingExperience) {
            successFlow(slot, null)
        } else if ((roleInfoRepository as MyRoleRepositoryImpl).isUserApproved) {
            val adParams = HashMap<String, String>()
            // Starts from an empty map and lets the builder add the request parameters passed to
            // getIcon.
            val queryParams = adUrlQuery.addQueryParamsForActionReq(adParams)
            val apiResponse = (adV2Repository as AdV2RepositoryImpl).getIcon(slot, queryParams)
            // Both handlers receive the slot tag and the callback; the failure handler also
            // receives this use case.
            apiResponse.suspendOnSuccess(MainIconUseCaseImplGetAdIconListClosure2(successFlow, slot))
                .suspendOnFailure(MainIconUseCaseImplGetAdIconListClosure3(this, slot, successFlow))
            // Runs after the response handlers, and only on the approved path; blocked or
            // unapproved users never reach node.
            node()
        } else {
            successFlow(slot, null)
        }
    }

    /**
     * Builds the full list just to count it, e.g. 8 items with n = 8 gives true and n = 7 gives
     * false; the rebuild also repeats the badge update and analytics properties.
     */
    override suspend fun isSingleMenuPage(n: Int): Boolean {
        return getMenuList().size <= n
    }

    override suspend fun getMenuList(): ArrayList<MenuItem2> {

        val menuList = ArrayList<MenuItem2>()

        // Cleared first so partner items from an earlier build do not pile up.
        eduInfoPartnerList.clear()

        // Instructors get a single activities item and skip the base, option and partner items;
        // the badge update and analytics loop below still run.
        if ((roleInfoRepository as MyRoleRepositoryImpl).amIInstructor()) {
            // 강사용

            @StringRes val labelRes = if ("kindergarten".equals((centerInfoRepository as CenterInfoRepositoryImpl).myNurseryKind, true)) {
                R.string.menu_activities_kindergarten
            } else {
                R.string.menu_activities
            }
            menuList.add(createMenuItem(MenuType.ACTIVITIES, R.drawable.vic_activities, labelRes))

        } else {
            val centerModel = (centerInfoRepository as CenterInfoRepositoryImpl).get()

            // first tells whether the option, partner and extra items may be added; second is the
            // base memo, notice and album items already filtered for the role.
            val p = parseToResponseMenuMemuList(centerModel)
            menuList.addAll(p.second)
            if (p.first) {

                // Each option item below needs both the center's option flag and the matching
                // center attribute flag.
                val attributesCenter = (centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter

                val myInfo = memberInfoRepository as UserSession
                val isTrial = myInfo.isTrial

                if (centerModel != null) {
                    val option = centerModel.option
                    if (option != null) {
                        // Items are added in this order: calendar, meal, medication, return home,
                        // consent form, attendance, data call, temperature, open board,
                        // activities, school bus; the list is appended in that order.
                        val list: ArrayList<MenuItem2> = ArrayList()
                        if (option.isCalenderOn && attributesCenter.calendarMenu) {
                            addMenuItem(list, MenuType.CALENDAR, R.drawable.vic_calendar, R.string.menu_calendar)
                        }
                        if (option.isMenuOn && attributesCenter.mealMenu) {
                            addMenuItem(list, MenuType.MEAL, R.drawable.vic_meal, R.string.menu_meal)
                        }
                        if (option.getMedication() && attributesCenter.medicationMenu) {
                            addMenuItem(list, MenuType.INJECTION, R.drawable.vic_medication, R.string.menu_injection)
                        }
                        if (option.returnHome && attributesCenter.returnHomeMenu) {
                            addMenuItem(list, MenuType.RETURN, R.drawable.vic_return_home, R.string.menu_returnhome)
                        }
                        if (!isTrial) {
                            // The consent form is offered only to non-trial users whose country
                            // code is KR in any letter case.
                            if (myInfo.myCountryCode.equals("KR", true)) {
                                val appType = AppConfig.instance.appType
                                val showConsentForm: Boolean
                                // && binds tighter than ||: in app type 1 teachers and nursery
                                // staff need consentForm while parents need docBridge; app type 2
                                // only allows parents with docBridge, and other types never show
                                // it.
                                if (appType == 1) {
                                    showConsentForm = option.consentForm && (roleInfoRepository.amITeacher() || roleInfoRepository.amINursery()) ||
                                            option.docBridge && roleInfoRepository.amIParent()
                                } else if (appType == 2) {
                                    showConsentForm = roleInfoRepository.amIParent() && option.docBridge
                                } else {
                                    showConsentForm = false
                                }
                                if (showConsentForm) {
                                    val item = createMenuItem(MenuType.CONSENT_FORM, R.drawable.vic_consentform_main, R.string.menu_consent_form)
                                    // Shows a "new" badge until the preference records that the
                                    // consent form menu was entered; afterwards the badge text is
                                    // blank.
                                    if (!(appPreference as UserPrefStore).isConsentFormMenuEnter()) {
                                        item.setBadgeText(ViewUtils.getString(R.string.common_new))
                                        item.setBadgeColor(ViewUtils.getString(R.color.r500))
                                    } else {
                                        item.setBadgeText("")
                                    }
                                    list.add(item)
                                }
                            }
                        }
                        if (option.getAttendance() && attributesCenter.attendanceMenu) {
                            addMenuItem(list, MenuType.ROLLBOOK, R.drawable.vic_attendance, R.string.menu_rollbook)
                        }
                        if (!myInfo.isTrial) {
                            // The data-call item is only added when the "kinolink" tab config has
                            // no menu value, the app type is 1 and the center has dataCall on.
                            val appConfigValue = (globalSettingRepository as SettingRepositoryImpl).getTabMenuItem("kinolink").menu

                            if (appConfigValue == null || appConfigValue.isEmpty()) {
                                if (AppConfig.instance.appType == 1) {
                                    if (option.dataCall) {
                                        addMenuItem(list, MenuType.KINOLINK, R.drawable.vic_menu_kinolink, R.string.menu_data_call)
                                    }
                                }
                            }
                        }
                        if (!isTrial && option.getTemperature() && attributesCenter.temperatureMenu) {
                            addMenuItem(list, MenuType.BODY_TEMPERATURE_RECORD, R.drawable.vic_thermometer, R.string.menu_body_temperature_record)
                        }
                        if (!isTrial && option.openBoard && attributesCenter.openBoardMenu) {
                            addMenuItem(list, MenuType.OPEN_BOARD, R.drawable.vic_openboard, R.string.menu_open_board)
                        }
                        if (option.getActivity() && attributesCenter.educationProgram) {
                            @StringRes val labelRes = if ("kindergarten".equals(centerInfoRepository.myNurseryKind, true)) {
                                R.string.menu_activities_kindergarten
                            } else {
                                R.string.menu_activities
                            }
                            addMenuItem(list, MenuType.ACTIVITIES, R.drawable.vic_activities, labelRes)
                        }
                        if (option.useBus && attributesCenter.schoolBusMenu) {
                            addMenuItem(list, MenuType.SCHOOLBUS, R.drawable.vic_bus, R.string.menu_school_bus)
                        }

                        menuList.addAll(list)
                    }
                }

                // Local alias of the shared field, so the partner items added below land in
                // eduInfoPartnerList.
                val eduInfoPartnerList = this.eduInfoPartnerList
                val addPartnerToggle = ArrayList<MenuItem2>()

                val centerNo = roleInfoRepository.centerNo
                val fPartnerStore = partnersRepository

                // 메인 메뉴 노출 대상이면서 센터가 없거나 현재 센터와 같은 제휴사만 남긴다
                val eduInfoPartnerListTmp = (fPartnerStore as PartnersStoreImpl).list.filter {
                    (it as PartnersItemModel).partner?.show_main_menu == true
                }.filter {
                    // Keeps partners with no center_id or one equal to the user's centerNo; with
                    // centerNo 12, center_id 12 stays and 13 is dropped.
                    if ((it as PartnersItemModel).center_id != null) {
                        if (it.center_id == centerNo) {
                            true
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                }

                // Exactly one consortium toggle goes into the main list however many partners
                // qualify.
                if (eduInfoPartnerListTmp.isNotEmpty()) {
                    val menuItem = createMenuItem(MenuType.CONSORTIUM, R.drawable.vic_consortium, R.string.menu_consortium)
                    addPartnerToggle.add(menuItem)
                    // With a single partner the toggle carries its code, name and optional link;
                    // partner!! holds because the first filter only keeps items whose partner has
                    // show_main_menu true.
                    if (eduInfoPartnerListTmp.count() == 1) {
                        val data = eduInfoPartnerListTmp[0] as PartnersItemModel
                        val data1 = data.partner!!
                        menuItem.setCon_code(data1.code)
                        menuItem.setCon_name(data1.name)
                        if (StringHelper.isNotNull(data1.main_menu_link_url)) {
                            menuItem.setMain_menu_icon_link(data1.main_menu_link_url)
                        }
                    } else {
                        // With several partners the toggle keeps its generic label, and each
                        // partner becomes its own item in eduInfoPartnerList rather than in the
                        // main list.
                        val eduInfoPartnerListTmp3 = eduInfoPartnerListTmp.filter {
                            (it as PartnersItemModel).partner != null
                        }.map {
                            (it as PartnersItemModel).partner
                        }

                        val eduInfoPartnerListTmp4 = ArrayList<MenuItem2>()
                        for (partner in eduInfoPartnerListTmp3) {
                            val menuItem1 = MenuItem2()
                            menuItem1.setMenuType(MenuType.CONSORTIUM)
                            // The icon is taken from the partner's xhdpi URL instead of a drawable
                            // resource.
                            menuItem1.setIcon_url(partner.menu.xhdpi)
                            menuItem1.setLabel(partner.main_menu_label)
                            menuItem1.setCon_code(partner.code)
                            menuItem1.setCon_name(partner.name)

                            if (StringHelper.isNotNull(partner.main_menu_link_url)) {
                                menuItem1.setMain_menu_icon_link(partner.main_menu_link_url)
                            }
                            eduInfoPartnerListTmp4.add(menuItem1)
                        }
                        eduInfoPartnerList.addAll(eduInfoPartnerListTmp4)
                    }
                }

                // The toggle is placed after the option items and before the contract, notice and
                // payment items.
                menuList.addAll(addPartnerToggle)

                if (centerModel != null) {
                    val option = centerModel.option
                    if (option != null) {
                        val list: ArrayList<MenuItem2> = ArrayList()
                        if (!isTrial) {
                            val fSmartContract = remoteConfig
                            // Smart contract needs a non-trial user, the remote config switch and
                            // the center's smartContract option together.
                            if ((fSmartContract as RemoteConfigRepositoryImpl).isSmartContractEnable) {
                                if (option.smartContract) {
                                    list.add(
                                        createMenuItem(MenuType.SMART_CONTRACT, R.drawable.vic_smartcontract, R.string.menu_smart_contract)
                                    )
                                }
                            }
                        }
                        if (!isTrial) {
                            val fCenterAllInfo = allInfoUseCase
                            // The urgent notice appears only for non-trial, non-parent users in a
                            // JP country, with useAlert and the emergency notice attribute on.
                            if ((fCenterAllInfo as SessionInfoUseCaseImpl).isEqualCountryCode("jp")) {
                                if (option.useAlert && attributesCenter.emergencyNoticeMenu &&
                                    !roleInfoRepository.amIParent()
                                ) {
                                    list.add(
                                        createMenuItem(MenuType.URGENTNOTICE, R.drawable.vic_emergency, R.string.menu_urgent_notice)
                                    )
                                }
                            }
                        }
                        // The payment item is skipped in app type 3; its "new" badge shows only
                        // for non-trial users who have not yet entered the menu.
                        if (AppConfig.instance.appType != 3 && option.isPay) {
                            val item = createMenuItem(MenuType.CN_ERP, R.drawable.vic_academy_payment, R.string.menu_cnerp_bill)
                            if (!isTrial && !(appPreference as UserPrefStore).isCnerpMenuEnter()) {
                                item.setBadgeText(ViewUtils.getString(R.string.common_new))
                                item.setBadgeColor(ViewUtils.getString(R.color.r500))
                            } else {
                                item.setBadgeText("")
                            }
                            list.add(item)
                        }
                        menuList.addAll(list)
                    }
                }
            }
        }

        // Twelve analytics property names, each sent as-is and paired with the menu type it
        // reports.
        val digitMenuPairs = listOf(
            "알림장메뉴" to MenuType.MEMO,
            "앨범메뉴" to MenuType.ALBUM,
            "공지사항메뉴" to MenuType.NOTICE,
            "식단표메뉴" to MenuType.MEAL,
            "투약의뢰서메뉴" to MenuType.INJECTION,
            "귀가동의서메뉴" to MenuType.RETURN,
            "출석부메뉴" to MenuType.ROLLBOOK,
            "일정표메뉴" to MenuType.CALENDAR,
            "체온기록메뉴" to MenuType.BODY_TEMPERATURE_RECORD,
            "열린소통메뉴" to MenuType.OPEN_BOARD,
            "교육프로그램메뉴" to MenuType.ACTIVITIES,
            "안심승하차메뉴" to MenuType.SCHOOLBUS
        )

        // Receives the finished list and the device language on every path, the instructor path
        // included.
        mainIconBadgeUseCase.updateBadgeMainIcon(menuList, ScreenUtils.deviceLanguage)

        // 메뉴 노출 여부를 사용자 속성으로 기록
        for (k in digitMenuPairs) {

            // Set when any item in the list has the pair's menu type.
            var count = false
            for (item in menuList) {
                if (item.getMenuType() == k.second) {
                    count = true
                    break
                }
            }
            val digit = if (count) {
                "on"
            } else {
                "off"
            }

            // One property per pair, so each build sends twelve values; an instructor build sends
            // "on" for the activities property and "off" for the other eleven.
            GoogleAnalyticsTracker.setUserProperty(k.first, digit)
        }

        return menuList
    }

    /**
     * The ad request runs during this call, before the flow is collected; the returned flow is
     * built over the same list that is handed to the success callback.
     */
    override suspend fun getAdMenuList(function: () -> Unit): Flow<ArrayList<MenuItem2>> {
        val returnMenuList = ArrayList<MenuItem2>()
        getAdIconList(MainIconUseCaseImplGetAdMenuListClosure2(returnMenuList), function)
        return flow(MainIconUseCaseImplGetAdMenuListClosure3(returnMenuList)).flowOn(Dispatchers.Default)
    }

    /**
     * Returns the base items and whether the caller may add more. The flag is true only when a
     * center model exists and the user is not an unapproved parent or teacher.
     */
    private fun parseToResponseMenuMemuList(centerModel: CenterModel?): Pair<Boolean, ArrayList<MenuItem2>> {
        val list = ArrayList<MenuItem2>()

        val roleInfoRepository = (roleInfoRepository as MyRoleRepositoryImpl)

        val myRole = roleInfoRepository.myRole
        // A role type of -2 is treated as graduated and switches the memo and album labels to
        // their past versions.
        val isGraduated = myRole != null && myRole.roleType == -2

        val notificationItem = createMenuItem(MenuType.MEMO, R.drawable.vic_report, if (isGraduated) R.string.past_report else R.string.menu_memo)
        val noticeItem = createMenuItem(MenuType.NOTICE, R.drawable.vic_notice, R.string.menu_notice)
        val albumItem = createMenuItem(MenuType.ALBUM, R.drawable.vic_album, if (isGraduated) R.string.past_album else R.string.menu_album)

        list.add(notificationItem)
        list.add(noticeItem)
        list.add(albumItem)

        val visible: Boolean

        val userApproved = roleInfoRepository.isUserApproved
        // Unapproved parent: in JP only the notice item stays; elsewhere the notice is removed and
        // memo and album stay.
        if (roleInfoRepository.amIParent() && !userApproved) {
            // 나는 부모다. 그러나 승인을 못받았어!
            visible = false
            val allInfoUseCase = (allInfoUseCase as SessionInfoUseCaseImpl)
            if (allInfoUseCase.isEqualCountryCode("jp")) {
                list.remove(notificationItem)
                list.remove(albumItem)
            } else {
                list.remove(noticeItem)
            }
        } else if (roleInfoRepository.amITeacher() && !userApproved) {
            // Unapproved teacher: in JP only the notice item stays; elsewhere all three base items
            // stay.
            visible = false
            if ((allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp")) {
                list.remove(notificationItem)
                list.remove(albumItem)
            }
        } else if (centerModel != null) {
            // A missing option keeps all three items, and visible is still true.
            val option = centerModel.option
            if (option != null) {
                if (!option.getReport()) {
                    list.remove(notificationItem)
                }
                if (!option.getAlbum()) {
                    list.remove(albumItem)
                }
            }
            visible = true
        } else {
            // With no center model the base items are kept but nothing else is added.
            visible = false
        }

        return Pair(visible, list)
    }

    companion object {

        /**
         * Same as createMenuItem but appends the item straight to the given list.
         */
        private fun addMenuItem(
            menuList: ArrayList<MenuItem2>, menuType: MenuType, @DrawableRes icon: Int, @StringRes label: Int
        ) {
            val menuItem: MenuItem2 = MenuItem2()
            menuItem.setMenuType(menuType)
            menuItem.setIcon(icon)
            menuItem.setLabel(ViewUtils.getString(label))
            menuList.add(menuItem)
        }

        /**
         * The label is resolved to a string when the item is created, so it uses the resources in
         * effect at build time.
         */
        private fun createMenuItem(menuType: MenuType, @DrawableRes icon: Int, @StringRes label: Int): MenuItem2 {
            val menuItem = MenuItem2()
            menuItem.setMenuType(menuType)
            menuItem.setIcon(icon)
            menuItem.setLabel(ViewUtils.getString(label))
            return menuItem
        }
    }

}
