/*
 * Drives the screen for writing a new open-board post or editing an existing one: a title, a body,
 * attached images or a video, and a set of receiving classes, with sending handed to the base
 * class through GatheringDataLoader. onCreate picks where the model comes from (a JSON extra when
 * editing, saved unsent data for a new post, or the saved Bundle after recreation), then builds
 * views, listeners and the attachment helper in a fixed order. updateGatheringData copies the
 * form, the chosen class ids and the media into a model; the same method fills the model that is
 * sent and the snapshots compared on back press. Spell-check corrections, media pickers and the
 * preview editor all report back through onActivityResult, keyed by request code.
 */
package com.dradalia.talsaro.openboard

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cf.OpenBoardWriteBinding
import app.databinding.ClassItemBinding2

import com.classnote.android.release.R

import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.widget.ChildViewFinder
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.layout.SendingTypeLayout

import app.resize.ImageResizer
import ads.request.RemoteConfig
import session.UserSession

import java.util.Calendar
import java.util.Locale

import dialog.AlertDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import oi.GuideListener
import oi.OpenBoardGuideDialog
import oi.OpenBoardTypeDialog
import dialog.PermissionPrompt
import oi.ReceiverTypeDialog
import oi.SpellCheckConfirmDialog

import qf.KeyboardUtils.FocusRunnable

import retrofit2.Call
import retrofit2.Response

import api.ApiCallback
import api.ApiError

import com.dradalia.talsaro.util.FileUtil
import app.prefs.TalsaRoPrefs

import logging.LogFacade
import util.ScreenInfo
import util.StringHelper

import zd.AttachmentsHelper

import ve.ImageCache
import ve.ImageLoader

/**
 * The activity is its own click listener for the form's buttons and the attachment rows, and it is
 * the listener that GatheringDataLoader calls back to gather the model before sending.
 */
class OpenBoardWriteActivity : BaseWriteActivity<OpenBoardModel>(), View.OnClickListener, GatheringDataLoader
.GatheringDataListener<OpenBoardModel> {
	
	companion object {
		/**
		 * Bundle key under which onSaveInstanceState writes openBoardItem as JSON and restoreState
		 * parses it back.
		 */
		private const val KEY_EDITING_MODEL = "mOpenBoardItem"
	}
	
	private lateinit var binding: OpenBoardWriteBinding
	// When true, ClassListAdapter shows a single "all" item, and updateGatheringData sends a null
	// classes_to for a new post instead of the selected ids.
	private var allClassesSelected: Boolean = false
	// Carried across recreation under the "chooser_type" Bundle key; it is restored in
	// onRestoreInstanceState before super runs.
	private var chooserType = 0
	// Carried across recreation under the "media_path" Bundle key, in the same way as chooserType.
	private var mediaPath: String? = null
	private var mediaManager: AttachmentsHelper? = null
	private var imageLoader: ImageLoader? = null
	// Keeps the spell-check suggestion dialog to one showing per activity instance, so the next
	// send attempt goes through.
	private var grammarPopupShown = false
	// Set only when editing, from a non-blank "draftItem" extra; isFromArchive and getModel read
	// its id, modified and is_normal.
	private var archiveModel: ArchiveModel? = null
	// Index last chosen in SendingTypeLayout. 1 titles the menu item "save", and 2 titles it
	// "reservation" and makes validateValues require a scheduled time.
	private var sendingType = 0
	private lateinit var scheduleSettingDialog: DateTimePickerDialog
	private lateinit var sendingTypeController: GatheringDataLoader<OpenBoardModel>
	// When this is true, onCreate does not refresh draftModel after the form is filled. The
	// baseline then stays the empty form from initNewPost, so back press treats the restored text
	// as a change and asks for confirmation.
	var isRestoredUnsentData = false  // unsent 데이터 복원 여부
	// True only when the "board_item" extra parsed to a model. It is used with !isNewPost for the
	// "finish" menu title, and it suppresses the guide and the tooltip.
	private var editingExisting = false
	// Nullable and reassigned several times during onCreate; initializeData, getBoardTitle and
	// onSaveInstanceState dereference it with !!, so it must be non-null by then.
	private var openBoardItem: OpenBoardModel? = OpenBoardModel()
	// Baseline snapshot of the form; onBackPressed compares a fresh gathering against it to decide
	// whether to ask before leaving.
	private val draftModel = OpenBoardModel()

	// Kept alongside selectedClassNames. ClassViewHolder removes the same index from both lists,
	// so they are expected to line up, but in the center-post path the names hold one "all" label
	// while the ids can hold every class.
	private val selectedClassIds = java.util.ArrayList<Long>()
	private val selectedClassNames = java.util.ArrayList<String?>()
	private val classAdapter = ClassListAdapter()
	// Cleared while a send is in progress and restored by the writeWithUploadService callback;
	// onPrepareOptionsMenu turns it into the confirm item's enabled state.
	private var sendEnabled = true

	// Recomputes the copy and spell-check button states on every edit of the body.
	private val contentWatcher: TextWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
		}
		
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		
		override fun afterTextChanged(s: Editable?) {
			val characterCount = s?.length ?: 0
			// The toast repeats on every change while the length is 5000 or more; this code does
			// not truncate the text.
			if (characterCount >= 5000) {
				val msg = this@OpenBoardWriteActivity.getString(R.string.input_message_length_limit, 5000)
				showAlertToast(msg)
			}
			
			binding.apply {
				// Spell-check state is managed only for the Korean country code, matching
				// updateSpellCheckButton, which hides the button elsewhere.
				if (UserSession.isEqualCountryCode(Locale.KOREA.country)) {
					if (characterCount < 2) {
						btnSpellCheck.tag = false
						btnSpellCheck.status = 0
					} else {
						// The tag becomes true only after a corrected text comes back (status 2).
						// Without this check, typing more would drop a corrected state back to 1;
						// below two characters it always resets to 0. The cast needs the tag set
						// in setupViews before any text event.
						if (!(btnSpellCheck.tag as Boolean)) {
							btnSpellCheck.tag = false
							btnSpellCheck.status = 1
						}
					}
				}
				
				// The copy button is enabled only while the body has at least one character.
				btnCopy.status = if (characterCount > 0) 1 else 0
				btnCopy.isClickable = characterCount > 0
			}
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding = OpenBoardWriteBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The base onCreate may already have finished the activity, so no views or data are set up
		// in that case.
		if (isFinishing) {
			return
		}
		
		initImageLoader()
		
		openBoardItem = OpenBoardModel()
		
		// A null Bundle means a fresh start, where the intent decides between edit and new post;
		// otherwise the model comes back from the saved state.
		if (savedInstanceState == null) {

			val model = CommonClass.fromJSon(OpenBoardModel::class.java, intent.getStringExtra("board_item"))
			openBoardItem = model
			
			if (model == null) {
				initNewPost()
			} else {
				editingExisting = true
				setEditingModel(model)

				loadDraftState()
			}

			// Shown for edits, including edits restored from unsent data that is not new.
			if (!isNewPost) {
				showAlertToast(R.string.no_push_in_case_modify)
			}

		} else {
			restoreState(savedInstanceState)
		}

		// Runs asynchronously and nothing here waits for it; apiClassList fills
		// UserSession.mNewClassList page by page.
		if (UserSession.mNewClassList.size <= 0)
			apiClassList()

		// Parsing in restoreState or from the extra may leave this null; it is replaced so that
		// the !! in initializeData holds.
		if (openBoardItem == null) {
			openBoardItem = OpenBoardModel()
		}
		// Order matters. setupViews sets btnSpellCheck.tag and attaches contentWatcher before
		// fillFormFields calls setText, and the watcher casts that tag.
		initializeData()
		setupViews()
		initPreviewList()
		fillFormFields()
		updateSpellCheckButton()
		
		// A fresh baseline is taken only when no unsent data was restored (see
		// isRestoredUnsentData).
		if (!isRestoredUnsentData) {
			updateGatheringData(draftModel)
		}
		
		// The "lorsalio" extra defaults to true, and the request is made only for nursery or
		// teacher users.
		if (intent.getBooleanExtra("lorsalio", true)) {
			if (UserSession.amINursery() || UserSession.amITeacher()) {
				ImageResizer.requestClassChildInfo()
			}
		}
		
		RemoteConfig.refreshRemoteConfig()
		
		setTiaraPageInfo("openboardWrite", "openboard")
		showOpenBoardGuide()
	}
	
	/**
	 * 기존 데이터를 폼 필드에 채운다.
	 */
	private fun fillFormFields() {
		// setText triggers contentWatcher, so the copy and spell-check buttons follow the loaded
		// text.
		binding.edtSubject.setText(openBoardItem?.title)
		binding.edtContent.setText(openBoardItem?.content)
		binding.edtContent.setHint(R.string.open_board_content_hint)
	}
	
	private fun updateSpellCheckButton() {
		// Status 0 for zero or one character and 1 otherwise; outside Korea the button is hidden
		// whatever its status.
		binding.btnSpellCheck.status = if (binding.edtContent.length() <= 1) 0 else 1
		if (!UserSession.isEqualCountryCode(Locale.KOREA.country)) {
			binding.btnSpellCheck.visibility = View.GONE
		}
	}
	
	private fun initializeData() {
		// The loader receives this activity as its listener and the optional archive model;
		// openBoardItem must be non-null by this point.
		sendingTypeController = GatheringDataLoader(this, openBoardItem!!, archiveModel, this)
		
		binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
			override fun onItemSelected(selectedIndex: Int) {
				sendingType = selectedIndex
				invalidateOptionsMenu()
			}
			
			override fun showScheduleDialog() {
				// A scheduled time that is no longer valid is cleared, and the picker's preset
				// selection is reset with -1, before the dialog opens.
				if (!scheduleSettingDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.scheduledTime)) {
					binding.layoutSendingTypeRoot.scheduledTime = null
                    scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleSettingDialog.show()
            }
        })
        
		// Assigned after the listener is registered; the listener reads scheduleSettingDialog only
		// when a callback fires later, so this order holds only while registration itself triggers
		// no callback.
		scheduleSettingDialog = DateTimePickerDialog(
            this,
        ) { dt: Calendar? ->
            binding.layoutSendingTypeRoot.scheduledTime = dt
        }
    }
    
    private fun initNewPost() {
        // Taken before fillFormFields and before mediaManager exists, so this snapshot holds empty
        // text and no media.
        updateGatheringData(draftModel)
        
        isRestoredUnsentData = false
        // restoreUnsentData returns null when the stored JSON is missing or does not parse, and
        // the post then starts from an empty model.
        val restoredSavedModel = restoreUnsentData()
        if (restoredSavedModel == null) {
            openBoardItem = OpenBoardModel()
        } else {
            openBoardItem = restoredSavedModel
            isRestoredUnsentData = true
        }
        
        updateUISelectClassesLayout(true)
    }
    
    private fun loadDraftState() {
        run {
            val json = intent.getStringExtra("draftItem")
            // A missing, empty or whitespace-only "draftItem" leaves archiveModel null.
            if (json != null && json.trim { it <= ' ' }.isNotEmpty()) {
                archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, json)
            }
        }
        
        // A restored model keeps the class selection it already carries, so nothing is rebuilt
        // here.
        if (openBoardItem?.getIsRestored() == true) {
            return
        }
        
        // A center post selects every class for nursery users, or the user's own class when
        // getMyClassNo() is not -1. Either way a single "all" label is added to the names.
        if (openBoardItem?.isCenterPost() == true) {
            allClassesSelected = true
            if (UserSession.amINursery()) {
                for (c in UserSession.mNewClassList) {
                    selectedClassIds.add(c.id)
                }
                selectedClassNames.add(resources.getString(R.string.open_board_receiver_all_type))
            } else if (UserSession.getMyClassNo() != -1L) {
                selectedClassNames.add(resources.getString(R.string.open_board_receiver_all_type))
                selectedClassIds.add(UserSession.getMyClassNo())
            }
        } else {
            // to_class, cls and classes_to are all merged without de-duplication, so an id present
            // in more than one field is added more than once.
            openBoardItem?.to_class?.let {
                selectedClassIds.add(it.toLong())
            }
            
            openBoardItem?.cls?.let {
                selectedClassIds.add(it.toLong())
            }

            openBoardItem?.classes_to?.let {
                selectedClassIds.addAll(it)
            }
            
            // Drops ids that are not in the session class list and appends the matching names in
            // the same order. For example, ids [3, 9] with only class 3 known leave ids [3] and
            // names [name of 3].
            val iterator = selectedClassIds.iterator()
            while (iterator.hasNext()) {
				val id = iterator.next()
                var isExist = false
                for (c in UserSession.mNewClassList) {
                    if (c.id == id) {
                        selectedClassNames.add(c.name)
                        isExist = true
                    }
                }

                if (!isExist) {
                    iterator.remove()
                }
            }
        }
    }
    
    // The callback runs whenever the attachment count changes and keeps the "show all" label and
    // the count text current.
    private fun initPreviewList() {
        val manager = AttachmentsHelper(
            this,
            binding.layoutPreview.previewList,
        ) { count: Int, hasVideo: Boolean ->
            binding.layoutPreview.lblShowAll.visibility = if (count > 0 && (count != 1 || !hasVideo)) View.VISIBLE else View.GONE
            binding.layoutPreview.lblItemCount.text = String.format(
                "%d/%d",
                count,
                50,
            )
        }
        mediaManager = manager
        // Seeds the helper with the model's existing attachments and a limit of 50 items, the same
        // limit shown in the count label.
        manager.init(openBoardItem?.attached_images, openBoardItem?.attached_video, 50)
        
        binding.apply {
            // The selected classes appear as a horizontal strip of chips backed by classAdapter.
            includedSelectClasses.recyclerViewClasses.layoutManager = LinearLayoutManager(
                this@OpenBoardWriteActivity,
                LinearLayoutManager
                    .HORIZONTAL,
                false
            )
            includedSelectClasses.recyclerViewClasses.adapter = classAdapter
        }

    }
    
    private fun updatePreviewCount() {
        // A null manager shows "0/50".
        binding.layoutPreview.lblItemCount.text = String.format("%d/%d", mediaManager?.allFileCount ?: 0, 50)
        mediaManager?.notifyDataSetChanged()
    }
    
    private fun setupViews() {
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            if (isNewPost) R.string.open_board_new else R.string.open_board_edit,
            2,
        )
        
        if (isNewPost) {
            // A new post opened from an archive with classes already chosen gets the class picker
            // locked. An edit is locked as well and also loses the sending-type bar.
            if (isFromArchive && selectedClassIds.isNotEmpty()) {
                disableSelectClassesLayout()
            }
        } else {
            invalidateOptionsMenu()
            resetLayoutMargins()
            disableSelectClassesLayout()
        }
        
        binding.apply {
            edtContent.addTextChangedListener(this@OpenBoardWriteActivity.contentWatcher)
            btnCopy.setOnClickListener(this@OpenBoardWriteActivity)
            btnSpellCheck.tag = false
            btnSpellCheck.setOnClickListener(this@OpenBoardWriteActivity)
            layoutPreview.lblShowAll.setOnClickListener(this@OpenBoardWriteActivity)
            includedSelectClasses.layoutSelectClasses.setOnClickListener(this@OpenBoardWriteActivity)
            includedSelectClasses.lblSelectClasses.text = getString(R.string.open_board_select_receiver)
            includedSelectClasses.btnSelectClasses.setOnClickListener(this@OpenBoardWriteActivity)
        }
    }
    
    /**
     * 발송 방식 레이아웃을 숨기고 본문 레이아웃의 여백을 없앤다.
     */
    private fun resetLayoutMargins() {
        // The cast requires the body layout to sit inside a FrameLayout; any other parent type
        // throws ClassCastException.
        binding.layoutSendingTypeRoot.visibility = View.GONE
        val params = binding.layoutOpenBoardWrite.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutOpenBoardWrite.layoutParams = params
    }
    
    /**
     * 원의 반 목록을 페이지 단위로 모두 불러온다.
     */
    fun apiClassList() {
        // Paging starts at page 1 with 500 items per page. The callback clears the cache on the
        // first page, appends each page, and re-enqueues itself while next > 0; for example next =
        // 2 and then 0 makes two requests. Progress closes only after the last page or a failure.
        queryPopup(2100)
        val centerId = UserSession.getCenterNo()
        val params = HashMap<String, Int>()
        params["page"] = 1
        params["page_size"] = 500
        
        MyApp.mApiService.class_list(centerId, params)
            .enqueue(object : ApiCallback<ClassListResponse?>(this) {
                override fun onSuccess(model: ClassListResponse?, response: Response<ClassListResponse?>, originCall: Call<ClassListResponse?>): Boolean {
                    if (model != null) {
                        if (model.previous < 1) {
                            UserSession.mNewClassList.clear()
                        }
                        UserSession.mNewClassList.addAll(model.results)
                        val next = model.next
                        if (next > 0) {
                            params["page"] = next
                            MyApp.mApiService.class_list(centerId, params).enqueue(this)
                            // Returning true here hands the progress and result on to the chained
                            // request instead of finishing.
                            return true
                        }
                    }
                    closeProgress()
                    return false
                }
                
                override fun onFailure(error: ApiError<ClassListResponse?>): Boolean {
                    closeProgress()
                    return false
                }
            })
    }
    
    fun apiOpenBoardWrite() {
        // Validation runs first, so a rejected form never reaches the grammar prompt or the trial
        // check.
        if (!validateValues()) return
        
        if ((binding.edtContent.text.length > 1) && isNewPost) {
            val remoteConfigInstance = RemoteConfig.getInstance()
			// The suggestion dialog appears only for a new post with more than one character, when
			// the "hasEnteredGrammerFunction" preference is unset, the remote flag is on and the
			// button is visible. Confirming it runs the spell check, and the user must press send
			// again afterwards.
			if (!TalsaRoPrefs.getInstance().getBoolean("hasEnteredGrammerFunction", false) && remoteConfigInstance.isGrammarRecommendPopupEnable) {
                if (binding.btnSpellCheck.visibility == View.VISIBLE) {
					if (!grammarPopupShown) {
						SpellCheckConfirmDialog.show(this) {
                            onClick(binding.btnSpellCheck)
                        }
                        grammarPopupShown = true
                        // 여기서 return하지 않으면 confirm대기중 보내기가 진행되어 함수 전체를 빠져나감
                        return
                    }
                }
            }
        }
        
        if (UserSession.isTrial()) {
            showToast(getString(R.string.not_available_in_trial_mode))
            return
        }
        
        // The menu is disabled until the upload callback sets sendEnabled back and invalidates the
        // menu.
        showProgress(R.string.progress_sending, false)
        sendEnabled = false
        invalidateOptionsMenu()
        
        sendingTypeController.writeWithUploadService(binding.layoutSendingTypeRoot.selectedIndex, 14) {
            sendEnabled = true
            invalidateOptionsMenu()
        }
    }
    
    override fun sendGA(errorCount: Int) {}

    // getModel treats 3101 and 3104 as write and modify and returns the post itself for them;
    // other task types are wrapped in an ArchiveModel.
    override fun getTaskApi(): Int = 3100
    override fun getWriteTargetApi(): Int = 3101
    override fun getModifyTargetApi(): Int = 3104
    override fun getUnsentDataKey(): String = "open_board_unsent_data"


    /**
     * 클래스 선택 레이아웃 레이아웃을 화면에 표시하지 않은 상태로 처리
     */
    fun disableSelectClassesLayout() {
        binding.includedSelectClasses.apply {
            lblSelectClasses.visibility = View.GONE
            btnSelectClasses.visibility = View.GONE
            btnSelectClasses.isClickable = false
            layoutSelectClasses.isClickable = false
        }
    }

    override fun getOriginPaths(): HashMap<String, String>? = null

    override fun getTargetDraftKey(): String = "bbs_draft"
    override fun getTargetScheduledKey(): String = "bbs_schedule"
    override fun getNotificationTargetBoard(): String = "bbs"
    override fun getStoreSentLastOption(): HashMap<String, Any>? = null
    override fun shouldDeleteAfterSendImages(): Boolean = false

	// For write or modify this returns openBoardItem, creating it if it is null. Any other task
	// gets an ArchiveModel of type "bbs" that carries the post, plus the archive's id, modified
	// and is_normal when the post came from an archive.
	override fun getModel(taskType: Int): BoardModel {
        val model: BoardModel
        if (taskType == 3101 || taskType == 3104) {
            var item = openBoardItem
            if (item == null) {
                item = OpenBoardModel()
                openBoardItem = item
            }
            model = item
        } else {
            model = ArchiveModel().apply {
                if (isFromArchive) {
                    id = archiveModel?.id
                    modified = archiveModel?.modified
                    is_normal = archiveModel?.is_normal
                }
                openBoardObject = openBoardItem
                type = "bbs"
                // Only task types 2501 and 2502 get a scheduled value, taken as the Date of the
                // picker's Calendar when one was chosen.
                if (taskType == 2501 || taskType == 2502) {
                    binding.layoutSendingTypeRoot.scheduledTime?.let {
                        this.scheduled = it.time
                    }
                }
            }
        }
        return model
    }


	// Throws if openBoardItem is null; onCreate replaces a null model before the form is used.
	override fun getBoardTitle(): String = openBoardItem!!.title

    override fun getVideo(): VideoInfo? = mediaManager?.video
    // Returns an empty list rather than null when there is no attachment helper.
    override fun getImages(): ArrayList<ImageInfo> = mediaManager?.images ?: java.util.ArrayList<ImageInfo>()
    override fun getAttachedFileBaseList(): ArrayList<FileBase>? {
        // Returns a new list holding the helper's images, or null when there is no helper.
        val images = mediaManager?.images ?: return null
        return java.util.ArrayList(images)
    }

    /**
     * 클래스 선택 레이아웃의 UI를 업데이트 한다
     */
    fun updateUISelectClassesLayout(shouldDisableClassItem: Boolean) {
        // Passing true means nothing is selected, so the prompt label and the highlighted button
        // are shown. Passing false hides the label and uses the plain button shape.
        if (shouldDisableClassItem) {
            binding.includedSelectClasses.lblSelectClasses.visibility = View.VISIBLE
            binding.includedSelectClasses.lblSelectClasses.text = getString(R.string.open_board_select_receiver)
            binding.includedSelectClasses.btnSelectClasses.setBackgroundResource(R.drawable.button_rounded_kidsnotered)
        } else {
            binding.includedSelectClasses.lblSelectClasses.visibility = View.GONE
            binding.includedSelectClasses.btnSelectClasses.setBackgroundResource(R.drawable.shape_notice_select_class_button)
        }
        
        // For an edit the class selection stays fixed whatever the argument was.
        if (!isNewPost) {
            binding.includedSelectClasses.btnSelectClasses.visibility = View.GONE
            binding.includedSelectClasses.layoutSelectClasses.isClickable = false
            binding.includedSelectClasses.btnSelectClasses.isClickable = false
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Lets image loading resume after onPause told the loader to exit its tasks early.
        imageLoader?.setExitTasksEarly(false)
    }
    
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Both keys are read before super so that the values are in place before base restoration
        // continues.
        if (savedInstanceState.containsKey("chooser_type")) {
            chooserType = savedInstanceState.getInt("chooser_type")
        }
        
        if (savedInstanceState.containsKey("media_path")) {
            mediaPath = savedInstanceState.getString("media_path")
        }
        
        super.onRestoreInstanceState(savedInstanceState)
    }
    
    override fun onPause() {
        super.onPause()
        // Stops pending thumbnail work early and flushes the disk cache while the screen is
        // hidden.
        imageLoader?.apply {
            setPauseWork(false)
            setExitTasksEarly(true)
            flushCache()
        }
    }
    
    override fun onDestroy() {
        // The caches are closed before super.onDestroy.
        imageLoader?.apply {
            clearMemCache()
            closeCache()
        }
        super.onDestroy()
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        // Stores openBoardItem as it stands; the form text is not gathered into it first. Throws
        // if the model is null.
        outState.putString(KEY_EDITING_MODEL, openBoardItem!!.toJson())
        
        outState.putInt("chooser_type", chooserType)
        outState.putString("media_path", mediaPath)
        super.onSaveInstanceState(outState)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // The parse can yield null, in which case an empty model is used instead.
        openBoardItem = CommonClass.fromJSon(OpenBoardModel::class.java, savedInstanceState.getString(KEY_EDITING_MODEL))

        if (openBoardItem != null) {
            // For a center post this rebuilds the "all" selection like loadDraftState does, but
            // from getMyClass() for non-nursery users; otherwise only the classes_to ids come
            // back, and no names are added.
            if (openBoardItem!!.isCenterPost()) {
                if (UserSession.amINursery()) {
                    for (c in UserSession.mNewClassList) {
                        selectedClassIds.add(c.id)
                    }
                } else {
                    UserSession.getMyClass()?.id?.let { selectedClassIds.add(it.toLong()) }
                }
                selectedClassNames.add(resources.getString(R.string.open_board_receiver_all_type))
            } else if (openBoardItem!!.classes_to != null) {
                selectedClassIds.addAll(openBoardItem!!.classes_to!!)
            }
        } else {
            openBoardItem = OpenBoardModel()
        }
    }
    
    internal fun addAttachedFile(fileInfo: FileBase?) {
        // Both the helper and the file must be non-null; otherwise the call does nothing.
        if (mediaManager != null && fileInfo != null) {
            mediaManager!!.add(fileInfo)
            updatePreviewCount()
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request 500 is shared. The result code picks the case: 501 for one image, 502 for
        // several images, 503 or 504 for a video, 505 for an error message.
        if (requestCode == 500) {
            when (resultCode) {
                RESULT_CANCELED -> {
                    mediaManager?.notifyDataSetChanged()
                }
                
                501 -> {
					// The size prompt may ask for confirmation before the image is attached; the
					// upload size defaults to 0.0 without a helper.
					val image = CommonClass.fromJSon(ImageInfo::class.java, intent!!.getStringExtra("image"))
					closeProgress()
					if (image != null) {
						val imageToUploadSize = mediaManager?.calculateToUploadPhotoSize(image) ?: 0.0
						PermissionPrompt.showIfNecessary(this, imageToUploadSize, R.string.upload) {
							addAttachedFile(image)
						}
					}
                }
                
                502 -> {
					val imageListType = ImageInfoListTypeToken().type
					val jsonString = intent!!.getStringExtra("multi")
					// The JSON list is filtered to ImageInfo elements, so other elements are
					// dropped and an empty result attaches nothing.
					val imageList = CommonClass.fromArrayJson(imageListType, jsonString)
					val images = java.util.ArrayList<ImageInfo>()
					(imageList as? java.util.ArrayList<*>)?.forEach { item ->
						(item as? ImageInfo)?.let { images.add(it) }
					}
					if (images.isNotEmpty()) {
						val imageToUploadSize = mediaManager?.calculateToUploadPhotoSize(images) ?: 0.0
						PermissionPrompt.showIfNecessary(this, imageToUploadSize, R.string.upload, ImageListProcessor(images, this))
                    }
                }
                
                503, 504 -> {
					val videoJson = intent?.getStringExtra("video")
					val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, videoJson)
					addAttachedFile(videoInfo)
					// Only result 504 records the "path" extra as the video's original file path.
					if (resultCode == 504 && videoInfo != null) {
						videoInfo.original_file_path = intent?.getStringExtra("path")
                    }
                }
                
                505 -> {
                    // A null intent returns here, which also skips the closeProgress call below.
                    if (intent == null) return

                    val errorMessage = intent.getStringExtra("error")
                    if (errorMessage != null && errorMessage.trim { it <= ' ' }.isNotEmpty()) {
                        DialogBuilder.show(this@OpenBoardWriteActivity, errorMessage)
                    }
				}
            }
        }
        
        // A corrected text from GrammarCheckActivity replaces the body. Each map entry colors the
        // range from key to value in blue; for example {4: 7} colors characters 4 to 6. An
        // out-of-range span throws, and the exception is caught and logged.
        if (resultCode == RESULT_OK && requestCode == 500 && intent != null) {
            val correctedContent = intent.getStringExtra("correct")
            val indexExtra = intent.getSerializableExtra("index")
            val indexMap = indexExtra as? HashMap<Int, Int>
            try {
                if (correctedContent == null || correctedContent.trim { it <= ' ' }.isEmpty()) return
                val stringBuilder = SpannableStringBuilder(correctedContent)
                if (indexMap != null) {
                    for (key in indexMap.keys) {
                        val end = indexMap[key]!!
                        stringBuilder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), key, end, 0)
                    }
                    // Tag true with status 2 marks the text as corrected, so contentWatcher keeps
                    // that state while the user keeps typing.
                    binding.btnSpellCheck.apply {
                        tag = true
                        status = 2
                    }
                }
                binding.edtContent.setText(stringBuilder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        closeProgress()
        
        // Request 5 comes from EditablePreviewActivity. The helper is re-initialized with the
        // edited image list while the current video is kept.
        if (resultCode == RESULT_OK && requestCode == 5 && intent != null) {
			mediaManager?.also { manager ->
				val imageListType = ImageInfoWildcardListTypeToken().type
				val imageString = intent.getStringExtra("images")
				val imageList = CommonClass.fromArrayJson(imageListType, imageString)
				val imageInfoList = (imageList as? java.util.ArrayList<*>)?.let { list -> java.util.ArrayList<ImageInfo>().apply { list.forEach { item -> (item as? ImageInfo)?.let { add(it) } } } }
				manager.init(imageInfoList, mediaManager?.video, 50)
            }
        }
    }
    
    override fun onBackPressed() {
        // Gathers the current form into a new model, so the check sees unsaved edits without
        // touching openBoardItem.
        val currentDraftModel = OpenBoardModel()
        updateGatheringData(currentDraftModel)
        
        // A missing helper counts as having media, because the == true comparison turns null into
        // false, and the dialog is shown.
        val hasNoNewMedia = mediaManager?.let {
            it.notSentImageList?.isEmpty() == true && it.isEmptyNotSentVideo
        } == true
        
        // With no text change and no unsent media the screen closes at once with result 191;
        // otherwise the same exit waits for confirmation.
        if (isDraftUnchanged(draftModel, currentDraftModel) && hasNoNewMedia) {
            leaveWithoutConfirm()
            setResult(191)
            super.onBackPressed()
            MyApp.mKage.cancel()
            return
        }
        
        val title = binding.includedToolbar.toolbar.title.toString()
        val message = getString(if (isNewPost) R.string.cancel_editing_confirm_msg else R.string
            .cancel_editing_confirm_msg_edit)
        DialogBuilder.Builder().with(this).title(title).content(message).cancel(R.string.cancel_no).confirm(R.string.confirm_yes) {
            leaveWithoutConfirm()
            setResult(191)
            super.onBackPressed()
            MyApp.mKage.cancel()
        }.build().show()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Taps are ignored while a progress dialog is showing, which prevents a second send.
        if (item.itemId == R.id.menu_confirm && !isProgressShowing()) {
            apiOpenBoardWrite()
            return true
        }
        
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        item.setEnabled(sendEnabled)
        // The title follows the sending type; an existing post being edited always shows "finish"
        // instead.
        item.title = when (sendingType) {
            1 -> getString(R.string.save)
            2 -> getString(R.string.reservation)
            else -> getString(R.string.send2)
        }
        if (editingExisting && !isNewPost) {
            item.title = getString(R.string.finish)
        }
        
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onClick(view: View) {
        // Every click is dropped while finishing or while a progress dialog is showing.
        if (isFinishing || isProgressShowing()) {
            return
        }
        
        when {
            view === binding.btnCopy -> {
                MyApp.copyToClipboard(this, binding.edtContent.text.toString())
            }
            
            view.id == R.id.imgStatus -> {
                // Attachment rows store their root view in the clicked view's tag, and the root
                // stores its VideoInfo under R.id.layoutRootView.
                val layoutRootView = view.tag as View
                val video = layoutRootView.getTag(R.id.layoutRootView) as VideoInfo
                
                // When the last result failed and the status is -3, the row's retry button is
                // clicked for the user.
                if (!KageFileManager.mLastResult && KageFileManager.getStatus() == -3) {
                    ChildViewFinder.get<View?>(layoutRootView, R.id.btnNotiVideo)?.performClick()
                }
                
                if (KageFileManager.getStatus() == -1) {
					// A local uri is played directly, without a prompt; otherwise a streaming URL
					// is built from the access key and playback waits for PermissionPrompt.
					val videoUri = video.detailinfo?.localUri ?: Uri.parse(KageFileManager.getStreamingURL(video.access_key, "video_high.mp4"))
					val intent = Intent(this, PreviewMovieActivity::class.java).apply {
						putExtra("uri", videoUri.toString())
						putExtra("already_upload", true)
					}
					if (video.detailinfo?.localUri != null) {
						startActivityForResult(intent, 100)
					} else {
						PermissionPrompt.showIfNecessary(this, R.string.play) {
							startActivityForResult(intent, 100)
						}
					}
                } else {
					ChildViewFinder.get<View?>(layoutRootView, R.id.btnDelVideo)?.performClick()
				}
            }
            
			view.id == R.id.btnNotiVideo -> {
				val layoutRootView = view.tag as View
				val info = layoutRootView.getTag(R.id.layoutRootView) as FileBase
				// Item 0 resends and item 1 deletes. A video resumes its upload through offset_up,
				// and any other file resends the whole post.
				AlertDialogBuilder(this).setItems(arrayOf<CharSequence>(getString(R.string.resend_video), getString(R.string.delete))) { _, which ->
					val deleteButton = ChildViewFinder.get<View?>(layoutRootView, R.id.btnDelVideo)
					val retryButton = ChildViewFinder.get<View?>(layoutRootView, R.id.btnNotiVideo)
					val statusImageView = ChildViewFinder.get<ImageView?>(layoutRootView, R.id.imgStatus)
					when (which) {
						1 -> {
							deleteButton?.performClick()
						}
						
						0 -> {
							if (info is VideoInfo) {
								MyApp.mKage.offset_up()
								retryButton?.visibility = View.GONE
								statusImageView?.setImageResource(R.drawable.btn_icon_video_delete)
							} else {
								apiOpenBoardWrite()
							}
						}
					}
				}.create().show()
            }
            
			view.id == R.id.btnDelFile -> {
				val fileView = view.tag as LinearLayout
				val info = fileView.tag as FileInfo
				info.file?.also { file ->
					if (file.absolutePath.contains(FileUtil.PATH_UPLOAD)) {
						info.file.delete()
					}
				}
                binding.layoutFiles.removeView(fileView)
                // The file container hides itself once its last row is gone.
                binding.layoutFiles.visibility = if (binding.layoutFiles.childCount == 0) View.GONE else View.VISIBLE
            }
            
            view === binding.layoutPreview.lblShowAll -> {
				Intent(this, EditablePreviewActivity::class.java).also { intent ->
					intent.putExtra("images", CommonClass.toArrayJson(mediaManager?.images))
					// Sends the images as JSON along with their count; the edited list comes back
					// under request code 5.
					intent.putExtra("imageCount", mediaManager?.images?.size ?: 0)
					startActivityForResult(intent, 5)
				}
            }
            
            view === binding.includedSelectClasses.layoutSelectClasses || view === binding.includedSelectClasses.btnSelectClasses -> {
                // An existing post cannot change its receivers.
                if (!isNewPost) {
                    showAlertToast(R.string.cant_change_class_already_selected)
                    return
                }

                // The button always opens the dialog, but a tap on the layout opens it only when
                // no class is selected yet.
                if (view === binding.includedSelectClasses.btnSelectClasses || selectedClassIds.isEmpty()) {
                    showReceiverDialog()
                }
            }
            
			view === binding.btnSpellCheck -> {
				// Needs a visible button, the Korean country code and at least two characters; the
				// result comes back under request code 500.
				if (binding.btnSpellCheck.isShown && UserSession.isEqualCountryCode(Locale.KOREA.country) && binding.edtContent.text.length >= 2) {
					Intent(this, GrammarCheckActivity::class.java).also { intent ->
						intent.putExtra("content", binding.edtContent.text.toString())
						intent.putExtra("fromActivity", this@OpenBoardWriteActivity.javaClass.simpleName)
						startActivityForResult(intent, 500)
					}
				}
			}
        }
    }

    override fun updateGatheringData(model: OpenBoardModel) {
		// requestInit resets the model first, so fields that are not set below keep whatever
		// requestInit leaves.
		model.requestInit()
		model.center = UserSession.getCenterNo()
		model.title = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
		model.content = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        if (UserSession.amIParent()) {
            model.child_id = UserSession.getSelectedChildNo()
        }

        // A new post carries the author and the selected class ids, or null classes_to when every
        // class is chosen. An edit always sends null classes_to.
        if (model.isNewPost()) {
            model.author_name = UserSession.getUserNickname2()
            if (!allClassesSelected && openBoardItem != null) {
                model.setClasses_to(selectedClassIds)
            } else {
                model.setClasses_to(null)
            }
        } else {
            model.setClasses_to(null)
        }

        // Images go in as null rather than an empty list, and the video only when the helper
        // reports one. Without a helper, media fields are left untouched.
        mediaManager?.also { manager ->
            val images = manager.images
            model.setAttachedImages(if (images.isNullOrEmpty()) null else images)
            model.setAttachedVideo(if (manager.hasVideo()) manager.video else null)
        }
    }
    
    private fun validateValues(): Boolean {
        // Checks run in order and the first failure supplies the message, with a side effect that
        // focuses the field or opens the picker. Removing \p{Z} first makes a title of only
        // no-break spaces count as empty.
        val errorMessage = when {
            selectedClassIds.isEmpty() -> getString(R.string.open_board_select_receiver_please)
            binding.edtSubject.text.toString().replace("\\p{Z}".toRegex(), "").trim { it <= ' ' }.isEmpty() -> getString(R.string.enter_subject).also {
                binding.edtSubject.apply { postDelayed(FocusRunnable(this, 1), 0) }
            }
            binding.edtContent.text.toString().replace("\\p{Z}".toRegex(), "").trim { it <= ' ' }.isEmpty() -> getString(R.string.enter_content).also {
                binding.edtContent.apply { postDelayed(FocusRunnable(this, 1), 0) }
            }
            sendingType == 2 && binding.layoutSendingTypeRoot.scheduledTime == null -> getString(R.string.plz_set_scheduled_time).also {
                scheduleSettingDialog.show()
            }
            else -> ""
        }

        if (errorMessage.isNotEmpty()) {
            showAlertToast(errorMessage)
            return false
        }

        return true
    }

    override fun updateUIBaby() {}
    
    private val isFromArchive: Boolean
        get() = archiveModel?.is_normal != null
    
    private val isNewPost: Boolean
        get() = openBoardItem?.isNewPost() ?: true
    
    // Lists the selected classes as chips: one "all" chip when allClassesSelected is set,
    // otherwise one chip per selected id.
    inner class ClassListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_class, parent, false)
            return ClassViewHolder(view)
        }
        
        override fun getItemCount(): Int = if (allClassesSelected) 1 else selectedClassIds.size
        /**
         * Item ids are the positions themselves.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ClassViewHolder
            holder.onBindViewHolder(holder)
        }
    }
    
    // Binds a class chip; tapping it removes that class from the selection when the post is new.
    inner class ClassViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemBinding = ClassItemBinding2.bind(view).apply {
            // onClick callback
            layoutClassName.setOnClickListener { _ ->
                val activity = this@OpenBoardWriteActivity

                // Tapping the "all" chip clears the whole selection and shows the prompt again.
                if (activity.allClassesSelected) {
                    activity.allClassesSelected = false

                    activity.selectedClassNames.clear()
                    activity.selectedClassIds.clear()
                    activity.updateUISelectClassesLayout(true)
                } else {

                    // The chip is found by its label text, so with duplicate names the first match
                    // is removed, along with the id at the same index.
                    val position = activity.selectedClassNames.indexOf(lblClassName.text.toString())
                    if (activity.isNewPost && position != RecyclerView.NO_POSITION && position < activity.selectedClassNames.size) {
                        activity.selectedClassNames.removeAt(position)
                        activity.selectedClassIds.removeAt(position)

                        if (activity.selectedClassIds.isEmpty()) {
                            activity.updateUISelectClassesLayout(true)
                        }
                    }
                }

                // Rebinds the whole strip, because both lists and the item count may have changed.
                activity.classAdapter.notifyDataSetChanged()
            }
        }
        
        /**
         * Greys the chip, removes its remove icon and makes it unclickable.
         */
        private fun disableClassItem() {
            itemBinding.apply {
                lblClassName.setTextColor(getCompatColor(R.color.gray_6))
                lblClassName.setCompoundDrawables(null, null, null, null)
                layoutClassName.isClickable = false
            }
        }
        
        /**
         * Labels the chip, then greys it out when the selection must stay fixed.
         */
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val position = holder.layoutPosition
            if (position != RecyclerView.NO_POSITION) {
                if (allClassesSelected) {
                    itemBinding.lblClassName.text = resources.getString(R.string.open_board_receiver_all_type)
                } else if (selectedClassNames.size > position) {
                    itemBinding.lblClassName.text = selectedClassNames[position]
                }
                
                if (isNewPost) {
                    if (!isFromArchive)
                        return
                    // For a new post the chip is disabled only when it came from an archive and
                    // getIsRestored() is exactly false; null or true keeps it editable. An edit
                    // always disables it.
                    if (openBoardItem?.getIsRestored() != false)
						return
                }
                
                disableClassItem()
            }
        }
    }

    private fun restoreUnsentData(): OpenBoardModel? {
        return try {
            // readUnsentData is provided by the base class; any exception during reading or
            // parsing turns into a null result.
            val jsonString = readUnsentData()

            LogFacade.d(TAG, "restoreUnsentData, jsonString:$jsonString")
            CommonClass.fromJSon(OpenBoardModel::class.java, jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showOpenBoardGuide() {
        // The sending-type tooltip is shown only after the guide reports completion.
        OpenBoardGuideDialog.show(
            this,
            3,
            shouldShowGuide(),
            object : GuideListener {
                override fun onCompleted() {
                    showSendingTypeTooltip()
                }
            }
        )
    }

    private fun shouldShowGuide(): Boolean {
        val guideKey = "shown_open_board_guide_popup_count_archive"
        // The preference counter makes the guide appear once. Calling this increments the counter
        // whenever it returns true, so it is a one-way check.
        val shownCount = TalsaRoPrefs.getInstance().getInt(guideKey, 0)
        return if (shownCount < 1 && isNewPost && !isFromArchive && !UserSession.isTrial() && !editingExisting) {
            TalsaRoPrefs.getInstance().putInt(guideKey, shownCount + 1).apply()
            true
        } else {
            false
        }
    }

    private fun showSendingTypeTooltip() {
        // Uses the same conditions as the guide, without the counter.
        if (isNewPost && !isFromArchive && !UserSession.isTrial() && !editingExisting) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    private fun showReceiverDialog() {
        // Replaces the whole selection with the dialog result and rebuilds the names from the
        // session class list in id order; an id with no matching class adds no name.
        val onClassSelected: (ArrayList<Long>, Boolean) -> Unit = { selectedIds, isAllSelected ->
            allClassesSelected = isAllSelected
            selectedClassIds.clear()
            selectedClassNames.clear()

            if (selectedIds.isNotEmpty()) {
                selectedClassIds.addAll(selectedIds)
                updateUISelectClassesLayout(false)
            } else {
                updateUISelectClassesLayout(true)
            }

            for (id in selectedClassIds) {
                for (item in UserSession.mNewClassList) {
                    if (id == item.id) {
                        selectedClassNames.add(item.name)
                    }
                }
            }

            classAdapter.notifyDataSetChanged()
        }

        // Nursery users choose from every class, and other users choose between their own class
        // and all classes.
        if (UserSession.amINursery()) {
            showNurseryReceiverDialog(onClassSelected)
        } else {
            showClassSelectDialog(onClassSelected)
        }
    }

    private fun showNurseryReceiverDialog(onClassSelected: (ArrayList<Long>, Boolean) -> Unit) {
        // Each pair holds a title and a description resource, in the order the dialog lists the
        // options.
        val optionDescriptionList = arrayOf(
            intArrayOf(
                R.string.open_board_type_select_all_class,
                R.string.open_board_select_receiver_all_desc
            ),
            intArrayOf(
                R.string.open_board_select_receiver_each_class,
                R.string.open_board_select_receiver_each_class_desc
            )
        )

        ReceiverTypeDialog.showOpenBoard(this, getSelectableClasses(), allClassesSelected, optionDescriptionList, UserSession.isEqualCountryCode("kr"), SelectionCallbackAdapter(onClassSelected))
    }

    private fun getSelectableClasses(): ArrayList<ClassModel> {
        // clone copies only the list, so the checked flags are written onto the same ClassModel
        // objects held in UserSession.mNewClassList.
        val classList = UserSession.mNewClassList.clone() as ArrayList<ClassModel>
        for (item in classList) {
            item.checked = false
            if (selectedClassIds.isNotEmpty()) {
                for (classId in selectedClassIds) {
                    if (item.id == classId) {
                        item.checked = true
                        break
                    }
                }
            }
        }
        return classList
    }

    private fun showClassSelectDialog(onClassSelected: (ArrayList<Long>, Boolean) -> Unit) {
        val mClassModel = UserSession.getClassTeacherAndParents()

        val className = mClassModel?.name
        // A null or blank class name is replaced by an empty string before it goes into the title.
        val learnGroupName = if (className != null && className.trim { it <= ' ' }.isNotEmpty()) className else ""

        val string = getString(R.string.open_board_type_teacher_our_class, learnGroupName)
        val nameArray = arrayOf(string, getString(R.string.open_board_type_select_all_class))
        val descriptionArray = arrayOf(
            getString(R.string.open_board_select_receiver_each_class_desc),
            getString(R.string.open_board_select_receiver_all_desc)
        )

        // The preselected option is 1 when every class is chosen, otherwise 0.
        OpenBoardTypeDialog.showOpenBoard(
            this,
            nameArray,
            descriptionArray,
            if (allClassesSelected) 1 else 0,
            ClassSelectionCallback(mClassModel, onClassSelected),
        )
    }

    private fun initImageLoader() {
        val loader = ImageLoader(baseContext)
        imageLoader = loader
        // The thread count is twice the core count, for example 8 threads on 4 cores.
        loader.setParallelThreadedExecution(ScreenInfo.getNumCores() * 2)

        val config = ImageCache.ImageCacheConfig(baseContext, "fast_thumbs")
        // Thumbnails use only the disk cache, since the memory cache is turned off.
        config.memoryCacheEnabled = false
        config.total_images_in_phone = loader.getTotalNoOfImagesInPhone(this@OpenBoardWriteActivity)
        loader.setImageCache(config)
    }
	
	// Unsent data is saved only for new posts with no archive model or one with id -1. Any other
	// state returns null, and nothing is saved.
	override fun getUnsentDataJson(): String? {
		if (!isNewPost) return null
		// 아카이브 id가 -1인 경우에만 미전송 데이터를 만든다.
		if (archiveModel != null && (archiveModel!!.id == null || archiveModel!!.id!!.toLong() != -1L)) return null
		// The JSON comes from a fresh model filled from the current form, not from openBoardItem.
		return OpenBoardModel().apply { updateGatheringData(this) }.toJson()
	}

}
