/*
 * Renders the data call tab: a profile header, call buttons chosen by role, a consultation
 * settings card, the latest call history, an experience entry and the top toolbar. onCreate
 * records whether the host is KinoLinkActivity and starts a collector on every STARTED.
 * onCreateView inflates the binding, and onViewCreated wires the clicks, the debounced intent
 * stream and the toolbar. onResume runs a once-per-view update check, refreshProfile, the user
 * guide and a SendBird token request. updateConsultationInfo, updateRecentHistoryLast and
 * handleFailure render results into the binding, so none may run before onCreateView has assigned
 * it.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.binding.setVisibleIf
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.SendBirdCallRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.UpdateCheckUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity
import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivity
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity
import com.dradalia.talsaro.presentation.kinolink.KinoLinkActivity
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.presentation.main.MainTopToolbar
import com.dradalia.talsaro.presentation.main.screen.MainDialogEvent
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.FragmentMainDataCallBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import board.cache.AppPreference
import recenthistory.RecentHistoryAdapter2
import util.DateTimeHelper
import util.NetworkChecker
import util.ScreenUtils
import java.util.concurrent.TimeUnit

class MainDataCallFragment : InjectableMainDataCallFragment() {
    companion object {
        /**
         * Screens at or below this height get the one-time auto-scroll to the bottom in
         * updateRecentHistoryLast.
         */
        const val MINIMUM_SCREEN_HEIGHT = 1920
        /**
         * Debounce window in milliseconds for debounceSubject. Of several intents pushed within 65
         * ms of each other, only the last reaches MainDataCallIntentConsumer.
         */
        const val ANIMATION_TIME = 65L
    }

    @Inject
    lateinit var kinoLinkCheckUpdateUseCase: UpdateCheckUseCase
    @Inject
    lateinit var appPreference: AppPreference
    @Inject
    lateinit var roleUseCase: RoleUseCase
    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var centerInfoRepository: CenterCache
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var kinolinkRepository: SendBirdCallRepository
    @Inject
    lateinit var sendBirdInitializeUseCase: SendBirdInitializeUseCase

    /**
     * Scoped to the host activity, so it is shared with the activity and its other fragments;
     * updateToolbar reads the LorsaLio state from it.
     */
    internal val viewModel by activityViewModels<MainViewModel>()
    /**
     * Cleared only in the fragment's onDestroy. The debounce subscription added in onViewCreated
     * is also removed when the view is destroyed.
     */
    private val disposables2: CompositeDisposable by lazy { CompositeDisposable() }
    private val extraDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    lateinit var binding: FragmentMainDataCallBinding
    /**
     * Intents pushed here are debounced by ANIMATION_TIME and delivered on the main thread through
     * the subscription made in onViewCreated.
     */
    val debounceSubject = PublishSubject.create<Intent>()
    private val recentHistoryItems = arrayListOf<RecentHistory>()
    /**
     * Lazy because it reads binding.rvRecentHistory. Its first access is in onViewCreated;
     * touching it before onCreateView would throw on the uninitialized binding.
     */
    private val recentHistoryAdapter by lazy { RecentHistoryAdapter2(RecentHistory::class.java, requireActivity(), {}, { false }, binding.rvRecentHistory, RecentHistoryClickListener(this)) }
    private val menuProvider = DataCallMenuProvider(this)

    /**
     * Set once in onCreate. It decides toolbar visibility, whether the setting group or the
     * activity menu is used, and is never changed afterwards.
     */
    private var isKinoLink: Boolean = false
    /**
     * Limits the update check to one run per view. It is reset to false in onViewCreated.
     */
    var updateCheckDone = false
    /**
     * True from onViewCreated until the first non-empty history load on a short screen consumes
     * it.
     */
    private var scrollEffect = false
    var consultationInfo: ConsultationSettingInfo? = null

    /**
     * Runs action only for approved users; otherwise it shows a non-cancelable dialog naming the
     * center, and action is dropped.
     */
    fun runIfApproved(action: () -> Unit) {
        if (!roleInfoRepository.isUserApproved) {
            ConfirmDialog.showNoCancelable(requireActivity(), getString(StringResourceIds.kinolink_no_approved_available, centerInfoRepository.centerName))
        } else {
            action.invoke()
        }
    }

    /**
     * Fills the header from cached session and role data, then either launches the data refresh or
     * shows the empty history state. It is called on every onResume and from refreshMainData.
     */
    fun refreshProfile() {
        binding.tvName.text = allInfoUseCase.userNickname7
        binding.tvClassName.text = centerInfoRepository.centerName
        binding.layoutCallParent.setVisibleIf(roleInfoRepository.amIParent())
        binding.layoutCallTeacherContainer.setVisibleIf(!roleInfoRepository.amIParent())
        // A child's picture is only shown once it has an access key
        val thumbnail = if (roleInfoRepository.amIParent()) roleUseCase.getSelectedChild().picture?.takeIf { it.access_key != null }?.thumbnailUrl else memberInfoRepository.picture?.thumbnailUrl
        Glide.with(this)
            .load(thumbnail)
            .apply(RequestOptions.circleCropTransform().placeholder(if (roleInfoRepository.amIParent()) DrawableResourceIds.vic_profile_child else DrawableResourceIds.vic_profile_adult))
            .into(binding.imgKidPhoto)

        if (roleInfoRepository.isUserApproved) {
            // Approved users get their data reloaded on apiCoroutineScope by the refresh closure.
            apiCoroutineScope.launch(block = MainDataCallFragmentRefreshDataClosure(this))
        } else {
            // Unapproved users always see the empty recent history
            binding.tvRecentEmpty.text = if (roleInfoRepository.amIParent()) {
                getString(StringResourceIds.data_call_recent_history_empty_teacher)
            } else {
                getString(StringResourceIds.data_call_recent_history_empty_parent)
            }
            binding.layoutEmptyRecentHistory.setVisibleIf(true)
            binding.rvRecentHistory.setVisibleIf(false)
        }
    }

    /**
     * Shows a toast only when the host activity is neither finishing nor destroyed and the network
     * is unavailable. Any other failure is silent.
     */
    internal fun handleFailure() {
        if (activity?.isFinishing != true && activity?.isDestroyed != true) {
            if (!NetworkChecker.isNetworkAvailable(requireContext())) {
                Toast.makeText(requireContext(), getString(StringResourceIds.msg_error_network), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Keeps info in consultationInfo and renders the card. An empty message falls back to the
     * default consultation text.
     */
    internal fun updateConsultationInfo(info: ConsultationSettingInfo) {
        consultationInfo = info
        binding.tvConsultDescription.text = info.message.ifEmpty { getString(StringResourceIds.data_call_consult_contents) }
        // When nothing is set, parents see the end state and teachers the start state, and date
        // and time are cleared. Otherwise an available slot shows the start state and an
        // unavailable one the end state.
        if (info.isNotSetting()) {
            binding.tvConsultTitle.text = if (roleInfoRepository.amIParent()) {
                binding.layoutConsult.transitionToEnd()
                getString(StringResourceIds.data_call_consultation_not_setting_parent)
            } else {
                binding.layoutConsult.transitionToStart()
                getString(StringResourceIds.data_call_consultation_not_setting_teacher)
            }
            binding.tvConsultDate.text = ""
            binding.tvConsultTime.text = ""
        } else {
            if (info.available) {
                binding.layoutConsult.transitionToStart()
            } else {
                binding.layoutConsult.transitionToEnd()
            }
            binding.tvConsultTitle.text = getString(StringResourceIds.data_call_consult_title)
            binding.tvConsultDate.text = info.getConsultationDate(requireContext())
            // Both ends are parsed as "H:mm" and shown in the localized AM/PM format, for example
            // "9:30" to "3:00" reads "start ~ end".
            val start = DateTimeHelper.convertFormat(info.timeStart, "H:mm", getString(StringResourceIds.dateformat_ahmm))
            val end = DateTimeHelper.convertFormat(info.timeEnd, "H:mm", getString(StringResourceIds.dateformat_ahmm))
            binding.tvConsultTime.text = "$start ~ $end"
        }
    }

    /**
     * A null list and an empty list are treated the same way: the empty layout is shown and the
     * list is hidden.
     */
    internal fun updateRecentHistoryLast(list: List<RecentHistory>?) {
        if (list.isNullOrEmpty()) {
            binding.tvRecentEmpty.text = if (roleInfoRepository.amIParent()) {
                getString(StringResourceIds.data_call_recent_history_empty_teacher)
            } else {
                getString(StringResourceIds.data_call_recent_history_empty_parent)
            }
        }
        binding.layoutEmptyRecentHistory.setVisibleIf(list.isNullOrEmpty())
        binding.rvRecentHistory.setVisibleIf(!list.isNullOrEmpty())
        // The backing list is cleared on every call, but the adapter only receives it again when
        // the new list is non-empty.
        recentHistoryItems.clear()
        if (!list.isNullOrEmpty()) {
            recentHistoryItems.addAll(list.toMutableList())
            recentHistoryAdapter.swap(recentHistoryItems)
            // On short screens, scroll once after the first history load
            if (ScreenUtils.screenHeight <= MINIMUM_SCREEN_HEIGHT && scrollEffect) {
                scrollEffect = false
                binding.scrollView.delayOnLifecycle(100L) { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    override fun getScreenName(): String = "키노링크"

    /**
     * Refreshes only while resumed. Otherwise the next onResume calls refreshProfile anyway.
     */
    override fun refreshMainData() {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) refreshProfile()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity is valid here because the fragment is attached before onCreate.
        isKinoLink = requireActivity() is KinoLinkActivity
        // The closure is relaunched each time the lifecycle reaches STARTED and is cancelled when
        // it drops below.
        repeatOnStarted {
            launch(block = MainDataCallFragmentOnCreateClosure3x1(this@MainDataCallFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Every later access to binding depends on this assignment.
        binding = FragmentMainDataCallBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        disposables2.clear()
        extraDisposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the launch, so resuming again, or a slow check, never starts a
        // second request for this view.
        if (updateCheckDone.not() && roleInfoRepository.isUserApproved) {
            updateCheckDone = true
            apiCoroutineScope.launch(block = MainDataCallFragmentGetUpdateCheckClosure(this))
        }

        refreshProfile()

        // The guide opens on each resume while the preference reads false and the user belongs to
        // a center (centerNo > 0).
        if (appPreference.isDatacallTabUserGuide().not()) {
            if (roleInfoRepository.centerNo > 0) startActivity(Intent(requireContext(), DataCallUserGuideActivity::class.java))
        }

        // Requests a SendBird token for the current member id on every resume; the result callback
        // is empty.
        sendBirdInitializeUseCase.getSendBirdToken(memberInfoRepository.myId) {}
    }

    /**
     * Only MainDialogEvent triggers a toolbar refresh; other events are ignored.
     */
    fun onUiEvent(event: StableConstants) {
        if (event is MainDialogEvent) {
            updateToolbar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset per view, so a recreated view runs the update check and the first-load scroll
        // again.
        updateCheckDone = false
        scrollEffect = true

        binding.rvRecentHistory.layoutManager = WrapLinearLayoutManager(requireContext())
        binding.rvRecentHistory.adapter = recentHistoryAdapter
        binding.rvRecentHistory.hasFixedSize()

        // Nursery and teacher roles get the consultation setting entry.
        val isSetting =
            (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher())

        // Outside KinoLinkActivity the in-layout setting group is used. Inside it, the activity
        // menu provider is used instead, bound to viewLifecycleOwner so it is removed with the
        // view.
        binding.groupSetting.isVisible = isKinoLink.not() && isSetting

        if(isKinoLink && isSetting) {
            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.CREATED)
        }

        // Shown only to nursery or teacher roles who have not closed it. Closing it persists the
        // choice, so later views read false here.
        setExperienceVisible(
            appPreference.isKinoLinkExperienceClose().not() && (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher())
        )

        // Parent and teacher call buttons use plain listeners, while the record button goes
        // through throttleClick. The integer is passed to the listener as given.
        binding.layoutCallParent.setOnClickListener(CallButtonClickListener(this, binding, 0))
        binding.layoutCallTeacher.setOnClickListener(CallButtonClickListener(this, binding, 1))
        throttleClick(binding.layoutRecordTeacher, CallActionFunction(this, binding,3))

        binding.vSetting.setOnClickListener { startActivity(Intent(requireContext(), ConsultationSettingActivity::class.java)) }

        // Opening the full history requires approval.
        binding.layoutRecehtHistory.setOnClickListener { runIfApproved(::openRecentHistory) }
        // The banner opens the kinolink guide link for the user's role.
        binding.layoutBanner.setOnClickListener {
            val link = getString(
                if (roleInfoRepository.amIParent()) StringResourceIds.kinolink_banner_link_parent
                else StringResourceIds.kinolink_banner_link_teacher
            )
            // Nothing starts when SchemeUtil returns no intent for the link.
            SchemeUtil.getIntentByTalsaroScheme(requireContext(), Uri.parse(link), null)?.let { startActivity(it) }
        }
        // The experience entry plays the kinolink experience video.
        throttleClick(binding.layoutExperience) {
            startActivity(Intent(requireContext(), ExperienceVideoActivity::class.java))
        }
        binding.ivExperienceClose.setOnClickListener {
            appPreference.setKinoLinkExperienceClose(true)
            setExperienceVisible(false)
        }

        // Subscribes on the io scheduler and observes on the main thread, so
        // MainDataCallIntentConsumer may touch views.
        val disposable = debounceSubject
            .debounce(ANIMATION_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainDataCallIntentConsumer(this))
        // Held in disposables2 and removed when the view is destroyed.
        disposables2.add(disposable)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // CompositeDisposable.remove also disposes the subscription, ending delivery when
                // the view goes away while the fragment lives on.
                disposables2.remove(disposable)
            }
        })

        // Runs last so the toolbar reflects isKinoLink and the current view model state.
        updateToolbar()
    }

    /**
     * In a KinoLinkActivity host the toolbar is hidden and left unconfigured. Otherwise it gets
     * the data call title, a transparent background and the LorsaLio icon, whose tap opens the
     * LorsaLio tab.
     */
    fun updateToolbar() {
        val toolbar: MainTopToolbar = binding.mainTopToolbar
        toolbar.isVisible = isKinoLink.not()
        if (isKinoLink.not()) {
            toolbar.updateToolbar(getString(StringResourceIds.data_call), ColorResourceIds.transparent, null)
            toolbar.setLorsaLioDrawable(viewModel.getLorsaLioDrawable())
            toolbar.setLorsaLioVisibility(viewModel.isLorsaLioVisibleToolbar())
            toolbar.setLorsaLioOnClickListener {
                viewModel.moveLorsaLioActivity(LorsaLioNewViewModel.TabType.TAB_LORSALIO)
            }
        }
    }

    /**
     * Only the first click in each 500 ms window runs action. Errors in the stream go to the
     * second closure, which receives the view and action. Collection lives in mainCoroutineScope.
     */
    fun throttleClick(view: View, action: () -> Unit) {
        view.flowClick()
            .throttleFirst(500L)
            .onEach(MainDataCallFragmentThrottleClickClosure(action))
            .catch(MainDataCallFragmentThrottleClickClosure2(this, view, action))
            .launchIn(mainCoroutineScope)
    }

    fun openRecentHistory() {
        startActivity(Intent(requireContext(), RecentHistoryListActivity::class.java))
    }

    fun setExperienceVisible(isVisible: Boolean) {
        // GONE also removes the entry from layout, so the space it took is collapsed.
        binding.layoutExperience.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
