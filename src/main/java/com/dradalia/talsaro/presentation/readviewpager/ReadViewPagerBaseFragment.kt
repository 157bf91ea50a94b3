/*
 * Base for a post-reading screen that shows content in a RecyclerView backed by
 * ReadViewPagerAdapter and reacts to view-model UI events by updating that adapter, the comment
 * input layout and dialogs. Subclasses supply the comment input layout, the comment input data and
 * the empty hook methods; this class routes back presses, saved state and destruction through that
 * layout before the view model. onViewCreated must run before the list shows anything, because
 * only there are the layout manager and adapter attached. The toolbar's edit and delete go to the
 * abstract menu methods, and the helpers open photo, video, file and browser targets only while
 * the view is attached.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.KBrowserIntents
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.SettingRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import analytics.GoogleAnalyticsTracker
import androidx.viewbinding.ViewBinding
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import board.cache.UserPreference
import app.prefs.UserPrefStore
import app.url.UrlBuilder
import java.util.ArrayList
import java.util.Calendar
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

abstract class ReadViewPagerBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragmentBVM<VB, VM>() {

    /**
     * Accessing any of these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException, so they must be set before any event or click handler
     * below reads them.
     */
    lateinit var allInfoUseCase: ChildUseCase

    lateinit var appPreference: AppPreference

    lateinit var centerInfoRepository: CenterCache

    lateinit var globalSettingRepository: AppConfigRepository

    /**
     * Stays null until onViewCreated creates it; onUiEvent asks the RecyclerView for its layout
     * manager rather than reading this field.
     */
    @JvmField
    var layoutManager: WrapLinearLayoutManager? = null

    lateinit var memberInfoRepository: UserSession

    lateinit var roleInfoRepository: UserRoleState

    lateinit var userPreference: UserPreference

    /**
     * The default builds a RecyclerView from requireContext(), so its first access must come after
     * the fragment is attached; subclasses may override it with a view from their layout.
     */
    open val recyclerView: RecyclerView by lazy { RecyclerView(requireContext()) }

    open val adapter: ReadViewPagerAdapter by lazy { ReadViewPagerAdapter(this) }

    open val attachedBoardFileType: Int = 3
    open val attachedCommentFileType: Int = 4

    open val commentTbId: String = ""

    /**
     * Glide.with(fragment) ties image requests to this fragment's lifecycle; it is created lazily
     * on first use.
     */
    val glideRequestManager: RequestManager by lazy { Glide.with(this) }

    /** Built on first use by [ReadViewPagerUiAction] (kind 5) with the member, role and center it reads. */
    val scheduleSettingDialog: Lazy<Any> = lazy(ReadViewPagerUiAction(this, 5))

    /**
     * Registered in a field initializer so the registration happens during construction, before
     * the fragment is created, as the Activity Result API requires; results go to
     * ReadViewPagerFragmentAction.
     */
    private val intentLauncher = registerForActivityResult(StartActivityForResult()) { ReadViewPagerFragmentAction(this, 2)(it) }

    /**
     * Separate launcher so browser results are told apart from those of launchIntent.
     */
    private val browserLauncher = registerForActivityResult(StartActivityForResult()) { ReadViewPagerFragmentAction(this, 3)(it) }

    /**
     * Dispatches one view-model event at a time; unknown events fall to the empty else branch and
     * are ignored.
     */
    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is ReadLoadingEvent -> {
                // A new load starts from an empty list, so no stale rows remain while data
                // arrives.
                adapter.clear()
            }

            is ReadDoneEvent -> {
                LazyLogFacade.d(TAG) { "getReadDoneEvent()" }
                // After a finished load the list returns to the top.
                recyclerView.scrollToPosition(0)
            }

            is OnBackPressed -> {
                onBackPressed()
            }

            is CommentErrorEvent -> {
                (scheduleSettingDialog.value as ScheduleSettingDialog).show()
            }

            is UpdateTranslateText -> {
                // Runs the translation refresh 50 ms later through delayOnLifecycle rather than
                // immediately.
                delayOnLifecycle(50L) { updateTranslateText() }
            }
            is UpdateCommentEditText -> {
                this.commentWriteLayout?.resetCommentLayout(event.text)
            }
            is DisableScheduleComment -> {
                this.commentWriteLayout?.setScheduledContents("")
                disableScheduleComment(event.isParent, event.isEtiquetteTime, event.useRenewalEtiquettePopup)
            }
            is ScheduleEvent -> {
                (scheduleSettingDialog.value as ScheduleSettingDialog).show()
            }
            is UpdateUIComment -> {
                val mCommentItemList = event.mCommentItem
                val isNeedToScroll = event.isScrollDown
                val prevCommentCount = event.prevCommentItem
                adapter.updateComments(mCommentItemList, prevCommentCount)
                // The count check keeps the target from being -1 on an empty list; with 12 items
                // the list scrolls to position 11.
                if (isNeedToScroll && adapter.getItemCount() > 0 && recyclerView.getLayoutManager() != null) {
                    recyclerView.getLayoutManager()?.scrollToPosition(
                        adapter.getItemCount() - 1
                    )
                }
            }
            is UpdateModifyComment -> {
                val commentId = event.commentId
                adapter.modifyCommentUI(commentId)
            }
            is ApplyTranslation -> {
                adapter.updateTranslate(event.item)
            }
            is OnCommentWritingLayoutClose -> {
                this.commentWriteLayout?.finishEmoticonLayout()
            }
            is UpdateUIEmoticonList -> {
                this.commentWriteLayout?.addEmoticonList(event.listEmoticon, event.badgeMap)
            }

            is UpdateUIEmoticonBadge -> {
                this.commentWriteLayout?.updateEmoticonBadgeMap(event.position, event.badgeMap)
            }
            is UpdateUIEmoticonDetail -> {
                this.commentWriteLayout?.setEmoticonDetail(event.emoticonDetail)
            }
            is ShowEmoticonComingSoon -> {
                ConfirmDialogBuilder()
                    .with(requireActivity())
                    .title(R.string.emoticon_coming_soon_title)
                    .content(R.string.emoticon_coming_soon_description)
                    .confirm(R.string.confirm2)
                    .build()
                    .show()
            }
            is RegenerateCommentEvent -> {
                // initCommentView is called inside a coroutine on mainCoroutineScope instead of
                // directly from this handler.
                mainCoroutineScope.launch {
                    initCommentView()
                }
            }
            is ReadViewPagerStableObject -> {
                // The emoticon "new" badge shows until the emoticon button has been clicked once;
                // this requires appPreference to be a UserPrefStore.
                this.commentWriteLayout?.visibleEmoticonNewBadge(!(appPreference as UserPrefStore).isFirstClickEmoticon)
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is already finishing, no layout manager or adapter is set up.
        if (isFinishing()) {
            return
        }

        layoutManager = WrapLinearLayoutManager(requireContext())
        // The layout manager is attached before the adapter.
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)

        // Scroll sensitivity is set here and cleared in onDestroyView.
        recyclerView.setScrollSensitivity(25, 30)
    }

    /**
     * Subclasses return what the comment box holds; null means nothing to keep.
     */
    open fun getCommentInputData(): CommentInputData? {
        return null
    }

    /**
     * Null in this base class, so every commentWriteLayout?. call here does nothing unless a
     * subclass supplies a layout.
     */
    open val commentWriteLayout: CommentWriteLayout?
        get() = null

    override fun handleOnBackPressed() {
        if (this.commentWriteLayout?.onBackPressed() == true) { //  댓글 조합 중에는 back으로 동작하지 않도록 한다
            return
        }

        // Leaving goes through the view model, which calls back to finish the activity; with any
        // other view model type a back press does nothing.
        if (viewModel is ReadViewPagerBaseViewModel) {
            (viewModel as ReadViewPagerBaseViewModel).commentWritingLeave(getCommentInputData()) {
                requireActivity().finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any unsent comment text goes to the view model before the framework saves state.
        val commentLayout = this.commentWriteLayout
        if (commentLayout != null) {
            val comment = commentLayout.comment
            if (comment != null) {
                if (viewModel is ReadViewPagerBaseViewModel) {
                    (viewModel as ReadViewPagerBaseViewModel).saveUnsentComment(comment)
                }
            }
        }

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Releases the comment layout before the fragment's own teardown.
        this.commentWriteLayout?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Undoes the sensitivity set in onViewCreated while the view still exists.
        recyclerView.clearScrollSensitivity()
        super.onDestroyView()
    }

    abstract fun menuEditPost(): Boolean

    abstract fun menuDeletePost(): Boolean

    /** The toolbar's edit and delete, shown as the view model's OptionMenuVisible left them on the activity. */
    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_items, menu)
    }

    override fun prepareMenu(menu: Menu) {
        // Under a host that is not a ReadViewPagerBaseActivity the menu is left as inflated.
        val readActivity = requireActivity() as? ReadViewPagerBaseActivity ?: return
        // The edit item's title is replaced with the modify string each time the menu is prepared.
        menu.findItem(R.id.menu_edit).setTitle(R.string.modify).isVisible = readActivity.canEditPost
        menu.findItem(R.id.menu_delete).isVisible = readActivity.canDeletePost
    }

    /**
     * Returning false for other items leaves them to other handlers.
     */
    override fun menuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.menu_edit -> menuEditPost()
        R.id.menu_delete -> menuDeletePost()
        else -> false
    }

    /**
     * Passed to the photo viewer; false unless a subclass enables it.
     */
    open fun isReadingEnabled(): Boolean {
        return false
    }

    open fun updateTranslateText() {
        // Override this method in child classes
    }

    open fun deleteCommentAttachedKage() {
        // Override this method in child classes
    }

    open fun disableScheduleComment(
        isParent: Boolean,
        isEtiquetteTime: Boolean,
        useRenewalEtiquettePopup: Boolean
    ) {
        // Override this method in child classes
    }

    /**
     * Opens the photo viewer on one attached image, with vote images placed ahead of the attached
     * ones in the same list.
     */
    fun movePhotoDetail(
        index: Int,
        attachedImages: ArrayList<ImageInfo>?,
        voteImages: ArrayList<ImageInfo>,
        isComment: Boolean = false
    ) {
        // Every launcher below returns early when the view is not attached, since each needs
        // requireActivity or requireContext.
        if (!isAttachedView()) {
            return
        }

        // Closes any open emoticon or comment state before leaving the screen.
        this.commentWriteLayout?.onBackPressed()

        val activity = requireActivity() as ReadViewPagerBaseActivity
        var actionLabel: String? =
            with(GoogleAnalyticsTracker) { getScreenName().gaFunctionName() }
        // An empty screen function name counts as absent, leaving the popup label an empty string.
        if (actionLabel.isNullOrEmpty()) actionLabel = null
        var GA_POPLUP_LABEL = ""
        if (actionLabel != null) {
            GA_POPLUP_LABEL =
                actionLabel + "_" + (if (isComment) "댓글_" else "") + "사진상세보기"
        }
        val intent = PhotoDetailIntentBuilder().newIntent(
            requireContext(),
            ArrayList<ImageInfo>().apply {
                addAll(voteImages)
                // attachedImages must be non-null here even though the parameter allows null.
                addAll(attachedImages!!)
            },
            voteImages.size + index,
            null,
            activity.GA_MENU_NAME,
            GA_POPLUP_LABEL,
            isReadingEnabled()
        )
        startActivity(intent)
    }

    fun downloadVideo(accessKey: String) {
        if (!isAttachedView()) {
            return
        }

        // Label has the form "menu name|mb_1:current user" from the host's GA_MENU_NAME and
        // CurrentUserHolder.whoAmI().
        val GA_BANNER_LABEL = String.format(
            "%s|mb_1:%s",
            (requireActivity() as ReadViewPagerBaseActivity).GA_MENU_NAME,
            CurrentUserHolder.whoAmI()
        )
        GoogleAnalyticsTracker.trackEvent("video", "download", GA_BANNER_LABEL)
        // launch GA event
        GoogleAnalyticsTracker.reportEvent(
            getScreenName(),
            getScreenName() + "_동영상다운로드"
        )

        // Always requests the "video_high.mp4" file for the given access key.
        val videoUrl =
            UrlBuilder.getVideoUrl(accessKey, "video_high.mp4")

        // The download runs in the callback, which WifiAlertHelper may put behind a Wi-Fi alert.
        WifiAlertHelper.showIfNecessary(
            requireActivity(),
            R.string.download
        ) {
            FileUtil.linkForVideoDownload(
                requireActivity(),
                videoUrl,
                null
            )
        }
    }

    /**
     * Records analytics, closes the comment layout, then hands off to the suspend playVideo
     * overload.
     */
    fun playVideo(
        videoInfo: VideoInfo,
        isComment: Boolean = false,
        isThumbLoaded: Boolean = false
    ) {
        if (!isAttachedView()) {
            return
        }

        val activity = requireActivity() as ReadViewPagerBaseActivity
        val GA_BANNER_LABEL = String.format(
            "%s|mb_1:%s",
            activity.GA_MENU_NAME,
            CurrentUserHolder.whoAmI()
        )
        GoogleAnalyticsTracker.trackEvent("video", "play", GA_BANNER_LABEL)

        commentWriteLayout?.onBackPressed()

        // launch GA event
        GoogleAnalyticsTracker.reportEvent(
            getScreenName(),
            getScreenName() + "_동영상확인"
        )

        // The viewer is started from a coroutine because playVideo (ReadViewPagerBaseFragmentPlayVideo) is a suspend call.
        mainCoroutineScope.launch {
            playVideo(isThumbLoaded, videoInfo, activity, isComment)
        }
    }

    /**
     * Results come back through the callback registered on intentLauncher.
     */
    fun launchIntent(intent: Intent) {
        this.intentLauncher.launch(intent)
    }

    fun openBrowser(url: String) {
        // An empty URL is ignored without any message.
        if (url.length == 0) {
            return
        }

        val intentToClick: Intent? =
            KBrowserIntents().makeIntent(requireContext(), url, null, false, null, true)
        // makeIntent can return null, in which case nothing is launched.
        if (intentToClick != null) {
            this.browserLauncher.launch(intentToClick)
        }
    }

    open fun setTouchControlView(view: View) {
        view.setOnTouchListener { _, _ ->
            commentWriteLayout?.finishEmoticonLayout()
            // Returning false leaves the touch unconsumed, so the view still handles it after the
            // emoticon layout closes.
            false
        }
    }

    open fun initCommentView() {
        // Override this method in child classes
    }

    /**
     * Forwards a new comment with its optional attachments to the view model; disableComment is
     * passed through untouched.
     */
    fun writeComment(
        isRefresh: Boolean,
        contents: String = "",
        video: VideoInfo? = null,
        images: ArrayList<ImageInfo>? = null,
        file: FileInfo? = null,
        emoticonItem: EmoticonDetailImageDomainModel? = null,
        disableComment: ((Boolean) -> Any?)?
    ) {
        // Trial members get a toast and nothing is forwarded; this requires memberInfoRepository
        // to be a MemberInfoRepositoryImpl.
        if ((this.memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
            showToast(getString(R.string.not_available_in_trial_mode))
            return
        }

        if (viewModel is ReadViewPagerBaseViewModel) {
            (viewModel as ReadViewPagerBaseViewModel).onClickWriteComment(
                isRefresh,
                contents,
                video,
                images,
                file,
                emoticonItem,
                disableComment
            )
        }
    }

    fun onClickAttachedFile(file: FileInfo, viewType: Int, boardId: Long = -1L) {
        if (!isAttachedView()) {
            return
        }
        this.commentWriteLayout?.onBackPressed()
        val originUrl = file.originalUrlForDownload
        // Only an http or https download URL is opened; a null, short or other URL falls to the
        // error toast.
        if (originUrl != null && originUrl.length >= 4 && originUrl.startsWith("http")) {
            FileUtil.linkForMaterialFileBase(
                requireActivity(),
                file,
                viewType,
                true,
                boardId
            )
        } else {
            // An empty or null file status selects the undelivered message, any other status the
            // generic failure.
            PopupToastHelper.show(
                requireContext(),
                if (file.status
                        .isNullOrEmpty()
                ) R.string.download_failed_as_undelivered else R.string.download_failed,
                3
            )
        }
    }

    /**
     * Tracks the popup view, then shows the reselect dialog with the current do-not-disturb
     * setting.
     */
    fun showScheduleReselectDialog(
        isReservation: Boolean, scheduleCalendar: Calendar, gaLabel: String
    ) {
        if (!isAttachedView()) {
            return
        }

        GoogleAnalyticsTracker.trackEvent("popup", "view", gaLabel)

        // Choosing to reselect reopens the lazily built schedule dialog, the same one the schedule
        // events show.
        ClassroomDialogs.showReselectDialog(
            requireActivity(),
            isReservation,
            (globalSettingRepository as SettingRepositoryImpl).doNotDisturb,
            scheduleCalendar
        ) {
            (scheduleSettingDialog.value as ScheduleSettingDialog).show()
        }
    }
}
