/*
 * Shared view-model logic for a pager that shows one post at a time, steps to neighbouring posts
 * through a list of post ids, and handles the post's comments, emoticons, translation and
 * scheduled-post actions. init needs savedStateHandle already set: it reads the launch arguments,
 * then calls the subclass's initViewData. loadContent is the path for showing a post: it resets
 * comment paging, turns paging and swipe refresh off, runs apiReadPost or apiScheduleRead, and
 * onLoadingFinished turns them back on. pageSelected turns a swipe into the previous or next id,
 * or asks for more ids, which arrive through updateContentList.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.model.translate.TranslateModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.repository.TranslateApi
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.EmoticonUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.WorkTimeUseCase
import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.talsaro.emoticon.EmoticonListModel2
import app.mapper.asModel
import board.cache.AppPreference
import board.cache.UserPreference
import emoticon.EmoticonRepository
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.custom.BenefitSwitchFunction
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.TranslationState
import com.dradalia.talsaro.widget.comment.CommentInputData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import util.DateHelper
import util.DateTimeHelper
import util.ScreenUtils
import util.StringHelper
import java.util.Calendar
import java.util.Date

/**
 * Subclasses supply the post read and delete calls, loadContentList, initViewData, editContent and
 * the writer check; the open comment api functions default to an ExceptionFailure result, so a
 * subclass that does not override one gets a failed ApiResponse2 rather than a missing member.
 */
abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    /**
     * Holds the translate language and switch, whether the tips page was shown, and the unsent
     * comment draft; the last two are keyed by TAG.
     */
    @Inject
    lateinit var pref: AppPreference

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Source of the fallback center and class numbers and of the amIParent check that gates the
     * child id argument, schedule etiquette warnings, work-time notices and deletion by
     * non-writers.
     */
    @Inject
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Its country code decides whether emoticons load ("KR", any case); its user id is passed to
     * the emoticon list fetch.
     */
    @Inject
    lateinit var memberInfoRepository: UserSession

    /**
     * Read here only for useRenewalEtiquettePopup, which is handed on inside the etiquette events.
     */
    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var classListRepository: ClassRepository

    /**
     * Backs the scheduled-post read and the scheduled-comment create.
     */
    @Inject
    lateinit var scheduledRepository: ScheduledService

    /**
     * Only getUser is called here, as the first step of the server-time check for scheduled sends.
     */
    @Inject
    lateinit var userRepository: UserApi

    @Inject
    lateinit var translateRepository: TranslateApi

    @Inject
    lateinit var emoticonRepository: EmoticonRepository

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var emoticonUseCase: EmoticonUseCase

    @Inject
    lateinit var workTimeUseCase: WorkTimeUseCase

    /**
     * Supplies the selected child whenever no child_id argument was taken.
     */
    @Inject
    lateinit var roleUseCase: RoleUseCase

    /**
     * isEtiquetteTime decides whether writing a comment, now or at the chosen schedule time, first
     * shows the etiquette popup.
     */
    @Inject
    lateinit var globalSettingRepository: AppConfigRepository

    /**
     * Must be assigned before init or any of the lazy getters read it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var savedStateHandle: SavedStateHandle
    /**
     * Id of the post on screen: init takes it from "wr_id" (−1 when absent), loadContent replaces
     * it when given an id, and pageSelected looks it up in contentIdList to choose a neighbour.
     */
    var wrId: Long = 0

    /**
     * Makes checkWorkTimeNotice one-shot: once true, later calls do nothing even if the first call
     * showed no warning.
     */
    var workTimeChecked = false

    var isCommentEtiquetteTime = false

    /**
     * Set after an etiquette popup so the next press of write goes through; the tip layout
     * callback resets it to false.
     */
    var etiquetteNotified = false

    /**
     * Both this and resultDataReady must be true for isResultDataCreated; pageSelected sets
     * resultDataReady when the user swipes to position 0 or 2.
     */
    var resultDataLoaded = false

    var resultDataReady = false

    /**
     * Set by pageSelected when the wanted id is on a page not loaded yet; updateContentList clears
     * it and fires CurrentPageSelected once ids arrive.
     */
    var pendingContentListLoad = false

    /**
     * When set, reaching either end of the list fires EndOfPage once and clears the flag.
     */
    var pendingEndOfPageEvent = false

    /**
     * Set by onClickBtnScheduledComment; together with scheduledCommentCal it picks the send
     * branch in onClickWriteComment.
     */
    var scheduleMode = false
    /**
     * Holds the scheduled post: apiScheduleRead stores its id, and its scheduled date is compared
     * with now to choose between the edit or cancel dialogs and the timed-out dialog.
     */
    var archiveModel: ArchiveModel = ArchiveModel()

    /**
     * Url of the next page of post ids; null means the list is complete, which pageSelected turns
     * into the no-next toast.
     */
    var nextPageUrl: String? = null
    /**
     * Ordered ids the pager steps through; seeded from the "contentIdList" argument, extended by
     * updateContentList, and cleared only when a response has no previous url.
     */
    private val contentIdList: ArrayList<Long> = ArrayList()

    /**
     * −1 means no argument was taken; getCenterId treats any value of 0 or less as unset, while
     * getClassId and getSelectedChildId check for −1 exactly.
     */
    internal var centerId: Long = -1
    internal var classId: Long = -1
    private var childId: Long = -1

    /** 댓글 paging 을 위한 현재, 총페이지 관련 변수 */
    var commentNext: Int = 0
    /**
     * getOldCommentList only loads while commentCurrent < commentNext; init sets both to 1 only
     * for non-schedule pages, and loadContent resets both to 1 for every post.
     */
    var commentCurrent: Int = 0
    /**
     * Stored by modifyComment before its request is launched.
     */
    var commentId: Long = 0
    var commentListResponse: CommentListResponse = CommentListResponse()

    /** 콘텐츠 번역 관련 */
    var translateItem: TranslateModel? = null

    /** 예약 게시물 댓글 관련 */
    var scheduledCommentCal: Calendar? = null

    /**
     * The default ignores its arguments and returns an empty ArchiveModel; apiScheduleCreate sends
     * whatever this returns, so a subclass offering scheduled comments overrides it.
     */
    open fun getCommentArchiveModel(
        contentText: String,
        info: VideoInfo? = null,
        list: ArrayList<ImageInfo>? = null,
        info1: FileInfo? = null,
        a_: EmoticonDetailImageDomainModel? = null
    ): ArchiveModel {
        return ArchiveModel()
    }

    /**
     * Writes a comment with optional video, images, file and emoticon; the default returns a
     * failed result.
     */
    open suspend fun apiWriteBoardComment(
        content: String,
        videoInfo: VideoInfo? = null,
        imageInfos: ArrayList<ImageInfo>? = null,
        fileInfo: FileInfo? = null,
        emoticonImageInfo: EmoticonDetailImageDomainModel? = null
    ): ApiResponse2 {
        return ExceptionFailure(Throwable("no implementation"))
    }

    /**
     * The reload flag comes from apiCommentList, which also passes it to its success handler.
     */
    open suspend fun apiBoardCommentList(reload: Boolean): ApiResponse2 {
        return ExceptionFailure(Throwable("no implementation"))
    }

    open suspend fun apiDeleteBoardComment(): ApiResponse2 {
        return ExceptionFailure(Throwable("no implementation"))
    }

    open suspend fun apiModifyBoardComment(commentRequest: CommentRequest): ApiResponse2 {
        return ExceptionFailure(Throwable("no implementation"))
    }

    /**
     * A subclass sets this false to keep onLoadedContent from showing the tips layout.
     */
    open val checkTipPopupCondition = true

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open suspend fun onBoardLoaded(boardModel: BoardModel) {}

    /**
     * Lazy, so it reads savedStateHandle only on first use; savedStateHandle must be assigned
     * before any of these getters, init included, is called. Screens that open one post alone (the
     * alarm lists, a push, the archives) put "isEnablePageScroll" false; a missing entry pages.
     */
    private val pageScrollEnabledValue = lazy { savedStateHandle.get<Boolean>("isEnablePageScroll") ?: true }
    /**
     * The "schedule" extra that the archive lists put; a missing entry counts as a normal,
     * non-scheduled page.
     */
    private val schedulePageValue = lazy { savedStateHandle.get<Boolean>("schedule") ?: false }

    /**
     * These three gates default to off; a subclass turns on the comment attachments it supports.
     */
    open fun isCommentVideoFunction(): Boolean {
        return false
    }

    open fun isCommentPhotoFunction(): Boolean {
        return false
    }

    open fun isCommentDocumentFunction(): Boolean {
        return false
    }

    /**
     * Starts true; loadContent sets it false while a post loads, onLoadingFinished restores the
     * argument value, and enabledSwipeRefresh restores it only when its flag is true.
     */
    private val pageScrollEnabledFlow = MutableStateFlow<Boolean>(true)
    val isPageScrollEnabled get() = pageScrollEnabledFlow

    /**
     * Never true on a schedule page: init and onLoadingFinished set it to !isSchedulePage(), and
     * loadContent sets it false while loading.
     */
    private val swipeRefreshEnabledFlow = MutableStateFlow<Boolean>(false)
    val swipeRefreshEnabled get() = swipeRefreshEnabledFlow

    /**
     * True from swipeRefresh until onLoadingFinished, so the refresh spinner lasts exactly as long
     * as the reload.
     */
    private val swipeRefreshLoadingFlow = MutableStateFlow<Boolean>(false)
    val swipeRefreshLoading get() = swipeRefreshLoadingFlow

    private val layoutScheduleEditVisibleFlow = MutableStateFlow<Boolean>(false)
    val layoutScheduleEditVisible get() = layoutScheduleEditVisibleFlow

    /**
     * Called by loadContent between loadingStart and loadingCompleted for non-schedule pages.
     */
    abstract suspend fun apiReadPost(wrId: Long)

    abstract suspend fun apiDeletePost(): ApiResponse2

    /**
     * Whether the signed-in user wrote this post; onClickMenuDelete uses it for the writer check.
     */
    abstract fun isMyWritingPost(): Boolean

    fun getPageScrollEnabled(): Boolean {
        // The first read resolves and caches the argument, so later changes to savedStateHandle
        // are not seen.
        val answer = pageScrollEnabledValue.value
        return answer
    }

    fun isSchedulePage(): Boolean {
        return schedulePageValue.value
    }

    fun isResultDataCreated(): Boolean {
        // In this class only pageSelected sets resultDataReady, so a post that was loaded but
        // never swiped away still reports false here.
        return resultDataLoaded && resultDataReady
    }

    fun getCenterId(): Long {
        // Example: with no "center_id" argument centerId stays −1 and the repository's center
        // number is returned; an argument of 15 returns 15.
        val result = if (centerId <= 0) roleInfoRepository.getCenterNo() else centerId
        return result
    }

    fun getSelectedChildId(): Long {
        // The selected child's id is widened to Long; only an exact −1 falls back, so a parent
        // opened with a "child_id" argument keeps that child.
        val result = if (childId == -1L) roleUseCase.getSelectedChild().id.toLong() else childId
        return result
    }

    fun getClassId(): Long {
        // Only an exact −1 falls back to the repository's class number.
        val result = if (classId == -1L) roleInfoRepository.getMyClassNo() else classId
        return result
    }

    internal fun getTargetLang(): String? {
        // The saved language wins unless StringHelper.isNotNull rejects it; then the device
        // language is used. apiTranslate repeats this choice inline.
        return pref.getTranslateLang().takeIf { StringHelper.isNotNull(it) }
            ?: ScreenUtils.deviceLanguage
    }

    internal fun isEmoticonAvailable(): Boolean {
        // Case-insensitive, so "kr" also counts; init repeats the same test before loading
        // emoticons.
        return memberInfoRepository.getMyCountryCode().equals("KR", ignoreCase = true)
    }

    suspend fun updateUIEmoticonList(emoticonList: List<EmoticonListModel2>) {
        // An empty list returns before the badge map is read and fires no event, so the screen
        // keeps its previous list.
        if (emoticonList.isEmpty()) return
        val badgeMap = emoticonUseCase.getEmoticonBadgeMap()
        fireEvent(UpdateUIEmoticonList(emoticonList, badgeMap))
    }

    internal suspend fun apiScheduleRead(id: Long) {
        // The id is stored before the request is made, so archiveModel carries it whether the read
        // succeeds or fails.
        archiveModel.setId(id)

        scheduledRepository.getScheduledRead(id)
            .suspendOnSuccess(ReadViewPagerBaseViewModelApiScheduleReadClosure2(this))
            .suspendOnFailure(ReadViewPagerBaseViewModelApiScheduleReadClosure3(this))
    }

    internal suspend fun apiScheduleCreate(
        contentText: String,
        videoInfo: VideoInfo?,
        listImage: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?,
        emoticonImageInfo: EmoticonDetailImageDomainModel?
    ) {
        // The subclass builds the payload; with the default getCommentArchiveModel an empty
        // ArchiveModel is sent.
        val scheduledModel = getCommentArchiveModel(contentText, videoInfo, listImage, fileInfo, emoticonImageInfo)
        // On success the created model is handed on with action code 2; on failure action code 21
        // runs.
        scheduledRepository.createScheduled(scheduledModel)
            .onSuccess(ViewModelCallbackAction(this, scheduledModel, 2))
            .onFailure(ReadViewPagerViewModelAction(this, 21))
    }

    /** 서버 시간 기준으로 예약 전송 가능 여부를 확인한 뒤 콜백 호출 */
    internal suspend fun doIfScheduledSendAvailableWithServerTime(
        calendar: Calendar?,
        option: Int?,
        onAvailable: suspend () -> Unit,
        onNotAvailable: suspend () -> Unit,
        onTimeOver: suspend () -> Unit,
        onEtiquette: suspend () -> Unit,
        onFailure: suspend () -> Unit
    ) {
        // Fetches the user; on success the calendar, option and the four outcome callbacks go to
        // the success closure, and on failure only onFailure is handed on, so the caller's
        // callbacks run only from these closures.
        userRepository.getUser()
            .suspendOnSuccess(
                ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure2(
                    calendar,
                    onNotAvailable,
                    onTimeOver,
                    onEtiquette,
                    onAvailable,
                    option
                )
            )
            .suspendOnFailure(ReadViewPagerBaseViewModelDoIfScheduledSendAvailableWithServerTimeClosure3(onFailure))
    }

    /**
     * Merges one page of post ids into contentIdList; a response whose nextUrl equals the stored,
     * non-null nextPageUrl is dropped as a repeat.
     */
    fun updateContentList(
        prevUrl: String?,
        nextUrl: String?,
        contentList: ArrayList<Long>
    ) {
        /** 이전페이지와 같은 url의 response 인 경우 처리하지 않는다. */
        if (nextPageUrl != null && nextPageUrl == nextUrl) return

        // A null prevUrl marks the first page, so the list restarts instead of growing; any other
        // value appends.
        if (prevUrl == null) {
            /** url 을 바탕으로 contentList 를 refresh 한다 */
            contentIdList.clear()
        }
        // nextPageUrl is updated before the check below, so a follow-up fetch uses the new url.
        nextPageUrl = nextUrl
        contentIdList.addAll(contentList)
        // An empty result, even right after a clear, skips both the follow-up fetch and the
        // pending event.
        if (contentIdList.isNotEmpty()) {
            // Example: wrId 42 with ids [10, 11] and a next url fetches the next page and returns,
            // leaving pendingContentListLoad for the response that brings 42 in.
            if (contentIdList.indexOf(wrId) < 0) {
                val next = nextPageUrl
                // With no next url there is nothing more to fetch, so the pending check below runs
                // even though wrId is absent.
                if (next != null) {
                    apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelLoadContentListClosure(this, next))
                    return
                }
            }
            /** 다음 화면 처리를 위해 ContentList 확인 콜백 호출 */
            if (pendingContentListLoad) {
                // Cleared here so CurrentPageSelected fires once per request made by pageSelected.
                pendingContentListLoad = false
                fireEvent(CurrentPageSelected.INSTANCE)
            }
        }
    }

    /***
     * 다음이나 이전버튼을 통해 컨텐츠를 읽었을때, 읽기 Api 호출 성공 이후 콜백
     */
    open fun onLoadingFinished() {
        // Runs after each loadContent and from exceptionHandler, so an exception passed to that
        // handler still restores the spinner, swipe refresh and paging.
        LazyLogFacade.d(TAG) { "[read_viewpager] resetPageSwipe" }
        swipeRefreshLoadingFlow.value = false
        // Swipe refresh comes back only on non-schedule pages.
        swipeRefreshEnabledFlow.value = !isSchedulePage()
        pageScrollEnabledFlow.value = getPageScrollEnabled()
    }

    /**
     * Fetches a page of post ids for nextUrl; onLoadedContent passes the stored url, which may be
     * null.
     */
    abstract suspend fun loadContentList(nextUrl: String?)

    fun clickEmoticonBadge(
        emoticonItem: EmoticonListModel2,
        position: Int,
    ) {
        // Runs in order inside one coroutine: the badge is stored before the map is read, so the
        // event carries the updated map for the clicked position.
        apiCoroutineScope.launch {
            /** 1. badge update  */
            emoticonUseCase.insertEmoticonBadge(emoticonItem)

            /** 2. notify check position, badge map  */
            val badgeMap = emoticonUseCase.getEmoticonBadgeMap()

            /** 3. notify to notifyUpdate, add badge  */
            fireEvent(UpdateUIEmoticonBadge(position, badgeMap))
        }
    }

    fun getEmoticonDetail(emoticonItem: EmoticonListModel2) {
        apiCoroutineScope.launch {
            // A null emoticon version is sent as an empty string; only a success handler is
            // chained.
            emoticonUseCase.getEmoticonDetailWithImage(
                emoticonItem.emoticonId,
                emoticonItem.emoticonVersion ?: ""
            ).onSuccess(ReadViewPagerBaseViewModelGetEmoticonDetailClosure1x1(this@ReadViewPagerBaseViewModel))
        }
    }

    /**
     * isNotAlert goes to all three outcome closures and forceUpdate only to the success one;
     * refreshEmoticonData calls this with both true.
     */
    fun getEmoticonList(
        isNotAlert: Boolean = false,
        forceUpdate: Boolean = false
    ) {
        apiCoroutineScope.launch {
            emoticonUseCase.fetchEmoticonList(
                memberInfoRepository.getUserId()
            ).onSuccess(
                ReadViewPagerBaseViewModelGetEmoticonListClosure1x1(this@ReadViewPagerBaseViewModel, forceUpdate, isNotAlert)
            ).onFailure(
                ReadViewPagerBaseViewModelGetEmoticonListClosure1x2(isNotAlert)
            ).onError(
                ReadViewPagerBaseViewModelGetEmoticonListClosure1x3(isNotAlert)
            )
        }
    }

    fun postFreeEmoticon(productId: Int) {
        apiCoroutineScope.launch {
            // Only a success handler is chained; it gets this view model.
            emoticonUseCase.postFreeEmoticon(productId).onSuccess(
                ReadViewPagerBaseViewModelPostFreeEmoticonClosure1x1(this@ReadViewPagerBaseViewModel)
            )
        }
    }

    /**
     * Called by init after the arguments are read and the emoticon loads are launched, before the
     * saved draft is restored.
     */
    abstract fun initViewData()

    /**
     * Called by onClickMenuEdit for non-schedule pages, which passes its own callback straight
     * through.
     */
    abstract fun editContent(onResult: ((needToFinish: Boolean) -> Unit)? = null)

    suspend fun onLoadedContent() {
        // Schedule pages and single-post screens stop here: they neither fetch ids nor show tips
        // nor move the page.
        if (isSchedulePage() || !getPageScrollEnabled()) return

        // Example: opened without a "contentIdList" argument, the list is empty, so ids are
        // fetched with the stored next url before the tips check.
        if (contentIdList.size <= 0 && !isSchedulePage()) loadContentList(nextPageUrl)

        /** tips 를 아직 보지 않았으면 tips 레이아웃 표시 */
        if (!isSchedulePage() && checkTipPopupCondition && !pref.isShownTipsPageView(TAG)) {
            // Shown while isShownTipsPageView is false for TAG; the callback given to the tips
            // layout resets etiquetteNotified.
            fireEvent(ShowTipLayoutIfNeed {
                etiquetteNotified = false
            })
        }

        // Every call that gets past the first check ends by asking the pager to move to the
        // current page, with false.
        fireEvent(DelayOnMoveCurrentPage(false))
    }

    /**
     * Returns true when a dialog takes over: 404 shows the not-existing dialog with action 301,
     * and 403 shows Error403Dialog only when "_itemIdOnLorsaLio" is above 0; example: 403 without
     * it, or 500, runs onLoadedContent and returns false.
     */
    suspend fun onReadFail(errorCode: Int): Boolean {
        val alarmItemId = savedStateHandle.get<Long>("_itemIdOnLorsaLio") ?: -1L
        if (errorCode == 404) {
            showErrorDialog(StringResourceIds.non_existing_post, 301)
        } else if (alarmItemId > 0L && errorCode == 403) {
            fireEvent(Error403Dialog.INSTANCE)
        } else {
            onLoadedContent()
            return false
        }
        return true
    }

    fun init() {
        LazyLogFacade.d(TAG) { "[read_viewpager] init" }

        // The flows are set first, so the pager starts with the argument's paging state and no
        // swipe refresh on schedule pages.
        pageScrollEnabledFlow.value = getPageScrollEnabled()
        swipeRefreshEnabledFlow.value = !isSchedulePage()

        /** constructor 에서 받아온 파라미터들을 이용하여 초기값을 생성한다.  */
        savedStateHandle.get<LongArray>("contentIdList")?.let {
            // Ids from the opening screen seed the list, so paging works before any page is
            // fetched.
            contentIdList.addAll(it.asList())
        }
        // A missing "next" leaves nextPageUrl null, meaning no further pages.
        nextPageUrl = savedStateHandle["next"]

        // child_id is taken only for parents; other roles keep −1 and fall back to the selected
        // child.
        if (roleInfoRepository.amIParent()) {
            val childIdArg = savedStateHandle.get<Long>("child_id") ?: -1L
            if (childIdArg != -1L) childId = childIdArg
        }

        val classIdArg = savedStateHandle.get<Long>("class_id") ?: -1L
        if (classIdArg != -1L) classId = classIdArg

        val centerIdArg = savedStateHandle.get<Long>("center_id") ?: -1L
        // Unlike class_id, center_id must be positive to be taken.
        if (centerIdArg > 0L) centerId = centerIdArg

        // A missing "wr_id" gives −1.
        wrId = savedStateHandle.get<Long>("wr_id") ?: -1

        // Schedule pages keep the 0 and 0 defaults here; loadContent still sets both to 1 when it
        // runs.
        if (!isSchedulePage()) {
            commentNext = 1
            commentCurrent = 1
        }

        // Both launches below run only for "KR" accounts, matching isEmoticonAvailable.
        if (memberInfoRepository.getMyCountryCode().equals("KR", ignoreCase = true)) {
            apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelInitCollectClosure(this))
        }

        if (memberInfoRepository.getMyCountryCode().equals("KR", ignoreCase = true)) {
            apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelInitEmoticonListClosure(this))
        }

        initViewData()

        // A draft saved by saveUnsentComment is put back into the input and then cleared at once,
        // so it survives only one reopen unless saved again.
        val orgContent = pref.getBoardComment(TAG)

        if (StringHelper.isNotNull(orgContent)) {
            fireEvent(UpdateCommentEditText(orgContent))
        }

        clearUnsentComment()
    }

    fun createMediaItem(
        videoInfoList: ArrayList<VideoInfo>?,
        imageInfoList: ArrayList<ImageInfo>?
    ): MediaGridState {
        val videos = videoInfoList?.let {
            try {
                ArrayList(it)
            } catch (e: Resources.NotFoundException) {
                showToast(StringResourceIds.cant_play_video, 3)
                null
            } catch (e: Exception) {
                null
            }
        }
        // An empty image list becomes null, so the grid gets the same null for no list and for an
        // empty one.
        val images = if (imageInfoList.isNullOrEmpty()) null else imageInfoList

        return MediaGridState(videos, images)
    }

    /**
     * These three only forward the chosen attachment as an event; nothing is stored in the view
     * model.
     */
    fun addCommentVideo(videoInfo: VideoInfo) {
        fireEvent(UpdateCommentVideo(videoInfo))
    }

    fun addCommentPhotos(listPhoto: ArrayList<ImageInfo>) {
        fireEvent(UpdateCommentPhotos(listPhoto))
    }

    fun addCommentDocument(fileInfo: FileInfo) {
        fireEvent(UpdateCommentDocument(fileInfo))
    }

    suspend fun apiCommentList(reload: Boolean) {
        // The success handler gets this view model and the reload flag with code 3; failures are
        // mapped with code 2.
        apiBoardCommentList(reload)
            .onSuccess(BenefitSwitchFunction(this, reload, 3))
            .onFailure(ReadViewPagerResultMapper(2))
    }

    fun enabledSwipeRefresh(isEnable: Boolean) {
        // Swipe refresh stays off on schedule pages; paging needs both the argument and isEnable,
        // so isEnable false stops paging even where the argument allows it.
        fireEvent(EnabledSwipeRefresh(isEnable && !isSchedulePage()))
        pageScrollEnabledFlow.value = getPageScrollEnabled() && isEnable
    }

    /***
     * 읽고있는 페이지를 새로고침하거나 다음이나 이전버튼을 통해 새로운 페이지를 읽을 때 호출되는 함수
     * @see swipeRefresh 위 함수로부터 호출이 되고, 페이지 갱신 작업을 시작하는 부분이다.
     ***/
    fun loadContent(_wrId: Long? = null) {
        // Without an argument the same wrId is reloaded, as swipeRefresh does; with one it becomes
        // the current post before anything else.
        LazyLogFacade.d(TAG) { "[read_viewpager] loadContent : $_wrId" }

        _wrId?.let { wrId = it }
        // Comment paging restarts at 1 for every loaded post.
        commentNext = 1
        commentCurrent = 1
        // Closes any open comment editor before the page changes.
        closeCommentWriteLayout()
        apiCoroutineScope.launch {
            // Paging and swipe refresh stay off from here until onLoadingFinished runs after
            // loadingCompleted.
            pageScrollEnabledFlow.value = false
            swipeRefreshEnabledFlow.value = false
            loadingStart(1302)
            if (isSchedulePage()) {
                apiScheduleRead(wrId)
            } else {
                apiReadPost(wrId)
                // After a non-schedule read the translation state is re-applied from the saved
                // translate switch, with no translated text yet.
                fireEvent(ApplyTranslation(TranslationState(pref.isTranslateOn(), null, "")))
            }
            loadingCompleted(true)
            this@ReadViewPagerBaseViewModel.onLoadingFinished()
        }
    }

    fun getOldCommentList() {
        // Example: commentCurrent 1 and commentNext 3 moves to 2 and launches a load with reload
        // false; at 3 and 3 nothing happens. The counter rises before the load starts.
        if (commentCurrent < commentNext) {
            commentCurrent++
            apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelGetCommentListClosure(this, false))
        }
    }

    /**
     * 삭제된 게시물 팝업
     */
    fun showAlreadyDeletedArticleDialog(
        confirmString: Int = StringResourceIds.confirm,
        action: Int = 305
    ): Boolean {
        // Has no cancel or close action and uses Cancelable(false, false); the button fires the
        // given action, 305 by default. Always returns true.
        showConfirmDialog(
            titleResId = 0,
            contentResId = StringResourceIds.deleted_notice_item,
            confirm = ConfirmAction(
                resText = confirmString,
                listener = ViewModelEventAction(
                    this,
                    action,
                    1
                )
            ),
            cancel = null,
            closed = null,
            cancellable = Cancelable(false, false)
        )
        return true
    }

    fun swipeRefresh() {
        // The loading flow turns true before loadContent, and onLoadingFinished turns it off
        // again.
        swipeRefreshLoadingFlow.value = true
        loadContent()
    }

    override fun exceptionHandler(throwable: Throwable) {
        super.exceptionHandler(throwable)
        // Runs after the base handling, so a failure during loading still restores paging and
        // swipe refresh.
        onLoadingFinished()
    }

    /** 근무시간 중 부모 유입 시 1회 팝업으로 알림 */
    fun checkWorkTimeNotice() {
        // The flag is set before the role and time test, so a call by a non-parent or outside work
        // time also uses up the single check.
        if (!workTimeChecked) {
            workTimeChecked = true
            if (roleInfoRepository.amIParent() && workTimeUseCase.isWorkTime()) {
                fireEvent(WorkTimeWarning.INSTANCE)
            }
        }
    }

    fun onClickWriteComment(
        isScheduleMode: Boolean,
        contentText: String,
        videoInfo: VideoInfo? = null,
        listImage: ArrayList<ImageInfo>? = null,
        fileInfo: FileInfo? = null,
        emoticonImageInfo: EmoticonDetailImageDomainModel? = null,
        onResult: ((Boolean) -> Any?)?
    )  {
        // Read once up front and sent with whichever etiquette popup fires.
        val distribution = centerInfoRepository.getAttributesCenter().useRenewalEtiquettePopup

        if (isScheduleMode) { // 예약 모드
            // Scheduled comments warn parents only, judged by the chosen send time; the popup asks
            // for a new time and the comment is not sent.
            if (!etiquetteNotified && roleInfoRepository.amIParent()) {
                if (globalSettingRepository.isEtiquetteTime(scheduledCommentCal)) {
                    fireEvent(ShowEtiquettePopupReselect(distribution, scheduledCommentCal!!))
                    etiquetteNotified = true
                    return
                }
            }
        } else { // 즉시 등록 모드
            // Immediate comments warn every role, judged by the current time; the comment stays
            // unsent until write is pressed again, when etiquetteNotified lets it through.
            if (!etiquetteNotified) {
                if (globalSettingRepository.isEtiquetteTime(Calendar.getInstance())) {
                    fireEvent(ShowEtiquettePopupTeacher(distribution))
                    etiquetteNotified = true
                    return
                }
            }
        }

        // The send branch follows the scheduleMode field, not the isScheduleMode argument used for
        // the etiquette check above.
        if (scheduleMode && scheduledCommentCal != null) { // 예약모드 -> 날짜 있을 때
            // Loading starts before the launch; the closure gets every attachment and onResult.
            loadingStart(-1)

            apiCoroutineScope.launch(
                block = ReadViewPagerBaseViewModelOnClickWriteCommentClosure(
                    fileInfo,
                    videoInfo,
                    this,
                    emoticonImageInfo,
                    contentText,
                    listImage,
                    onResult
                )
            )
        } else if (scheduleMode && scheduledCommentCal == null) { // 예약모드 -> 날짜 없을 때
            // Scheduled mode with no time only shows a toast; onResult is not called.
            showAlertToast(StringResourceIds.plz_set_scheduled_time)
        } else {
            // An immediate send reports false to the caller before the write is launched.
            onResult?.invoke(false)

            apiCoroutineScope.launch(
                block = ReadViewPagerBaseViewModelWriteCommentClosure(
                    this,
                    contentText,
                    videoInfo,
                    listImage,
                    fileInfo,
                    emoticonImageInfo
                )
            )
        }
    }

    fun onClickEditComment(
        commentText: String,
        commentModel: CommentModel
    ) {
        // Only fires an event with the current post id and the comment; nothing is sent here.
        fireEvent(CommentModify(wrId, commentText, commentModel))
    }

    fun closeCommentWriteLayout() {
        fireEvent(OnCommentWritingLayoutClose)
    }

    fun saveUnsentComment(data: String) {
        // Drafts are stored per TAG; init restores the saved text and then clears it.
        pref.setBoardComment(TAG, data)
    }

    fun clearUnsentComment() {
        pref.setBoardComment(TAG, null)
    }

    fun commentShowKeyboard() {
        fireEvent(ShowKeyboardEvent)
    }

    fun commentWritingLeave(data: CommentInputData?, onAction: () -> Unit) {
        if (data != null) {
            // The input counts as empty when its text fails StringHelper.isNotNull and it has no
            // video, no images (null or size 0), no document and no emoticon; then the draft is
            // cleared and onAction runs at once. Otherwise a confirm dialog comes first and
            // onAction goes to its confirm callback.
            if (
                (
                    !StringHelper.isNotNull(data?.contents) &&
                        data?.videoInfo == null &&
                        (data?.imageInfos == null || data?.imageInfos!!.size <= 0)
                        ) && data?.documentInfo == null && data?.emoticonImageInfo == null
            ) {
                clearUnsentComment()
                onAction.invoke()
            } else {
                showConfirmDialog(
                    titleResId = StringResourceIds.comment_write,
                    contentResId = StringResourceIds.comment_writing_leave,
                    confirm = ConfirmAction(
                        resText = StringResourceIds.confirm2,
                        listener = ViewModelCallbackAction(this, onAction, 3)
                    ),
                    cancel = CancelAction(
                        resText = StringResourceIds.cancel
                    ),
                    null
                )
            }
        } else {
            // A null input is treated like an empty one.
            clearUnsentComment()
            onAction.invoke()
        }
    }

    fun deletePost() {
        apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelDeletePostClosure(this))
    }

    fun onClickDeleteComment(comment: CommentModel) {
        // Nothing is deleted until the confirm button; the comment goes to the callback with code
        // 1.
        showConfirmDialog(
            titleResId = StringResourceIds.delete,
            contentResId = StringResourceIds.comment_delete_confirm_msg,
            confirm = ConfirmAction(StringResourceIds.delete, ViewModelCallbackAction(this, comment, 1)),
            cancel = CancelAction(
                resText = StringResourceIds.cancel
            ),
            null
        )
    }

    fun onClickMenuEdit(
        onEditContent: ((canEdit: Boolean) -> Unit)? = null
    ): Boolean {
        closeCommentWriteLayout()
        // On schedule pages the edit confirm appears only while DateHelper.isAfter says the send
        // time is still ahead of now; otherwise the timed-out dialog shows.
        if (isSchedulePage()) {
            val today = Date()
            if (DateHelper.isAfter(archiveModel.scheduled ?: Date(), today)) {
                showConfirmDialog(
                    titleResId = StringResourceIds.ask_modify_scheduled_article_title,
                    contentResId = StringResourceIds.ask_modify_scheduled_article_descriptions,
                    confirm = ConfirmAction(
                        resText = StringResourceIds.modify,
                        listener = ReadViewPagerViewModelAction(this, 0)::invoke
                    ),
                    cancel = CancelAction(
                        resText = StringResourceIds.cancel
                    )
                )
                // The callback runs right after the dialog is shown, before the user answers, with
                // true because this is a schedule page.
                onEditContent?.invoke(isSchedulePage())
            } else {
                showTimedOutScheduleDialog()
            }
        } else {
            editContent(onEditContent)
        }

        // Always returns true, marking the menu click as handled.
        return true
    }

    fun onClickMenuDelete(
        subject: CharSequence,
        content: CharSequence,
        errorMsg: CharSequence?,
        isMyWritingPost: Boolean = false,
        onDeleteContent: ((needToFinish: Boolean) -> Unit)? = null
    ): Boolean {
        closeCommentWriteLayout()
        // On schedule pages the dialog shows only when errorMsg is non-null; with null nothing
        // happens and onDeleteContent is not called.
        if (isSchedulePage()) {
            errorMsg?.let {
                showConfirmDialog(
                    null,
                    content = it,
                    confirm = ConfirmAction(
                        resText = StringResourceIds.delete,
                        listener = ReadViewPagerViewModelAction(this, 1)::invoke
                    ),
                    cancel = CancelAction(
                        resText = StringResourceIds.close
                    )
                )
                // Called with true as soon as the dialog is shown, not after the deletion.
                onDeleteContent?.invoke((isSchedulePage()))
            }
        } else {
            // Where the caller asks for the writer check (isMyWritingPost), a non-parent who did not
            // write the post gets an error instead of the delete dialog.
            if (isMyWritingPost && !this.isMyWritingPost() && !roleInfoRepository.amIParent()) {
                // This branch is never a schedule page, so the callback gets false before the
                // error event fires.
                onDeleteContent?.invoke((isSchedulePage()))
                fireEvent(ShowOnlyWriterDeleteError)
            } else
                showDeleteDialog(subject, content) { ReadViewPagerFragmentTask(2, onDeleteContent, this).invoke() }
        }
        return true
    }

    fun onLongClickContent(content: String): Boolean {
        fireEvent(ShowContentOptionPopup(content))
        return true
    }

    fun onEtcClickComment(comment: CommentModel): Boolean {
        val optionList = ArrayList<String>()
        // Copy is always offered; modify and delete are added only when the comment's own flags
        // allow, so the popup lists one to three options.
        optionList.add(ViewUtils.getString(StringResourceIds.comment_copy))

        if (comment.modify) optionList.add(ViewUtils.getString(StringResourceIds.comment_modify))
        if (comment.delete) optionList.add(ViewUtils.getString(StringResourceIds.comment_delete))

        fireEvent(ShowCommentOptionPopup(optionList, comment))

        return true
    }

    fun onClickScheduleSendNow(boardType: String, onChangeMode: (() -> Unit)? = null) {
        // Medication posts name the scheduled day and today in the message, both formatted with
        // the date_Md2 pattern; other boards use a fixed question.
        val message: String = if (boardType == "medication") {
            val strScheduledDate = DateHelper.format(archiveModel.scheduled, ViewUtils.getString(StringResourceIds.date_Md2))
            val cal = Calendar.getInstance()
            val todayDate = DateTimeHelper.format(cal, ViewUtils.getString(StringResourceIds.date_Md2))
            ViewUtils.getString(StringResourceIds.send_scheduled_medication_one, *arrayOf(strScheduledDate, todayDate))
        } else {
            ViewUtils.getString(StringResourceIds.ask_cancel_scheduled_and_send)
        }
        // Medication sends carry the current date string as the second value; other boards send an
        // empty ArchiveSend.
        val archiveSend = if (boardType == "medication") {
            ArchiveSend(null, DateHelper.getCurrentDateString())
        } else {
            ArchiveSend()
        }
        showConfirmDialog(
            null,
            content = message,
            confirm = ConfirmAction(
                resText = StringResourceIds.send_now,
                listener = ViewModelCallbackAction(this, archiveSend, 0)
            ),
            cancel = CancelAction(
                resText = StringResourceIds.close
            )
        )
        // onChangeMode runs right after the dialog is shown, and only on schedule pages.
        if (isSchedulePage()) {
            onChangeMode?.invoke()
        }
    }

    fun onClickTranslateComment(text: String) {
        apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelOnClickTranslateCommentClosure(this, text))
    }

    open fun onBackPressed() {
        fireEvent(OnBackPressed)
    }

    fun onClickCancelSchedule(
        isScheduleMode: Boolean,
        onCancel: (() -> Unit)?
    ) {
        // In schedule mode the cancel confirm (action 2) appears only while the send time is
        // ahead, else the timed-out dialog (action 23); outside schedule mode the confirm uses
        // action 3 with no time check.
        if (isScheduleMode) { // 예약모드 on
            val today = Date()
            if (
                DateHelper.isAfter(
                    archiveModel.scheduled ?: Date(),
                    today
                )
            ) // 예약날짜가 오늘날짜보다 미래 => 예약처리 중
            {
                showConfirmDialog(
                    titleResId = StringResourceIds.ask_cancel_scheduled,
                    contentResId = StringResourceIds.ask_cancel_scheduled_desc,
                    confirm = ConfirmAction(
                        resText = StringResourceIds.scheduled_cancel,
                        listener = ReadViewPagerViewModelAction(
                            this,
                            2
                        )::invoke
                    ),
                    cancel = CancelAction(
                        resText = StringResourceIds.close
                    )
                )
                // onCancel runs as soon as the dialog is shown, and only on schedule pages.
                if (isSchedulePage()) {
                    onCancel?.invoke()
                }
            } else { // 예약 시간 초과 처리
                showConfirmDialog(
                    titleResId = 0,
                    contentResId = StringResourceIds.timed_out_scheduled_article_descriptions,
                    confirm = ConfirmAction(
                        resText = StringResourceIds.confirm,
                        listener = ReadViewPagerViewModelAction(
                            this,
                            23
                        )::invoke
                    ),
                    cancel = null,
                    closed = null,
                    cancellable = Cancelable(false, false)
                )
            }
        } else { // 예약모드 off

            showConfirmDialog(
                titleResId = StringResourceIds.ask_cancel_scheduled,
                contentResId = StringResourceIds.ask_cancel_scheduled_desc,
                confirm = ConfirmAction(
                    resText = StringResourceIds.scheduled_cancel,
                    listener = ReadViewPagerViewModelAction(
                        this,
                        3
                    )::invoke
                ),
                cancel = CancelAction(
                    resText = StringResourceIds.close
                )
            )

            if (isSchedulePage()) {
                onCancel?.invoke()
            }
        }
    }

    fun onClickBtnScheduledComment(isScheduleMode: Boolean) {
        if (!isScheduleMode) {
            // Turning off also clears the chosen time, so onClickWriteComment goes back to sending
            // at once.
            scheduleMode = false
            scheduledCommentCal = null
            showToast(StringResourceIds.schedule_was_canceled)
            val amIParent = roleInfoRepository.amIParent()
            val isEtiquetteTime = globalSettingRepository.isEtiquetteTime(Calendar.getInstance())
            val useRenewalEtiquettePopup = centerInfoRepository.getAttributesCenter().useRenewalEtiquettePopup

            // The event carries whether the user is a parent, whether now is etiquette time and
            // the renewal popup setting.
            fireEvent(DisableScheduleComment(amIParent, isEtiquetteTime, useRenewalEtiquettePopup))
        } else {
            // Turning on sets only the mode; scheduledCommentCal keeps its value, and writing with
            // it still null gives the set-time toast.
            scheduleMode = true
            fireEvent(ScheduleEvent.INSTANCE)
        }
    }

    fun showTimedOutScheduleDialog() {
        // Uses action 22, while the same text shown from onClickCancelSchedule uses 23.
        showConfirmDialog(
            titleResId = 0,
            contentResId = StringResourceIds.timed_out_scheduled_article_descriptions,
            confirm = ConfirmAction(
                resText = StringResourceIds.confirm,
                listener = ReadViewPagerViewModelAction(this, 22)::invoke
            ),
            cancel = null,
            closed = null,
            cancellable = Cancelable(false, false)
        )
    }

    fun showErrorDialog(messageRes: Int, action: Int) {
        // onReadFail uses this for 404 with action 301; the dialog has no cancel and uses
        // Cancelable(false, false).
        showConfirmDialog(
            titleResId = 0,
            contentResId = messageRes,
            confirm = ConfirmAction(
                resText = StringResourceIds.confirm,
                listener = ViewModelEventAction(
                    this,
                    action,
                    0
                )
            ),
            cancel = null,
            closed = null,
            cancellable = Cancelable(false, false)
        )
    }

    /**
     * 없는 게시물 팝업: the post is gone (a 404); the button finishes the screen with [action].
     */
    fun showNotFoundDialog(confirmString: Int, action: Int) {
        showConfirmDialog(
            titleResId = 0,
            contentResId = StringResourceIds.non_existing_post,
            confirm = ConfirmAction(
                resText = confirmString,
                listener = ViewModelEventAction(
                    this,
                    action,
                    0
                )
            ),
            cancel = null,
            closed = null,
            cancellable = Cancelable(false, false)
        )
    }

    /**
     * The pager keeps three pages: 1 is the current post, 0 the previous and 2 the next.
     */
    fun pageSelected(
        pos: Int,
        onWriterChange: ((resultContent: Boolean, writer: String) -> Unit)?
    ) {

        // Position 1 is the current post, so nothing moves; schedule pages and an empty list never
        // page.
        if (isSchedulePage()) return
        if (pos == 1 || contentIdList.isEmpty()) return
        // The id is held in a LongRef so the neighbour's id can replace it below.
        val currentId = Ref.LongRef()
        currentId.element = wrId
        var indexOfList = contentIdList.indexOf(currentId.element)
        LazyLogFacade.v(TAG) { "pageSelected, pos:$pos, index:$indexOfList, wrId:${currentId.element}" }

        // Example: ids [10, 20, 30] and wrId 20: pos 0 loads 10, pos 2 loads 30. With wrId 30, pos
        // 2 gives index 3, past the end, so a next url fetches more, else the no-next toast shows.
        if (indexOfList > -1) {
            var direction = 0
            // Any other position keeps direction 0 and reloads the same post.
            when (pos) {
                0 -> {
                    direction -= 1
                    resultDataReady = true
                }
                2 -> {
                    direction += 1
                    resultDataReady = true
                }
            }
            indexOfList += direction

            // Before the first id: the no-previous toast, a delayed move back, and EndOfPage if
            // pending.
            if (indexOfList < 0) {
                showToast(StringResourceIds.pager_none_prev, 1, 0)
                fireEvent(DelayOnMoveCurrentPage(true))

                if (pendingEndOfPageEvent) {
                    fireEvent(EndOfPage)
                    pendingEndOfPageEvent = false
                }

                return
                /** swipe 조작시 다음 게시물로 넘기는 동작을 할때 */
            } else if (indexOfList >= contentIdList.size) {
                // Past the end with no next url ends the same way with the no-next toast; with a
                // next url it falls through to the fetch below.
                if (nextPageUrl == null) {
                    showToast(StringResourceIds.pager_none_next, 1, 0)
                    fireEvent(DelayOnMoveCurrentPage(true))

                    if (pendingEndOfPageEvent) {
                        fireEvent(EndOfPage)
                        pendingEndOfPageEvent = false
                    }

                    return
                }
            } else {
                currentId.element = contentIdList[indexOfList]
                loadContent(currentId.element)

                // Tells the caller which way the user moved, true for next and false for previous,
                // along with CurrentUserHolder.whoAmI().
                when {
                    direction > 0 -> {
                        onWriterChange?.invoke(true, CurrentUserHolder.whoAmI())
                    }
                    direction < 0 -> {
                        onWriterChange?.invoke(false, CurrentUserHolder.whoAmI())
                    }
                }
                return
            }
        }

        // Reached when wrId is not in the list or the next id needs another page: a next url sets
        // pendingContentListLoad and fetches, otherwise the pager is told to move to the current
        // page.
        nextPageUrl?.let {
            pendingContentListLoad = true
            apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelLoadContentListClosure(this, it))
        } ?: fireEvent(DelayOnMoveCurrentPage(false))
    }

    fun modifyComment(
        commentId: Long,
        commentText: String,
        info: VideoInfo?,
        listImage: ArrayList<ImageInfo>,
        files: ArrayList<FileInfo>,
        emoticonImageInfo: EmoticonDetailImageDomainModel?
    ) {
        // Stored on the view model before the request is launched.
        this.commentId = commentId

        val emoticonImageModel = emoticonImageInfo?.let {
            it.asModel()
        }

        // The second and third fields are left null; images, video, files and the emoticon model
        // follow in that order.
        val commentRequest = CommentRequest(
            commentText,
            null,
            null,
            listImage,
            info,
            files,
            emoticonImageModel
        )

        // An absent video or emoticon is registered with NullableAdapterFactory under its JSON
        // name for null serialization.
        if (info == null) NullableAdapterFactory.addSerializeNullMembers("attached_video")
        if (emoticonImageInfo == null) NullableAdapterFactory.addSerializeNullMembers("emoticon_content")

        apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelModifyCommentClosure(this, commentRequest))
    }

    suspend fun isUrlAvailable(url: String?): Boolean {
        // The check runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO, ReadViewPagerBaseViewModelIsUrlAvailableClosure2(url))
    }

    fun refreshEmoticonData() {
        apiCoroutineScope.launch {
            // Non-KR accounts return before any badge or list work.
            if (!isEmoticonAvailable()) return@launch
            val badgeMap = emoticonUseCase.getEmoticonBadgeMap()
            // The badge map is pushed with position −1 before the list is reloaded with isNotAlert
            // and forceUpdate both true.
            fireEvent(UpdateUIEmoticonBadge(-1, badgeMap))

            fireEvent(ReadViewPagerStableObject.INSTANCE)
            getEmoticonList(true, true)
        }
    }

    fun apiTranslate(text: String) {
        val targetLang = pref.getTranslateLang().takeIf { StringHelper.isNotNull(it) }
            ?: ScreenUtils.deviceLanguage
        // Only the target language goes in the options map; the text is passed to the closure
        // separately.
        val options = hashMapOf("target" to targetLang)
        apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiTranslateClosure(this, text, options))
    }
}
