/*
 * View model for the share screen, which takes media URIs shared into the app and routes them to a
 * board write screen. initData stores the context, splits the URIs into image and video lists and
 * rebuilds the board menu from the current role and center options. userClickMenu checks the
 * counts against the chosen board's limit, then either opens the write screen with trimmed media
 * or shows a warning. startProcessingUris turns the image URIs into ImageInfo entries through
 * ImageInfoTask and mediaInfoListener, and createUploadImages adds each processed image to
 * sharedMedia. initData must run before any method that reads mContext, because that property is
 * lateinit and set only there.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.belvora.SharedMedia
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.CenterModelUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.WorkTimeUseCase
import com.talsaro.domain.model.belvora.BelvoRaMenuItem
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.RoleListAdapter
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import imaging.ImageInfoTask
import app.talsaro.facade.SessionManager
import app.talsaro.facade.SettingsRepository
import app.talsaro.facade.UploadRepository
import media.SelectedImages
import board.cache.AppPreference
import util.DateHelper
import util.ImageUtil
import util.FileUtils
import util.isNotNull
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * Most dependencies arrive through constructor injection; the internal ones can also be reached by
 * other code in the same module.
 */
class BelvoRaViewModel @Inject constructor(
    internal val getCenterInfoUseCase: CenterModelUseCase,
    internal val workTimeUseCase: WorkTimeUseCase,
    private val logoutUseCase: SessionManager,
    uploadVideoOnKageUseCase: UploadRepository,
    private val loginUseCase: SettingsRepository,
    internal val memberInfoRepository: UserSession,
    private val appPreference: AppPreference,
    internal val notificationManager: NotificationManagerCompat,
    internal val knAlarmManager: AlarmScheduler,
    internal val fenvaTroManager: FenvaTroManager,
    private val roleUseCase: RoleUseCase,
    private val centerInfoRepository: CenterCache,
    internal val roleInfoRepository: UserRoleState,
    internal val adPopupUseCase: AdPopupUseCase,
    internal val sendBirdInitializeUseCase: SendBirdInitializeUseCase,
) : BaseViewModel() {

    companion object {
        const val TAG = "BelvoRaViewModel"
        const val SHARED_MEDIA = "sharedMedia"
        /**
         * Used for the warning text in userClickMenu, while adjustSharedMedia keeps only one video
         * through its own literal 1.
         */
        const val MAX_UPLOAD_VIDEO_COUNT = 1

        /**
         * Both messages are appended to the per-image toast in createUploadImages when an image is
         * skipped.
         */
        const val FILE_NOT_EXIST = "File is not exist"
        const val EXCEED_MAX_UPLOAD_IMAGE_SIZE = "Exceed upload image size"
    }

    /**
     * Set only in initData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * Shared URIs kept as strings and filled by initData; createUploadImages pairs image i with
     * entry i of the image list.
     */
    internal val mSharedImageUris: ArrayList<String> = arrayListOf()
    internal val mSharedVideoUris: ArrayList<String> = arrayListOf()
    /**
     * Image infos cut off by a smaller board limit, kept so that a later call to adjustSharedMedia
     * can add them back.
     */
    private val pendingImageInfos: ArrayList<ImageInfo> = arrayListOf()

    /**
     * Built by updateMenuList; when it is empty, checkAccountState rejects sharing.
     */
    val menuList: ArrayList<BelvoRaMenuItem> = arrayListOf()
    /**
     * Both getters query roleUseCase again on every access instead of caching the lists.
     */
    val headerList: ArrayList<Role> get() = roleUseCase.getRoleHeaderList()
    val roleList: ArrayList<Role> get() = roleUseCase.getRoleList()

    internal val sharedMedia: SharedMedia = SharedMedia()
    /**
     * Given to each ImageInfoTask in startCreateImagesInfo as its listener.
     */
    private val mediaInfoListener = BelvoRaCallback(this)

    /**
    * 게시판 메뉴 클릭 시 조건 체크 후 넘어갈 화면 호출
    */
    fun userClickMenu(context: Context, menuName: String) {
        // Stays an empty Intent, with a limit of 0, when menuName matches no known board, so any
        // shared media then produces the count warning.
        var intent: Intent = Intent()

        // Album allows 100 items, and memo, notice and open board allow 50 each; the labels are
        // compared as localized strings.
        val maxUploadCount: Int = if (menuName == ViewUtils.getString(R.string.open_board)) {
            intent = Intent(context, OpenBoardWriteActivity::class.java)
            50
        } else if (menuName == ViewUtils.getString(R.string.notice)) {
            intent = Intent(context, NoticeWriteActivity::class.java)
            50
        } else if (menuName == ViewUtils.getString(R.string.album)) {
            intent = Intent(context, AlbumWriteActivity::class.java)
            100
        } else if (menuName == ViewUtils.getString(R.string.memo)) {
            intent = Intent(context, ReportWriteActivity::class.java)
            50
        } else {
            0
        }

        // The limit also selects the board name in the warning: 100 means album, and any other
        // value, 0 included, gives the combined memo, notice and open board label.
        val boardName: String = when (maxUploadCount) {
            100 -> ViewUtils.getString(R.string.album)

            else -> ((ViewUtils.getString(R.string.memo)) + "," +
                    (ViewUtils.getString(R.string.notice)) + "," +
                    (ViewUtils.getString(R.string.open_board)))
        }

        var warningMsg = ""
        // Only one warning is chosen and the total is checked first. For example, 3 images and 2
        // videos on notice gives 5, which is within 50, so the video check fires because 2 is more
        // than 1.
        if (mSharedImageUris.size + mSharedVideoUris.size > maxUploadCount) {
            warningMsg = ViewUtils.getString(R.string.picture_share_picture_num_exceed_warning, boardName, maxUploadCount)
        } else if (mSharedVideoUris.size > MAX_UPLOAD_VIDEO_COUNT) {
            warningMsg = ViewUtils.getString(R.string.picture_share_video_num_exceed_warning, MAX_UPLOAD_VIDEO_COUNT)
        }

        if (warningMsg.isEmpty()) {
            adjustSharedMedia(intent, maxUploadCount)
            fireEvent(MoveToTargetActivity(intent))
        } else {
            // The dialog carries the intent and the limit along with the message.
            fireEvent(ShowSharedMediaExceedWarningDialog(warningMsg, intent, maxUploadCount))
        }
    }

    /**
     * Brings back pending images, trims images to the board limit, keeps one video, reduces the
     * image limit by the video count, and attaches the result. For album with 120 images and 1
     * video, images 100 to 119 go to pending, the limit becomes 99, and the 100th image is removed
     * without being kept.
     */
    fun adjustSharedMedia(targetIntent: Intent, maxUploadCount: Int) {
        // Pending images return only when fewer infos than image URIs remain, for example after a
        // 50-limit board trimmed the list and album is picked next.
        if (pendingImageInfos.size > 0 &&
            sharedMedia.sharedImagesInfo.size < mSharedImageUris.size) {
            sharedMedia.sharedImagesInfo.addAll(pendingImageInfos)
        }

        // 보드별 업로드 가능한 사진 수에 따라 인텐트 전달 값 조절
        if (sharedMedia.sharedImagesInfo.size > maxUploadCount) {
            // subList is a view of the backing list, so its items are copied into
            // pendingImageInfos before clearing it removes them from sharedImagesInfo.
            val exceedImageInfo: MutableList<ImageInfo> =
                sharedMedia.sharedImagesInfo.subList(maxUploadCount, sharedMedia.sharedImagesInfo.size)
            pendingImageInfos.clear()
            exceedImageInfo.forEach {
                pendingImageInfos.add(it)
            }
            exceedImageInfo.clear()
        }

        // 동영상은 1개만 업로드 가능
        if (sharedMedia.sharedVideosInfo.size > 1) {
            sharedMedia.sharedVideosInfo.subList(1, sharedMedia.sharedVideosInfo.size).clear()
        }

        // 전체 업로드 가능한 사진 수 제한 확인
        val maxUploadImageCount: Int = maxUploadCount - sharedMedia.sharedVideosInfo.size
        if (maxUploadImageCount < sharedMedia.sharedImagesInfo.size) {
            sharedMedia.sharedImagesInfo.subList(maxUploadImageCount, sharedMedia.sharedImagesInfo.size).clear()
        }

        // 최종 반영
        targetIntent.putExtra(SHARED_MEDIA, sharedMedia)
    }

    // 공유 가능한 계정 상태인지 확인
    fun checkAccountState(): Boolean {
        // An empty menu means updateMenuList found no center, a role waiting for approval, or no
        // board allowed, and sharing stops with a dialog.
        if (menuList.size <= 0) {
            fireEvent(ShowLoadingFailDialog(ViewUtils.getString(R.string.picture_share_no_possible_board)))
            return false
        }

        // When exactly one header and one role exist, teachers and parents are blocked with their
        // own messages, and every other role passes.
        if (headerList.size == 1 &&
            roleList.size == 1) {
            if (roleInfoRepository.getMyRole()?.amITeacher() == true) {
                fireEvent(ShowLoadingFailDialog(ViewUtils.getString(R.string.picture_share_no_center_teacher)))
                return false
            }

            if (roleInfoRepository.getMyRole()?.amIParent() == true) {
                fireEvent(ShowLoadingFailDialog(ViewUtils.getString(R.string.picture_share_no_center_child_parent)))
                return false
            }
        }

        return true
    }

    // 역할별 게시판
    fun updateMenuList() {
        // Cleared first so that each early return leaves an empty menu, which checkAccountState
        // then rejects.
        menuList.clear()

        // 센터 정보가 없으면 게시판 없음
        val getCenterInfo: CenterModel = centerInfoRepository.get() ?: return

        // 승인 대기 중인 유저
        if (roleInfoRepository.getMyRole()?.isUserApproved == Role.STATUS_APPROVED.APPROVED_WAITING) {
            return
        }

        // Memo is always listed first, notice and album are added for nursery or teacher roles,
        // and open board comes last when allowed.
        menuList.add(BelvoRaMenuItem(R.drawable.vic_report, ViewUtils.getString(R.string.memo)))
        if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
            menuList.add(BelvoRaMenuItem(R.drawable.vic_notice, ViewUtils.getString(R.string.notice)))
            menuList.add(BelvoRaMenuItem(R.drawable.vic_album, ViewUtils.getString(R.string.album)))
        }

        // 오픈보드를 쓰는 센터이고 체험 계정이 아닐 때만 오픈보드 제공
        if (getCenterInfo.option?.openBoard == true && !memberInfoRepository.isTrial()) {
            menuList.add(BelvoRaMenuItem(R.drawable.vic_openboard, ViewUtils.getString(R.string.open_board)))
        }
    }

    /**
     * Returns a map with the keys "title" and "sub_title" and picks the parent wording when the
     * member has a parent role.
     */
    fun getCustomTitleText(context: Context): HashMap<String, String> {
        val titleText = HashMap<String, String>()
            val title: String
            val subTitle: String

            if (memberInfoRepository.isParentRole()) {
                title = context.getString(R.string.picture_share_role_change_dialog_title_parent)
                subTitle = context.getString(R.string.picture_share_role_change_dialog_subtitle_parent)
            } else {
                title = context.getString(R.string.picture_share_role_change_dialog_title)
                subTitle = context.getString(R.string.picture_share_role_change_dialog_subtitle)
            }

        titleText.put("title", title)
        titleText.put("sub_title", subTitle)

        return titleText
    }

    fun getRoleButtonText(): String {
        val roleButtonText = if (roleInfoRepository.getMyRole()?.amIParent() == true) {
            ViewUtils.getString(R.string.picture_share_role_change_button_text_parent)
        } else {
            ViewUtils.getString(R.string.picture_share_role_change_button_text)
        }

        return roleButtonText
    }


    /**
     * For a parent the child's name is shown, and otherwise the role name; both are shortened by
     * calOverSixCharacter, and a null name becomes an empty string.
     */
    fun getRoleNameText(): String {
        val roleNameText = if (roleInfoRepository.getMyRole()?.amIParent() == true) {
            val parentRole = roleInfoRepository.getMyRole() as? ParentRole
            calOverSixCharacter(parentRole?.child?.childName ?: "")
        } else {
            calOverSixCharacter(roleInfoRepository.getMyRole()?.getName()  ?: "")
        }

        return roleNameText
    }

    /**
     * A parent gets the child's birth string followed by the age in parentheses. For example, 27
     * months gives year 2 and month 3 with the short year format, while 8 months gives year 0 and
     * the month-only format. Other roles get their shortened nickname, and this method reads
     * mContext.
     */
    fun getTypeNameText(): String {
        val typeNameText = if (roleInfoRepository.getMyRole()?.amIParent() == true) {
            val parentRole = roleInfoRepository.getMyRole() as ParentRole
            val birth = parentRole.child.date_birth

            val parentRole2 = roleInfoRepository.getMyRole() as ParentRole
            val child = parentRole2.child
            val calendar = Calendar.getInstance()
            // Birth date is parsed with the pattern yyyy-MM-dd and compared with the current time.
            val monthDiff: Int = DateHelper.getMonthDiffFloor(DateHelper.getCalendar(child.date_birth, "yyyy-MM-dd"), calendar)
            val year = monthDiff / 12
            val month = monthDiff % 12

            if (year > 0) {
                birth + "(" + mContext.getString(R.string.kid_age_format_1_short, year, month) + ")"
            } else {
                birth + "(" + mContext.getString(R.string.kid_age_format_2, month) + ")"
            }
        } else {
            calOverSixCharacter(roleInfoRepository.getMyRole()?.userNickName ?: "")
        }

        return typeNameText
    }

    /**
     * Keeps the first six characters and adds "..." to anything longer, so "abcdefgh" becomes
     * "abcdef...", while a string of six or fewer characters is returned unchanged.
     */
    fun calOverSixCharacter(str: String): String {
        var ret = str
        if (ret.length > 6) {
            ret = ret.substring(0, 6) + "..."
        }
        return ret
    }

    /**
     * 공유받은 미디어 Uri를 이미지/동영상 목록에 나눠 담기
     */
    fun initData(context: Context, sharedMediaData: ArrayList<*>) {
        this.mContext = context
        // Cleared so that a repeated call replaces the earlier share instead of adding to it.
        mSharedImageUris.clear()
        mSharedVideoUris.clear()

        if (sharedMediaData.size > 0) {
            sharedMediaData.forEach {
                // Items that are not Uri are ignored, and a URI matching neither substring is
                // dropped. A URI containing both "images" and "video" goes into both lists.
                if (it is Uri) {
                    val uri = it.toString()
                    if (uri.contains("images")) {
                        mSharedImageUris.add(uri)
                    }
                    if (uri.contains("video")) {
                        mSharedVideoUris.add(uri)
                    }
                }
            }
        } else {
            // Even after this failure dialog the menu is still rebuilt below.
            fireEvent(ShowLoadingFailDialog(ViewUtils.getString(R.string.picture_share_loading_fail)))
        }

        // 게시판 보여주기
        updateMenuList()
    }

    /**
     * 로그아웃 처리
     */
    fun logout(context: Context) {
        // 로그아웃
        apiCoroutineScope.launch {
            // The result of the logout call is passed to logoutBlock together with the context.
            logoutUseCase.logout { success -> logoutBlock(success, context) }
        }
    }

    /**
     * A parent sees the child's thumbnail with the child request options, and other roles see
     * their own picture with the adult options; the URL may be null.
     */
    fun updateProfileImage(context: Context, imageView: ImageView) {
        if (roleInfoRepository.getMyRole()?.amIParent() == true) {
            val parentRole = roleInfoRepository.getMyRole() as? ParentRole
            val url: String? = parentRole?.child?.picture?.thumbnailUrl
            Glide.with(context)
                .load(url)
                .apply(ImageRequestOptions.DIOThumbChild)
                .into(imageView)
        } else {
            val url: String? = roleInfoRepository.getMyRole()?.getPicture()?.thumbnailUrl
            Glide.with(context)
                .load(url)
                .apply(ImageRequestOptions.DIOThumbAdult)
                .into(imageView)
        }
    }

    /**
     * 업로드할 파일 처리 시작
     */
    fun startProcessingUris() {
        // 처리 시작 알림
        fireEvent(ShareDoneState.INSTANCE)

        // Image info creation is started before video info creation, and the video part is
        // launched in its own coroutine on apiCoroutineScope.
        viewModelScope.launch(Dispatchers.IO) {
            startCreateImagesInfo()
            startCreateVideosInfo()
        }
    }

    private fun startCreateImagesInfo() {
        // Cleared so that a new run does not keep entries from an earlier one.
        sharedMedia.sharedImagesInfo.clear()

        // Listener and context are set before start, and the context comes from mContext, so
        // initData must already have run.
        ImageInfoTask(mSharedImageUris.toTypedArray(), FileUtil.ROOT_TALSARO_NAME + "./temp", true).apply {
            setListener(mediaInfoListener)
            setContext(mContext)
        }.start()
    }

    private fun startCreateVideosInfo() {
        apiCoroutineScope.launch(Dispatchers.IO) {
            startCreateVideosInfoBlock(this)
        }
    }

    // 처리된 이미지마다 업로드용 ImageInfo를 만들어 공유 목록에 추가
    fun createUploadImages(images: SelectedImages) {
        // Fires a zero-based index for each image so the screen can show progress.
        for (i in 0 until images.size()) {
            fireEvent(ProcessingImageNumber(i))

            val image = images.getImage(i)
            val info = ImageInfo()
            val file = File(image.filePathOriginal)
            val name = file.name
            val absolutePath = file.absolutePath
            val length = file.length()

            // 30MB 이상
            if (length >= 31457280L) {
                showToast("Processing ${i}th image - $EXCEED_MAX_UPLOAD_IMAGE_SIZE")
                continue
            }
            if (!file.exists()) {
                showToast("Processing ${i}th image - $FILE_NOT_EXIST")
                continue
            }

            // 공유받은 Uri가 가리키는 파일 정리
            if (mSharedImageUris[i].isNotNull()) {
                val pathFromUri = FileUtils.getPathFromUri(mContext, Uri.parse(mSharedImageUris[i]))
                if (pathFromUri.isNotNull()) {
                    val sharedFile = File(pathFromUri)
                    if (sharedFile.exists()) {
                        sharedFile.delete()
                    }
                }
            }

            if (absolutePath.isNotNull()) {
                info.original_file_path = absolutePath
            }
            info.setOriginal_file_name(name)
            info.setFile_size(length)
            info.setFile(file)
            info.setFileOriginalUri(mSharedImageUris[i])
            info.setOriginUriLoadType(1)

            val uploadPath = FileUtil.PATH_TALSARO_UPLOAD
            // 원본 해상도가 아니면 압축 및 리사이즈
            if (appPreference.getResolutionType() != 2) {
                // If compression returns null, the info keeps the original file.
                var resizedFile: File? = info.file
                if (resizedFile != null) {
                    resizedFile = ImageUtil.createJpgFileCompressAndResizing(uploadPath!!, info.file.absolutePath)
                }
                if (resizedFile != null) {
                    info.file = resizedFile
                    LazyLogFacade.i(TAG) { "resized image file: ${info.file}" }
                }
            }

            // The object rebuilt from the info's JSON is what gets added, and a null result adds
            // nothing for this image.
            CommonClass.fromJSon(ImageInfo::class.java, info.toJson())?.let {
                sharedMedia.sharedImagesInfo.add(it)
            }
        }

        // Fired once after the loop, whether or not any image was added.
        fireEvent(ShareUploadingState.INSTANCE)
    }

    /**
     * 공유하기 - 역할 선택
     */
    fun userSelectRole(roleSideMenuAdapter: RoleListAdapter, section: Int, index: Int) {
        // A null item from the adapter leaves everything unchanged.
        val role: Role? = roleSideMenuAdapter.getItem(section, index)

        if (role != null) {
            // True when the role number or the assign number differs from the current role;
            // selecting the same role skips the switch but still runs the approval check below.
            val isControl =
                roleInfoRepository.getMyRole()?.roleNo != role.roleNo ||
                roleInfoRepository.getMyRole()?.assignNo != role.assignNo

            if (isControl) {
                roleUseCase.setSelectRole(role)
                // 닉네임 키 초기화
                memberInfoRepository.clearUserNicknameKey()

                // 전체 정보 다시 불러오기
                apiCoroutineScope.launch(Dispatchers.IO) {
                    // Reloading is launched without waiting, and the callback is empty, so nothing
                    // here depends on its result.
                    loginUseCase.getAllInfo(true, false, false) {
                    }
                }

                // Work time is fetched only for an approved parent role.
                if (roleInfoRepository.isUserApproved()) {
                    if (roleInfoRepository.getMyRole()?.amIParent() == true) {
                        // Work 정보 조회
                        getWorkTimeList()
                    }
                }

                // center config
                getCenterModel()

                // 선택된 역할 위치 반영
                roleSideMenuAdapter.mCurrentPosition = roleSideMenuAdapter.getAdapterIndex(section, index)

                // 역할 변경 완료 이벤트
                fireEvent(SelectRoleComplete(role as Role))
            }

            // 승인 대기 중인 역할이면 실패 처리
            if ((roleInfoRepository.getMyRole()?.isUserApproved ?: null) == Role.STATUS_APPROVED.APPROVED_WAITING) {
                fireEvent(ShareFailedState.INSTANCE)
            }
        }
    }

    /**
     * Runs getWorkTimeListBlock on apiCoroutineScope and passes it the coroutine scope.
     */
    private fun getWorkTimeList() {
        apiCoroutineScope.launch {
            getWorkTimeListBlock(this)
        }
    }

    /**
     * Runs getCenterModelBlock the same way, and it is called after every role switch.
     */
    private fun getCenterModel() {
        apiCoroutineScope.launch {
            getCenterModelBlock(this)
        }
    }
}
