/*
 * Chooses and shows the home screen's skin banner, either a built-in or configured image skin or
 * an ad container, and reports its analytics events. requestMainSkin builds a user snapshot, picks
 * a memory, birthday or ad model, and hands it to onBindSkinView. That method cancels any running
 * request and launches bindSkinView in the host lifecycle scope, which switches to the main thread
 * and binds either the skin view or the ad container. When the skin view fails,
 * chooseProperSkinModel picks the next model from the current skinType and it is bound in turn.
 * skinType, requestJob and the shared cachedUserModel carry state between these calls.
 */
package com.dradalia.talsaro.presentation.main

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.partner.PartnersItemModel
import com.talsaro.data.model.partner.PartnersModel
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.ParentRole
import com.talsaro.data.usecase.ChildUseCase
import app.di.AppComponent
import dagger.hilt.EntryPoints
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.util.SchemeUtil
import app.config.AppConfig
import app.databinding.MainSkinContainerBinding
import board.cache.DebugPreference
import util.DateHelper
import util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import java.util.ArrayList
import kotlin.math.min
import kotlin.random.Random

/**
 * Built-in image skins are made by private builders that each give id -1, the image display label
 * and an adKind label, and return null when their URL is not configured for the user's country
 * code.
 */
class MainSkinContainer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These labels go into each model's adKind (and GA_IMAGE into displayType) for the
         * analytics events.
         */
        const val GA_AD = "ad"
        const val GA_BASIC = "basic"
        const val GA_BIRTHDAY = "birthday"
        const val GA_IMAGE = "image"
        const val GA_MEMORY = "memory"
        const val GA_PARTNER = "partner"
        const val GA_PET = "pet"
        /**
         * Held in the companion object, so it is shared by every instance and outlives a recreated
         * view; requestMainSkin uses it to skip redundant rebinds.
         */
        private var cachedUserModel: MainSkinUserModel? = null
    }

    /**
     * Maps the category to an impression, click or request event, all under the same fixed screen
     * and banner labels; any other category sends nothing, and a request event carries only the
     * banner label.
     */
    fun reportMainSkinGaEvent(eventCategory: String, eventAction: String, eventLabel: String, eventType: String, code: String) {
        //Google Analytics
        when (eventCategory) {
            "view" -> {
                GoogleAnalyticsTracker.reportEventAdImp("홈", ParamAdEvent("홈_스킨배너", eventLabel, eventAction, eventType, code))
            }
            "click" -> {
                GoogleAnalyticsTracker.reportEventAdClick("홈", ParamAdEvent("홈_스킨배너", eventLabel, eventAction, eventType, code))
            }
            "ad_request" -> {
                GoogleAnalyticsTracker.reportEventAdRequest("홈", ParamAdEvent("홈_스킨배너"))
            }
        }
    }

    internal val tag = "MainSkinContainer"
    /**
     * Each dependency is fetched from the Hilt entry point on first use, so nothing is resolved
     * until a method needs it.
     */
    private val apiErrorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(context.applicationContext, app.di2.AppComponent::class.java).kApiErrorHandler
    }
    private val globalSettingRepository: AppConfigRepository by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getGlobalSettingRepository()
    }
    private val centerInfoRepository: CenterCache by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getCenterInfoRepository()
    }
    private val allInfoUseCase: ChildUseCase by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getAllInfoUseCase()
    }
    private val memberInfoRepository: UserSession by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getMemberInfoRepository()
    }
    private val roleUseCase: RoleUseCase by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleUseCase()
    }
    private val roleInfoRepository: UserRoleState by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
    }
    private val partnersRepository: PartnersItemList by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getPartnersRepository()
    }
    val debugPreference: DebugPreference by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getDebugPreference()
    }
    /**
     * Inflated and attached to this container at construction, so the child views exist before any
     * init method runs.
     */
    internal val binding = MainSkinContainerBinding.inflate(LayoutInflater.from(context), this, true)
    val maxHeight: Int = resources.getDimensionPixelSize(DimenIds.main_skin_banner_max_height)

    // height follows the width (1/4) but never exceeds maxHeight
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a width of 1080 px asks for 270 px of height, and a maxHeight of 200 px
        // would cap it at 200; both dimensions are then forced EXACTLY.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                        min(MeasureSpec.getSize(widthMeasureSpec) / 4, maxHeight),
                        MeasureSpec.EXACTLY
                )
        )
    }

    /**
     * The coroutine currently binding a skin; replaced on each onBindSkinView and cleared by
     * cancelRequestJob.
     */
    internal var requestJob: Job? = null
    /**
     * The type last put on screen; onBindSkinView compares against it and the skin view callbacks
     * report it.
     */
    internal var skinType = MainSkinType.DEFAULT

    /**
     * Invoked with the current skinType once the skin view reports it has loaded.
     */
    var completed: ((MainSkinType) -> Unit)? = null

    private val partnerList = ArrayList<PartnersItemModel>()
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * below partnerList or it would call clear() on a list that is still null.
     */
    init {
        updatePartnerList()
    }
    private val memoryIconRes = DrawableResourceIds.ic_appskin_img_memory

    //keeps only the partners of the current center that have a background image for this device
    fun updatePartnerList() {
        // Both filters read repositories live, so calling again after the center changes refreshes
        // the list; a center with no matching partners leaves it empty.
        val partnersList = partnersRepository.list.filter {
            it.center_id == roleInfoRepository.centerNo
        }.filter {
            it.partner?.app_bg?.bgToMatchesDevice != null
        }.let {
            it.ifEmpty { null }
        }
        partnerList.clear()
        if (partnersList != null) {
            partnerList.addAll(partnersList)
        }
    }

    suspend fun loadAdContainer() {
        LazyLogFacade.verbose(tag) { "loadAdContainer()" }
        // Both steps touch views, so they run on the main thread; skinType is set before binding
        // so a load callback reports the new type.
        withContext(Dispatchers.Main) {
            skinType = MainSkinType.AD
            binding.adContainer.onBindAdContainer()
        }
    }
    //changeSkinModel type=image
    suspend fun loadSkinView(mainSkinModel: MainSkinModel) {
        LazyLogFacade.verbose(tag) { "loadSkinView(): model[$mainSkinModel]" }
        withContext(Dispatchers.Main) {
            skinType = mainSkinModel.skinType
            binding.skinView.onBindView(mainSkinModel)
        }
    }

    internal suspend fun bindSkinView(mainSkinModel: MainSkinModel) {
        LazyLogFacade.verbose(tag) { "bindSkinView(): model[$mainSkinModel]" }
        // Every image type goes through the skin view and only AD goes through the ad container.
        when (mainSkinModel.skinType) {
            MainSkinType.MEMORY, MainSkinType.BIRTHDAY, MainSkinType.DEFAULT, MainSkinType.BASIC, MainSkinType.PET, MainSkinType.PARTNER -> {
                loadSkinView(mainSkinModel)
            }
            MainSkinType.AD -> {
                loadAdContainer()
            }
        }
    }

    //fallback order: ad -> partner -> pet/basic -> default
    internal fun chooseProperSkinModel(type: MainSkinType): MainSkinModel {
        // Traces: AD tries a random partner, and with none falls to pet (pet-kindergarten center)
        // or basic; PARTNER goes straight to pet or basic; DEFAULT and MEMORY also get pet or
        // basic because model starts null; BASIC, BIRTHDAY and PET always end at the default
        // model, as does any case where pet or basic is not configured.
        var model: MainSkinModel? = if (type == MainSkinType.AD) partnerSkinModel() else null
        if (type == MainSkinType.PARTNER || model == null) {
            model = if (centerInfoRepository.isCenterTypePetKindergarten()) {
                petSkinModel()
            } else {
                basicSkinModel()
            }
        }
        return if (model == null || type == MainSkinType.BASIC || type == MainSkinType.BIRTHDAY || type == MainSkinType.PET) {
            defaultSkinModel()
        } else {
            model
        }
    }

    //changeSkinModel
    fun onBindSkinView(mainSkinModel: MainSkinModel, isDefault: Boolean) {
        //an image skin of the same type that is already loaded is not reloaded
        if (!isDefault) {
            LazyLogFacade.verbose(tag) { "onBindSkinView(): current[$skinType] new[${mainSkinModel.skinType}]" }
            if (skinType == mainSkinModel.skinType) {
                when (mainSkinModel.skinType) {
                    MainSkinType.MEMORY, MainSkinType.BIRTHDAY, MainSkinType.DEFAULT, MainSkinType.BASIC, MainSkinType.PET -> {
                        if (binding.skinView.isLoaded) {
                            LazyLogFacade.verbose(tag) { "onBindSkinView(): type[${mainSkinModel.skinType}] already loaded" }
                            return
                        }
                    }
                    MainSkinType.PARTNER, MainSkinType.AD -> {
                        //nop
                    }
                }
            }
        }
        LazyLogFacade.debug(tag) { "onBindSkinView(): type[${mainSkinModel.skinType}]" }
        // Only one bind runs at a time: the old job is cancelled before the new one is launched.
        if (requestJob != null) {
            cancelRequestJob()
        }
        // If the context yields no lifecycle owner, requestJob stays null and nothing is bound;
        // the API error handler is passed as the launch context.
        requestJob = context.lifecycleOwner()?.lifecycleScope?.launch(apiErrorHandler.handler) {
            bindSkinView(mainSkinModel)
        }
    }

    fun cancelRequestJob() {
        LazyLogFacade.verbose(tag) { "cancelRequestJob()" }
        // Only a job still running is cancelled, but the reference is cleared in every case so the
        // next bind starts fresh.
        if (requestJob?.isCompleted == false && requestJob?.isActive == true) {
            requestJob?.cancel()
        }
        requestJob = null
    }

    /**
     * Hides the ad container until it has something to show and wires its listeners back to this
     * container.
     */
    fun initAdViewContainer() {
        binding.adContainer.apply {
            visibility = View.GONE
            // Debug mode needs both the app's debug flag and the debug preference to be on.
            debugMode = MyApp.mDebugMode && this@MainSkinContainer.debugPreference.isAdOnDebugView()
            //adListener
            kAdListener = MainSkinAdListener(this@MainSkinContainer)
            //ga wrapper
            gaEventListener = MainSkinGaReporter(this@MainSkinContainer)
            // The activity context is set only when the view's context is itself an Activity;
            // other contexts leave it unset.
            if (context is Activity) {
                activityContext = context
            }
        }
    }

    var onClickBirthday: (()->Unit)? = null
    fun initSkinViewContainer() {
        // These callbacks close the loop: a load reports completion, a failure rebinds with the
        // fallback model, and clicks and analytics events pass through to this container.
        binding.skinView.onLoaded = {
            completed?.invoke(skinType)
        }
        binding.skinView.onFailed = {
            bindSkinView(chooseProperSkinModel(skinType))
        }
        binding.skinView.gaEventListener = { eventCategory, eventAction, eventLabel, eventType, code ->
            reportMainSkinGaEvent(eventCategory, eventAction, eventLabel, eventType, code)
        }
        binding.skinView.onClickBirthday = {
            this.onClickBirthday?.invoke()
        }
    }
    fun initSkinImage() {
        // Binds the default model directly; with isDefault as true the already-loaded check is
        // bypassed.
        onBindSkinView(defaultSkinModel(), true)
    }
    /**
     * Stops any pending bind and detaches the ad container from the host lifecycle.
     */
    fun onPause() {
        cancelRequestJob()
        binding.adContainer.removeLifeCycleInContainer(context.lifecycleOwner()?.lifecycle)
    }

    /**
     * Memory takes priority, then a birthday for an approved non-trial user, else an ad; a missing
     * birthday image falls back to the default model.
     */
    fun requestMainSkin() {
        val need = mainSkinUserModel()
        //same user state with a memory or birthday skin shown: nothing to change
        if (need == cachedUserModel && (skinType == MainSkinType.MEMORY || skinType == MainSkinType.BIRTHDAY)) {
            LazyLogFacade.debug(tag) { "requestMainSkin(): same user model, skip" }
            return
        }
        LazyLogFacade.debug(tag) { "requestMainSkin(): user model changed" }
        // Stored before binding, so a later call compares against this snapshot even if the bind
        // fails.
        cachedUserModel = need
        onBindSkinView(
                if (need.isMemory) {
                    memorySkinModel()
                } else {
                    if (!need.isTrial && need.isBirthday && roleInfoRepository.isUserApproved) {
                        birthdaySkinModel() ?: defaultSkinModel()
                    } else {
                        adSkinModel()
                    }
                }, false)
    }

    private fun adSkinModel(): MainSkinModel {
        // An ad model carries only its type and labels; every other constructor argument is null
        // or 0, and the ad container supplies the content.
        return MainSkinModel(
                MainSkinType.AD,
                null,
                null,
                null,
                null,
                0,
                null,
                null
        ).also {
            it.displayType = GA_IMAGE
            it.adKind = GA_AD
        }
    }

    /**
     * Recomputed on every read from the current country code, so a country change needs no refresh
     * here.
     */
    private val basicLinkUrl: String?
    get() = globalSettingRepository.getBasicLinkUrl(allInfoUseCase.countryCode)

    private val basicUrl: String?
    get() = globalSettingRepository.getBasicUrl(allInfoUseCase.countryCode)

    private fun basicSkinModel(): MainSkinModel? {
        // Without a basic URL for the country this returns null, and chooseProperSkinModel then
        // falls back to the default model.
        return basicUrl?.let {
            MainSkinModel(
                    MainSkinType.BASIC,
                    null,
                    it,
                    null,
                    null,
                    0,
                    basicLinkUrl,
                    null
            ).also { p ->
                p.displayType = GA_IMAGE
                p.adKind = GA_BASIC
                p.id = -1

            }
        }
    }

    private val birthdayLinkUrl: String?
        get() = globalSettingRepository.getBirthdayLinkUrl(allInfoUseCase.countryCode)

    private val birthdayUrl: String?
        get() = globalSettingRepository.getBirthdayUrl(allInfoUseCase.countryCode)

    private fun birthdaySkinModel(): MainSkinModel? {
        // Null when no birthday URL is configured, in which case requestMainSkin shows the default
        // model.
        return birthdayUrl?.let {
            MainSkinModel(
                    MainSkinType.BIRTHDAY,
                    null,
                    it,
                    null,
                    null,
                    0,
                    birthdayLinkUrl,
                    null
            ).also { p ->
                p.displayType = GA_IMAGE
                p.adKind = GA_BIRTHDAY
                p.id = -1
            }
        }
    }

    private fun defaultSkinModel(): MainSkinModel {
        // The only builder that never returns null, so it is the final fallback in every chain; it
        // uses a bundled drawable instead of a URL.
        return MainSkinModel(
                MainSkinType.DEFAULT,
                null,
                null,
                defaultResource,
                null,
                0,
                defaultLinkUrl,
                null
        ).also {
            it.displayType = GA_IMAGE
            it.adKind = GA_BASIC
            it.id = -1
        }
    }

    private val defaultLinkUrl: String?
        get() = if (allInfoUseCase.isEqualCountryCode("kr")) {
            SchemeUtil.makeSchemeKbrowser(context.getString(StringResourceIds.basic_default_skin_link))
        } else {
            null
        }
    private val defaultResource: Int
        get() = if (allInfoUseCase.isEqualCountryCode("jp") && AppConfig.instance.appType == 1) {
            DrawableResourceIds.ic_appskin_img_basic_jp
        } else {
            DrawableResourceIds.ic_appskin_img_basic
        }
    /**
     * Builds the snapshot that requestMainSkin compares with cachedUserModel, covering role,
     * center, class, birth date and three flags.
     */
    private fun mainSkinUserModel(): MainSkinUserModel {
        val role = roleInfoRepository.role
        val dateBirth = roleUseCase.selectedChild.date_birth
        //birthday only for a parent whose selected child was born on today's month and day
        val isBirthday =
                if (roleInfoRepository.role is ParentRole) {
                    // Both dates are reduced to month and day before comparing, so the year is
                    // ignored; a blank or null birth date gives false.
                    roleUseCase.selectedChild.date_birth?.takeIf { StringHelper.isNotNull(it) }?.let { birth ->
                        DateHelper.getDate(DateHelper.getCurrentDateString(), "yyyy-MM-dd", "MM-dd").toString() == DateHelper.getDate(birth, "yyyy-MM-dd", "MM-dd").toString()
                    } ?: false
                } else {
                    false
                }
        val isMemory: Boolean = roleInfoRepository.isMemorial()
        val isTrial: Boolean = memberInfoRepository.isTrial()
        return MainSkinUserModel(
                role.roleNo,
                role.centerNo,
                role.classNo,
                dateBirth,
                isBirthday,
                isMemory,
                isTrial
        )
    }
    /**
     * Uses a bundled drawable rather than a URL, so it does not depend on the country
     * configuration.
     */
    private fun memorySkinModel(): MainSkinModel {
        return MainSkinModel(
                MainSkinType.MEMORY,
                null,
                null,
                memoryIconRes,
                null,
                0,
                null,
                null
        ).also {
            it.displayType = GA_IMAGE
            it.adKind = GA_MEMORY
            it.id = -1
        }
    }

    private val partnerInRandom: PartnersModel?
        get() {
            var model: PartnersModel? = null
            try {
                if (partnerList.isNotEmpty()) {
                    // Seeding with the current time picks an index in range of the non-empty list;
                    // if the pick throws, the getter returns null.
                    model = partnerList[partnerList.indices.random(Random(System.currentTimeMillis()))].partner
                }
            } catch (e: Exception) {
            }
            return model
        }

    private fun partnerSkinModel(): MainSkinModel? {
        return partnerInRandom?.let {
            // The return inside let exits partnerSkinModel itself: a partner without a
            // device-matching background gives null, and then AD falls back to pet or basic.
            val partner = it.app_bg?.bgToMatchesDevice
            return if (partner == null) {
                null
            } else {
                // Besides the background, the partner model carries the matching logo image and
                // the partner code.
                MainSkinModel(
                        MainSkinType.PARTNER,
                        null,
                        partner,
                        null,
                        it.app_logo?.bgToMatchesDevice,
                        0,
                        null,
                        it.code
                ).also { p ->
                    p.displayType = GA_IMAGE
                    p.adKind = GA_PARTNER
                    p.id = -1
                }
            }
        }
    }

    private fun petSkinModel(): MainSkinModel? {
        // Only chosen for pet-kindergarten centers; a missing pet URL gives null, which leads to
        // the default model.
        return petUrl?.let {
            MainSkinModel(
                    MainSkinType.PET,
                    null,
                    it,
                    null,
                    null,
                    0,
                    petLinkUrl,
                    null
            ).also { p ->
                p.displayType = GA_IMAGE
                p.adKind = GA_PET
                p.id = -1
            }
        }
    }


    private val petLinkUrl: String?
        get() = globalSettingRepository.getPetLinkUrl(allInfoUseCase.countryCode)

    private val petUrl: String?
        get() = globalSettingRepository.getPetSkinUrl(allInfoUseCase.countryCode)
}
