/*
 * Lets the user edit a list of photos handed over in the launching intent: rotate by quarter
 * turns, apply a colour filter, place pinch-resizable stickers, and toggle a per-photo location
 * flag read from EXIF GPS tags. The pager shows every photo. An edit screen decodes the current
 * page's image into originalBitmap, and each step writes its result back into originalBitmap or
 * filteredBitmap. Applying an edit burns the visible stickers in, writes a JPEG with some of the
 * original EXIF tags, and stores its path in editedPaths at currentIndex. fileInfos, editedPaths
 * and selectedFlags stay index-aligned with the pages. The Use button returns the bundles with
 * edited paths swapped in.
 */
package com.dradalia.talsaro.presentation.photoeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.ExifInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import util.DisplayUtils
import util.ImageUtil
import util.ScreenUtils
import util.StringHelper
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.util.FileUtil
import app.databinding.ActivityPhotoEditorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sqrt
import logging.LazyLogFacade

class PhotoEditorActivity : PhotoEditorActivityBase(), View.OnClickListener {

    /**
     * Bitmap of the most recently picked sticker, decoded from its drawable in onClick. Its
     * width-to-height ratio sets the new sticker view's size.
     */
    var stickerBitmap: Bitmap? = null
        private set
    /**
     * Number of bundles received in onCreate. It bounds the loop in useEditedMultipleImages and
     * appears in the "1 / n" page label.
     */
    var photoCount: Int = 0
    /**
     * Page being edited. It indexes fileInfos, editedPaths and selectedFlags together, so it must
     * stay below photoCount before any editing, saving or location call runs.
     */
    var currentIndex: Int = 0
    /**
     * Within this class these sticker geometry values are read only by deleteSticker, which copies
     * them into the undo record.
     */
    var stickerX: Float = 0f
        set(value) {
            field = value
        }
    var stickerY: Float = 0f
        set(value) {
            field = value
        }
    var stickerPivotX: Float = 0f
        set(value) {
            field = value
        }
    var stickerPivotY: Float = 0f
        set(value) {
            field = value
        }
    var stickerWidth: Float = 0f
        set(value) {
            field = value
        }
    var stickerHeight: Float = 0f
        set(value) {
            field = value
        }

    /**
     * Not read or written by the methods of this class.
     */
    var lastAction: EditActionState? = null
    /**
     * Top of rootFrameLayout, captured by updateCanvasSize and added as a top margin so the
     * letterbox bars line up with the image area.
     */
    var topOffset: Float = 0f

    /**
     * Must be assigned before onCreate reaches the country check, or the lateinit access throws.
     * It must also be a SessionInfoUseCaseImpl, because onCreate casts it.
     */
    lateinit var allInfoUseCase: ChildUseCase
    /**
     * Signed degrees set by loadAddressFromExif; southern latitudes and western longitudes are
     * stored negative before being passed to the geocoder.
     */
    private var latitude = 0.0    // 위도
    private var longitude = 0.0    // 경도
    /**
     * The sticker added last. It carries the border highlight, and it is the view that
     * deleteSticker hides.
     */
    private var selectedStickerView: ImageView? = null
    /**
     * Letterbox views covering the gaps beside the fitted image: left and right for a narrow
     * image, top and bottom (reusing these two fields) for a wide one.
     */
    private var leftSideBar: ImageView? = null
    private var rightSideBar: ImageView? = null

    private lateinit var binding: ActivityPhotoEditorBinding

    /**
     * Current edit state. mergeStickersIntoImage only saves when it is ROTATE, FACETAGGED, FILTER
     * or BLEND or a sticker is visible. EDIT_CANCEL makes useEditedImage and
     * useEditedMultipleImages skip saving and output. resetEditState puts it back to EDIT_NONE.
     */
    var editAction: EDIT_ACTION_TYPE =  EDIT_ACTION_TYPE.EDIT_NONE
        set(value) {
            field = value
        }
    enum class EDIT_ACTION_TYPE {
        EDIT_NONE,
        EDIT_CANCEL,
        EDIT_ROTATE,
        EDIT_BLEND,
        EDIT_DRAG_STICKER,
        EDIT_ZOOM_STICKER,
        EDIT_ADDED_STICKER,
        EDIT_DELETED_STICKER,
        EDIT_FACETAGGED,
        EDIT_FILTER
    }

    /**
     * Chooses which controls showMenu, hideMenu, showBottomBar and applyEditing act on.
     */
    enum class E_EditMenuType {
        MENU_ROTATE,
        MENU_STICKER,
        MENU_FILTER,
        MENU_ADDLOC,
        MENU_FACETAG
    }

    /**
     * Every sticker view added to rootFrameLayout since the last reset. Undo and delete only
     * change visibility, so merging checks visibility, and each view's tag holds the Bitmap drawn
     * into the photo.
     */
    private val stickerViews = ArrayList<ImageView>()
    /**
     * Saved edit file per page, or null while the page is unedited. onCreate fills it with one
     * null per bundle.
     */
    internal val editedPaths = ArrayList<String?>()
    /**
     * Undo stack of sticker additions and deletions; the last element is the newest and is the one
     * the undo button pops.
     */
    private val editActions = ArrayList<EditActionState>()

    /**
     * With a scale of 1 the target size equals the on-screen canvas size, so ratioY and
     * ratioCanvas below are always 1.
     */
    private val canvasScale: Int = 1
    /**
     * Initial values only, in effect until updateCanvasSize reads the measured size of
     * photoImgForSimpleEdit.
     */
    private var canvasWidth: Float = 600f
    private var canvasHeight: Float = 1024f
    /**
     * Computed once from the initial canvas size here, then recomputed each time updateCanvasSize
     * runs.
     */
    var targetWidth: Float = canvasWidth * canvasScale
    var targetHeight: Float = canvasHeight * canvasScale

    /**
     * Sticker names recorded in the undo entry as addedStickerName. onClick maps view tags 1 to 15
     * to these and tags 16 to 20 to the big ones.
     */
    private val stickerFile01 = "sticker01.png"
    private val stickerFile02 = "sticker02.png"
    private val stickerFile03 = "sticker03.png"
    private val stickerFile04 = "sticker04.png"
    private val stickerFile05 = "sticker05.png"
    private val stickerFile06 = "sticker06.png"
    private val stickerFile07 = "sticker07.png"
    private val stickerFile08 = "sticker08.png"
    private val stickerFile09 = "sticker09.png"
    private val stickerFile10 = "sticker10.png"
    private val stickerFile11 = "sticker11.png"
    private val stickerFile12 = "sticker12.png"
    private val stickerFile13 = "sticker13.png"
    private val stickerFile14 = "sticker14.png"
    private val stickerFile15 = "sticker15.png"
    private val bigStickerFile01 = "sticker_big_dibo01.png"
    private val bigStickerFile02 = "sticker_big_dibo02.png"
    private val bigStickerFile03 = "sticker_big_dibo03.png"
    private val bigStickerFile04 = "sticker_big_dibo04.png"
    private val bigStickerFile05 = "sticker_big_dibo05.png"

    /**
     * Views that removeAddedStickerLayouts detaches from rootFrameLayout when the location menu is
     * applied.
     */
    private val addedStickerLayouts = ArrayList<LinearLayout>()

    /**
     * Each bundle must hold a "path" string. useEditedMultipleImages changes these bundles in
     * place before returning them.
     */
    internal val fileInfos = ArrayList<Bundle>() // activity result에서 이 데이터들을 다시 돌려줌

    /**
     * Location toggle per page: null means never toggled, and updateLocationButton treats it the
     * same as false.
     */
    private val selectedFlags = ArrayList<Boolean?>()

    // Register for the result
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    enum class ACTION_TYPE {
        NONE,
        DRAG, // 드래그
        ZOOM, // 확대/축소
        LONG  // 선택
    }

    /**
     * Detaches every tracked layout from the root and empties the list, so calling it twice does
     * nothing the second time.
     */
    fun removeAddedStickerLayouts() {
        val b = binding

        for (layout in addedStickerLayouts) {
            b.rootFrameLayout.removeView(layout)
        }
        addedStickerLayouts.clear()
    }

    /**
     * Tears down one editing session: removes the sticker views and letterbox bars from the
     * layout, forgets the undo history, hides undo and closes the sticker pager. originalBitmap is
     * left alone, and the callers decide what the pager shows next.
     */
    private fun resetEditState() {
        val b = binding

        // 기존 스티커들을 모두 삭제
        for (sticker in stickerViews) {
            b.rootFrameLayout.removeView(sticker)
        }
        if (leftSideBar != null) {
            b.rootFrameLayout.removeView(leftSideBar)
            leftSideBar = null
        }
        if (rightSideBar != null)
        {
            b.rootFrameLayout.removeView(rightSideBar)
            rightSideBar = null
        }

        // 스티커 리스트 초기화
        stickerViews.clear()
        editActions.clear()

        b.btnUndo.visibility = View.GONE

        // Sticker menu 닫기
        if (b.stickerMenuPager.visibility == VISIBLE)
        {
            b.stickerMenuPager.visibility = INVISIBLE
        }

        // 상태 초기화
        editAction = EDIT_ACTION_TYPE.EDIT_NONE
    }

    /**
     * Rotates the working image by defaultMode times f1 degrees; onCreate's rotate button passes
     * 90. The rotated copy replaces originalBitmap, so each tap builds on the last: four taps give
     * 360 degrees.
     */
    fun rotateImage(f1 : Float)
    {
        val matrix = Matrix()
        // Forces the shared companion multiplier to 1, so the angle equals f1 however defaultMode
        // was left.
        defaultMode= 1
        matrix.postRotate(defaultMode * f1)
        // Apply matrix transformations
        try {
            originalBitmap?.also {origBm->
                filteredBitmap = Bitmap.createBitmap(origBm, 0, 0, origBm.width, origBm.height, matrix, true)
                binding.photoImgForSimpleEdit.setImageBitmap(filteredBitmap)
                binding.photoImgForSimpleEdit.setScaleType(ImageView.ScaleType.FIT_CENTER)

                editAction = EDIT_ACTION_TYPE.EDIT_ROTATE

            }
            originalBitmap = filteredBitmap
        } catch (ex: OutOfMemoryError) {
        } catch (e: Exception) {
        }

        // The letterbox maths reads canvasWidth, canvasHeight and the target size, so the canvas
        // must be re-measured first.
        updateCanvasSize()
        updateLetterboxViews()

        // addView in updateLetterboxViews stacks the bars on top, so the rotate button is raised
        // again to stay tappable.
        binding.btnEditorRotate.bringToFront()
    }

    /**
     * Redraws the location button icon only when index is the page on screen. An index past the
     * end of selectedFlags is ignored, and a null flag shows the unselected icon.
     */
    fun updateLocationButton(index: Int) {
        if (index < selectedFlags.size) {
            LazyLogFacade.v(TAG) { "updateLocationButton index=$index, currentIndex=$currentIndex" }
            if (index == currentIndex) {
                val iconRes: Int
                if (selectedFlags[index] == true) {
                    LazyLogFacade.v(TAG) { "location selected" }
                    iconRes = DrawableResourceIds.ic_placeholder_sel
                } else {
                    LazyLogFacade.v(TAG) { "location not selected" }
                    iconRes = DrawableResourceIds.ic_placeholder
                }
                binding.btnAddLocation.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            }
        }
    }

    /**
     * Reads the photo bundles, sizes the per-page lists to match, and wires every button. Each
     * edit screen button decodes the current image before any edit can run.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ResourceIds2.talsaro_notification_white)

        binding = ActivityPhotoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        defaultMode = 1

        // 초기화
        editAction = EDIT_ACTION_TYPE.EDIT_NONE

        this.intent.getParcelableExtra<Intent>("ActivityToReturnOnSelection")
        // A missing extra leaves fileInfos empty, so photoCount is 0 and the label reads "1 / 0".
        val receivedFileInfoList: ArrayList<out Bundle>? = this.intent.getParcelableArrayListExtra<Bundle>("fileInfoList")
        receivedFileInfoList?.also {
            fileInfos.addAll(it)
        }

        photoCount = fileInfos.count()

        // 포토 에디터로 전달된 사진 수 만큼 로직을 반복한다.
        for (fileInfo in fileInfos) {
            selectedFlags.add(null)

            editedPaths.add(null)
        }

        // Routed through onClick, which returns early for btnUse, so the sticker tag parsing below
        // it is never reached for this button.
        binding.btnUse.setOnClickListener { onClick(it) }

        // Apply in sticker mode burns visible stickers in, saves, and returns to the pager.
        binding.btnApply.setOnClickListener { applyEditing(E_EditMenuType.MENU_STICKER) }

        binding.btnEditorRotate.setOnClickListener { rotateImage(90f) }

        // Undo button
        binding.btnUndo.visibility = GONE
        // Undo hides a sticker that was added or shows again one that was deleted. The view stays
        // in stickerViews and in the layout, so a later merge sees it by its visibility. Other
        // action types are popped with no visual change.
        binding.btnUndo.setOnClickListener {
            // Drops the latest record and reverts the visibility of its sticker view.
            if (editActions.isNotEmpty()) {
                val last = editActions.removeAt(editActions.size - 1)
                when (last.actionType) {
                    EDIT_ACTION_TYPE.EDIT_ADDED_STICKER -> {
                        last.selectedStickerImgView_action?.visibility = INVISIBLE
                    }
                    EDIT_ACTION_TYPE.EDIT_DELETED_STICKER -> {
                        last.selectedStickerImgView_action?.visibility = VISIBLE
                    }
                    else -> {}
                }
            }
            // Hidden once the stack is empty, because a tap with nothing to undo would do nothing.
            if (editActions.isEmpty()) {
                binding.btnUndo.visibility = GONE
            }
        }

        // Delete button
        binding.btnStickerDel.visibility = GONE
        binding.btnStickerDel.setOnClickListener {
            deleteSticker(false)
        }

        // The bottom bar starts hidden; it appears when an edit menu calls showBottomBar.
        hideBottomBar()

        // 일본의 경우 추가하기 비활성화
        if ((allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp"))
        {
            binding.pageIndicatorPg2.visibility = GONE
            binding.pageIndicatorPg3.visibility = GONE
            binding.pageIndicatorPg4.visibility = GONE
        }

        binding.stickerMenuPagerMenu.adapter = StickerMenuPagerAdapter(this, this)
        binding.stickerMenuPager.visibility = GONE
        binding.stickerMenuPagerMenu.setOnPageChangeListener(PageIndicatorListener(binding))
        // The photo pager and its page listener both get this activity, so they can reach its
        // shared per-page state.
        binding.multiPhotoPager.adapter = MultiPhotoPagerAdapter(this)
        binding.multiPhotoPager.addOnPageChangeListener(PhotoEditorPageListener(binding, this))

        // 멀티 이미지 화면 넘길 때 현재 페이지 표시 - 1/n
        binding.lblSelectedCount.text = "1 / ${photoCount}"

        binding.photoImgForSimpleEdit.setScaleType(ImageView.ScaleType.FIT_CENTER)

        binding.btnCancelStickerMenu.setOnClickListener {
            binding.stickerMenuPager.visibility = INVISIBLE
            showBottomBar(E_EditMenuType.MENU_STICKER)
        }

        // Enters rotate mode. The current image is decoded at most screen width into the
        // single-image view, which replaces the pager, and the canvas is measured before the
        // rotate menu opens.
        binding.btnRotateScr.setOnClickListener {
            // getCurrentImagePath prefers an earlier saved edit, so a new edit starts from the
            // previous result. A null path leaves originalBitmap null.
            originalBitmap = getCurrentImagePath()?.let { ImageUtil.decodeMaxWidth(it, ScreenUtils.screenWidth, true) }
            binding.photoImgForSimpleEdit.setImageBitmap(originalBitmap)
            binding.multiPhotoPager.visibility = INVISIBLE
            binding.pagePhotoIndicatorGrp.visibility = INVISIBLE
            updateCanvasSize()
            showMenu(E_EditMenuType.MENU_ROTATE)
        }

        binding.btnFilterApply.setOnClickListener { applyEditing(E_EditMenuType.MENU_FILTER) }

        // With the filter feature flag off, the filter screen button is hidden and filter mode
        // cannot be entered.
        if (!PhotoEditorFeatures.INSTANCE.getFEATURE_FILTER())
        {
            binding.btnFilterScr.visibility = GONE
        }

        // Enters filter mode the same way as rotate mode, then slides in the filter thumbnails.
        binding.btnFilterScr.setOnClickListener {
            originalBitmap = getCurrentImagePath()?.let { ImageUtil.decodeMaxWidth(it, ScreenUtils.screenWidth, true) }
            binding.photoImgForSimpleEdit.setImageBitmap(originalBitmap)
            binding.multiPhotoPager.visibility = INVISIBLE
            binding.pagePhotoIndicatorGrp.visibility = INVISIBLE
            updateCanvasSize()
            showMenu(E_EditMenuType.MENU_FILTER)
        }

        // 주소 추가하기
        binding.btnAddLocation.setOnClickListener {
            // A flag that is true goes straight to false; the && stops loadAddressFromExif from
            // running. Otherwise the flag becomes true only if the photo has all four GPS tags.
            // For example, null with GPS present gives true, and a second tap gives false. The
            // geocoding result does not change the flag.
            selectedFlags[currentIndex] = selectedFlags[currentIndex] != true && loadAddressFromExif(currentIndex)
            updateLocationButton(currentIndex)
        }

        // 필터 없음 선택
        binding.btnFilterOrig.setOnClickListener {
            // values()[n] picks constants by declaration order, so reordering KNFilters.FilterType
            // changes which filter each button applies. An enum with fewer than six constants
            // throws when the higher buttons are tapped.
            selectFilter(binding.btnFilterOrig, KNFilters.FilterType.FILTER_NONE)
        }
        binding.btnFilter1.setOnClickListener {
            selectFilter(binding.btnFilter1, KNFilters.FilterType.values()[1])
        }
        binding.btnFilter2.setOnClickListener {
            selectFilter(binding.btnFilter2, KNFilters.FilterType.values()[2])
        }
        binding.btnFilter3.setOnClickListener {
            selectFilter(binding.btnFilter3, KNFilters.FilterType.values()[3])
        }
        binding.btnFilter4.setOnClickListener {
            selectFilter(binding.btnFilter4, KNFilters.FilterType.values()[4])
        }
        binding.btnFilter5.setOnClickListener {
            selectFilter(binding.btnFilter5, KNFilters.FilterType.values()[5])
        }

        // Swaps the bottom bar for the sticker pager so another sticker can be picked.
        binding.btnStickerMenu.setOnClickListener {
            hideBottomBar()
            binding.stickerMenuPager.visibility = VISIBLE
        }

        // Enters sticker mode. Unlike rotate and filter mode it opens the sticker pager directly,
        // and onClick needs the originalBitmap decoded here or it shows an error toast.
        binding.btnStickerScr.setOnClickListener {
            originalBitmap = getCurrentImagePath()?.let { ImageUtil.decodeMaxWidth(it, ScreenUtils.screenWidth, true) }
            binding.photoImgForSimpleEdit.setImageBitmap(originalBitmap)
            binding.multiPhotoPager.visibility = INVISIBLE
            binding.pagePhotoIndicatorGrp.visibility = INVISIBLE
            updateCanvasSize()
            binding.stickerMenuPager.visibility = VISIBLE
        }

        // Cancelling goes back to the unfiltered image through selectFilter, which also cancels
        // any filter still running, and then hides the thumbnails.
        binding.btnFilterCancel.setOnClickListener {
            selectFilter(binding.btnFilterOrig, KNFilters.FilterType.FILTER_NONE)
            hideMenu(E_EditMenuType.MENU_FILTER)
        }

        // Drops the stickers and undo history and shows the pager again. Nothing is saved, so the
        // page keeps its last saved image.
        binding.btnCancelEdit.setOnClickListener {
            resetEditState()
            binding.multiPhotoPager.visibility = VISIBLE
            binding.pagePhotoIndicatorGrp.visibility = VISIBLE
        }

        // onClick parses these string tags with toInt to choose the sticker drawable.
        val tags = arrayOf("1","2","3","4","5","6","7","8","9","10")
        val buttons = listOf(binding.btnEditorSticker, binding.btnEditorSticker2,binding.btnEditorSticker3,binding.btnEditorSticker4,binding.btnEditorSticker5,
            binding.btnEditorSticker6, binding.btnEditorSticker7,binding.btnEditorSticker8,binding.btnEditorSticker9,binding.btnEditorSticker10)
        for ((index, btn) in buttons.withIndex()) {
            btn.setOnClickListener(this)
            btn.tag = tags[index]
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion object; rotateImage and onCreate both
         * reset it to 1.
         */
        var defaultMode: Int = 1

        // 위도/경도 값을 EXIF 형식("도/1,분/1,초/1") 문자열로 변환한다.
        fun toExifGpsString(value: Double): String {
            // Location.convert with FORMAT_SECONDS gives "deg:min:sec" text with fractional
            // seconds. abs drops the sign, so the hemisphere must go in the separate Ref tag. For
            // example, 37.5665 becomes "37:33:59.4" and then "37/1,33/1,59/1", because fractional
            // seconds are truncated.
            val converted = Location.convert(abs(value), Location.FORMAT_SECONDS)
            val parts = converted.split(":")
            val secondParts = parts[2].split(".")
            val seconds = if (secondParts.isEmpty()) parts[2] else secondParts[0]
            return parts[0] + "/1," + parts[1] + "/1," + seconds + "/1"
        }

        // EXIF 형식("도/분모,분/분모,초/분모") 문자열을 도 단위 값으로 변환한다.
        fun parseGpsCoordinate(value: String?): Double {
            if (StringHelper.isNull(value)) {
                return 0.0
            }
            return try {
                val parts = value!!.split(",", limit = 3).toTypedArray()
                val degreeParts = parts[0].split("/", limit = 2).toTypedArray()
                val degrees = degreeParts[0].toDouble() / degreeParts[1].toDouble()
                val minuteParts = parts[1].split("/", limit = 2).toTypedArray()
                val minutes = minuteParts[0].toDouble() / minuteParts[1].toDouble()
                val secondParts = parts[2].split("/", limit = 2).toTypedArray()
                degrees + minutes / 60 + secondParts[0].toDouble() / secondParts[1].toDouble() / 3600
            } catch (e: Exception) {
                0.0
            }
        }
    }

    /**
     * Straight-line distance between the first two pointers. The event must have at least two
     * pointers, or getX(1) throws. For example, (0,0) and (60,80) give 100.
     */
    fun distance(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * Writes the midpoint of the first two pointers into point; handleZoomInOut computes the same
     * midpoint inline.
     */
    fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }

    /**
     * Stores a successful filter result so that saveTmpResultBitmapFile writes it instead of
     * originalBitmap. A null result leaves the previous filteredBitmap in place and shows an error
     * toast.
     */
    fun onFilterProcessed(processedBitmap: Bitmap?) {
        if (processedBitmap != null) {
            // Successfully processed filter
            filteredBitmap = processedBitmap
            // Use the processed bitmap
        } else {
            // Handle error
            showToast("Error in applying filter", -1, 1)
        }
    }

    /**
     * Covers the empty space that a FIT_CENTER image leaves in the canvas with background-coloured
     * views. Old bars are removed first, so each call leaves exactly one pair. With canvasScale at
     * 1, ratioY is 1 and newCanvasHeight is the height the image would need at full canvas width.
     */
    private fun updateLetterboxViews() {
        val b = binding

        if (leftSideBar != null) {
            b.rootFrameLayout.removeView(leftSideBar)
            leftSideBar = null
        }
        if (rightSideBar != null) {
            b.rootFrameLayout.removeView(rightSideBar)
            rightSideBar = null
        }

        originalBitmap?.also { origBm ->
            // Resize bitmap and calculate the new position of the rectangle
            val ratioY = targetHeight / canvasHeight
            val ratioX = origBm.width.toFloat() / origBm.height
            val newCanvasWidth = targetWidth / ratioX
            val newCanvasHeight = newCanvasWidth / ratioY

            // A too-tall fit means side gaps. For example, with canvas 1080x1920 and image
            // 1000x3000, newCanvasHeight is 3240 > 1920, newImageWidth is 640, and each bar is 220
            // wide with the right one starting at x 860. A 4000x3000 image instead gives height
            // 810, so the bars are 555 high and the bottom one starts at y 1365 plus topOffset.
            if (newCanvasHeight > canvasHeight) {
                val newImageWidth = targetHeight * ratioX / ratioY

                // Left side area (letterbox area for height overflow)
                leftSideBar = ImageView(baseContext).apply {
                    // The integer conversion happens before the halving, so an odd gap rounds the
                    // bar down by up to one pixel.
                    layoutParams = FrameLayout.LayoutParams((canvasWidth - newImageWidth).toInt() / 2, canvasHeight.toInt(), Gravity.NO_GRAVITY).apply {
                        setMargins(0, topOffset.toInt(), 0, 0)
                    }
                }

                // Right side area (letterbox area for height overflow)
                rightSideBar = ImageView(baseContext).apply {
                    layoutParams = FrameLayout.LayoutParams((canvasWidth - newImageWidth).toInt() / 2, canvasHeight.toInt(), Gravity.NO_GRAVITY).apply {
                        setMargins(((canvasWidth - newImageWidth) / 2 + newImageWidth).toInt(), topOffset.toInt(), 0, 0)
                    }
                }
            } else {
                // Top area (letterbox area for width overflow)
                leftSideBar = ImageView(baseContext).apply {
                    layoutParams = FrameLayout.LayoutParams(canvasWidth.toInt(), ((canvasHeight - newCanvasHeight) / 2).toInt(), Gravity.NO_GRAVITY).apply {
                        setMargins(0, topOffset.toInt(), 0, 0)
                    }
                }

                // Bottom area (letterbox area for width overflow)
                rightSideBar = ImageView(baseContext).apply {
                    layoutParams = FrameLayout.LayoutParams(canvasWidth.toInt(), ((canvasHeight - newCanvasHeight) / 2).toInt(), Gravity.NO_GRAVITY).apply {
                        setMargins(0, ((canvasHeight - newCanvasHeight) / 2 + newCanvasHeight + topOffset).toInt(), 0, 0)
                    }
                }
            }

            leftSideBar?.setBackgroundResource(ResourceIds2.activity_bg)
            rightSideBar?.setBackgroundResource(ResourceIds2.activity_bg)

            // Add the views to the root layout
            b.rootFrameLayout.addView(leftSideBar)
            b.rootFrameLayout.addView(rightSideBar)

            // The bars were just added on top, so the top bar is raised back above them.
            b.layoutTopBar.bringToFront()
        }
    }

    /**
     * Resets all six thumbnails to a grey 1dp frame and highlights the chosen one, which must be
     * an ImageView. A real filter runs asynchronously on originalBitmap. Choosing none cancels any
     * running filter and clears filteredBitmap, so a later save writes the original.
     */
    private fun selectFilter(view: View, filterType: KNFilters.FilterType) {
        val b = binding

        val padding: Int = DisplayUtils.dp2px(1F)
        val tmpViews = listOf(b.btnFilterOrig, b.btnFilter1, b.btnFilter2,b.btnFilter3,b.btnFilter4,b.btnFilter5)
        for (tmpView in tmpViews)
        {
            tmpView.setBackgroundResource(ResourceIds2.gray_3)
            tmpView.setPadding(padding,padding,padding,padding)
            tmpView.cropToPadding = true
        }

        view.setBackgroundResource(ResourceIds2.kidsnotered)
        view.setPadding(padding,padding,padding,padding)
        (view as ImageView).cropToPadding = true

        if (filterType != KNFilters.FilterType.FILTER_NONE) {
            // apply filter
            filterEffect(originalBitmap!!, b.photoImgForSimpleEdit, filterType, update = false)
        } else {
            // 원본 보여주기
            filterJob?.cancel()
            filteredBitmap = null
            b.photoImgForSimpleEdit.setImageBitmap(originalBitmap)
        }
    }

    /**
     * Burns every visible sticker into the bitmap, saves the result to a temp file for the current
     * page, and returns to the pager. It runs after a rotate, filter, face tag or earlier
     * blend, or when at least one visible sticker is on screen.
     */
    private fun mergeStickersIntoImage() {
        // When none of these hold, nothing is saved and the editor screen and its menus stay as
        // they are.
        if (editAction == EDIT_ACTION_TYPE.EDIT_ROTATE || editAction == EDIT_ACTION_TYPE.EDIT_FACETAGGED
            || editAction == EDIT_ACTION_TYPE.EDIT_FILTER || editAction == EDIT_ACTION_TYPE.EDIT_BLEND
            || stickerViews.any { it.visibility == VISIBLE })
        {
            val b = binding

            // Stickers are merged one at a time. Each pass rescales the originalBitmap left by the
            // previous pass, so earlier stickers are already part of it.
            for (tmpSticker in stickerViews) {
                if (tmpSticker.visibility == VISIBLE) {

                    val bmImage = tmpSticker.tag as Bitmap

                    originalBitmap!!.also { origBm ->
                        // Resize bitmap and calculate the new position of the rectangle
                        val ratioOriginal = origBm.width.toFloat() / origBm.height
                        val newCanvasWidth = targetWidth / ratioOriginal

                        val rect = if (newCanvasWidth > targetHeight)
                        {
                            val newImageWidth = targetHeight * ratioOriginal

                            Rect(
                                ((targetWidth - newImageWidth) / 2.0f).toInt(),
                                0,
                                (newImageWidth).toInt(),
                                (targetHeight).toInt()
                            )
                        }
                        else {
                            Rect(
                                0,
                                ((targetHeight - newCanvasWidth) / 2.0f).toInt(),
                                (targetWidth).toInt(),
                                (newCanvasWidth).toInt()
                            )
                        }

                        // The image is scaled to its on-screen size and copied as mutable
                        // ARGB_8888, because Canvas can only draw into a mutable bitmap. The
                        // merged photo therefore has screen resolution, not the decoded
                        // resolution.
                        try {
                            // Resize bitmap
                            val newBm = origBm.let { origBm ->

                                val scaledBm = Bitmap.createScaledBitmap(
                                    origBm,
                                    rect.right,
                                    rect.bottom,
                                    false
                                )
                                scaledBm.copy(Bitmap.Config.ARGB_8888, true)
                            }

                            // Apply the new sticker
                            newBm?.also {
                                val canvas = Canvas(it)
                                // The sticker's layout bounds are shifted by the image offset into
                                // bitmap coordinates. For example, a sticker at left 400, top 900
                                // over an offset of (0, 555) is drawn at (400, 345). A null source
                                // rect stretches the whole sticker bitmap into that box.
                                val dst = Rect(tmpSticker.left, tmpSticker.top, tmpSticker.right, tmpSticker.bottom)
                                val xOff = rect.left
                                val yOff = rect.top
                                canvas.drawBitmap(
                                    bmImage,
                                    null,
                                    Rect(dst.left - xOff, dst.top - yOff, dst.right - xOff, dst.bottom - yOff),
                                    null
                                )

                                // The merged bitmap becomes both working bitmaps, so the next
                                // sticker is drawn onto it and the save writes it.
                                b.photoImgForSimpleEdit.setImageBitmap(it)
                                originalBitmap = it
                                filteredBitmap = it
                                editAction = EDIT_ACTION_TYPE.EDIT_BLEND
                            } ?: run {
                                filteredBitmap = null
                            }
                        } catch (ex: OutOfMemoryError) {
                        } catch (e: Exception) {
                        }
                    }

                    // Hidden after merging so it is not drawn a second time; resetEditState later
                    // removes the view.
                    tmpSticker.visibility = INVISIBLE
                }
            }

            // The save must come before the pager refresh below, because it sets
            // editedPaths[currentIndex].
            this.saveTmpResultBitmapFile()

            b.multiPhotoPager.visibility = VISIBLE
            b.pagePhotoIndicatorGrp.visibility = VISIBLE

            // The pager item tagged with this page index is reloaded from the saved file, and its
            // original-image toggle tag is reset to 0.
            editedPaths[currentIndex]?.also { editedPath ->
                val pagerItemView = b.multiPhotoPager.findViewWithTag<ImageView>(currentIndex)
                pagerItemView.setImageBitmap(
                    editedPath.let { ImageUtil.decodeMaxWidth(it, ScreenUtils.screenWidth, true) })

                // 원본보기 상태 초기화
                pagerItemView.setTag(ViewIds.toggleOrigImage, 0)
            }
            // Both bitmaps are dropped so the next edit screen decodes fresh from
            // getCurrentImagePath.
            originalBitmap?.run {
                originalBitmap = null
                filteredBitmap = null
            }

            b.btnAddLocation.visibility = VISIBLE
            resetEditState()
        }
    }

    /**
     * Pinch state shared by every sticker. canvasMatrix accumulates the total scale, savedMatrix
     * is its snapshot at gesture start, and pendingMatrix holds the candidate for one move.
     */
    private var canvasMatrix = Matrix() // Matrix to keep track of image transformations
    private var previousDistance = 1f
    private val savedMatrix = Matrix()
    private val pivotPoint = PointF()
    private val pendingMatrix = Matrix()
    private val singleFingerPoint = PointF()

    /**
     * Touch handler for sticker views. It returns true only for a pinch move it applied. Down
     * events snapshot the matrix, and a second finger records the starting spacing and pivot. On
     * each move, the sticker's layout size is scaled by the change from the committed scale.
     */
    fun handleZoomInOut(event: MotionEvent, img_view: ImageView): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(canvasMatrix)
                singleFingerPoint.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // 두 손가락이 닿았을 때 초기 거리를 저장
                previousDistance = distance(event)
                // Fingers closer than 10 px do not refresh the snapshot and pivot, so the values
                // from the last ACTION_DOWN and the previous pinch stay in use.
                if (previousDistance > 10f) {
                    savedMatrix.set(canvasMatrix)
                    pivotPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                LazyLogFacade.d(TAG) { "handleZoomInOut ACTION_MOVE" }

                // Check for pinch-zoom gesture
                val tmpDistance = if (event.pointerCount < 2) 0f else distance(event)
                // A single pointer yields 0 here, so one-finger moves fall through and return
                // false. The non-zero check keeps the division by previousDistance defined.
                if (tmpDistance > 10f && previousDistance != 0f) {

                    // The scale is the ratio of the current to the starting finger distance, so
                    // fingers at 200 px after starting at 100 px give a scale of 2.
                    var scale = tmpDistance / previousDistance

                    // 현재 매트릭스에서 scaleX와 scaleY 값을 얻어옵니다.
                    pendingMatrix.set(savedMatrix)
                    pendingMatrix.postScale(scale, scale, pivotPoint.x, pivotPoint.y)
                    val pendingMatrixValues = FloatArray(9)
                    pendingMatrix.getValues(pendingMatrixValues)

                    // The sticker's size belongs to canvasMatrix's scale, so it changes by the
                    // ratio of the pending scale to that one: a 300 px sticker pinched from 100 px
                    // to 200 px finger spacing becomes 600 px. Its margins stay, so it grows from
                    // where it stands.
                    val canvasMatrixValues = FloatArray(9)
                    canvasMatrix.getValues(canvasMatrixValues)
                    val newWidth = img_view.layoutParams.width * pendingMatrixValues[Matrix.MSCALE_X] / canvasMatrixValues[Matrix.MSCALE_X]
                    val newHeight = img_view.layoutParams.height * pendingMatrixValues[Matrix.MSCALE_Y] / canvasMatrixValues[Matrix.MSCALE_Y]
                    LazyLogFacade.d(TAG) { "newWidth=$newWidth, newHeight=$newHeight" }

                    // The new size is committed only with the scale that produced it, so the next
                    // move's ratio against canvasMatrix starts from the current size.
                    if (newHeight >= 0 ) {
                        canvasMatrix.set(savedMatrix)
                        canvasMatrix.postScale(scale, scale, pivotPoint.x, pivotPoint.y)

                        // Only width and height change, and the margins stay as set in onClick.
                        img_view.layoutParams = img_view.layoutParams.apply { width = newWidth.toInt(); height = newHeight.toInt() }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * When the animation flag is on, the slide-out starts, but visibility is set to GONE straight
     * away either way. The sticker menu button is hidden along with the bar.
     */
    fun hideBottomBar() {
        if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
            val aniSlide = AnimationUtils.loadAnimation(baseContext, AnimResourceIds.slide_out_to_bottom) as Animation
            aniSlide.duration = 800
            binding.layoutBar.startAnimation(aniSlide)
        }
        binding.layoutBar.visibility = GONE
        binding.btnStickerMenu.visibility = GONE
    }

    /**
     * Hides only the controls that belong to the given menu; null or other types do nothing.
     */
    fun hideMenu(menuType: E_EditMenuType?) {
        val b = binding

        when (menuType) {
            E_EditMenuType.MENU_ROTATE -> {
                b.btnEditorRotate.visibility = GONE
            }
            E_EditMenuType.MENU_STICKER -> {
                b.btnStickerDel.visibility = GONE
            }
            E_EditMenuType.MENU_FILTER -> {
                if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
                    val aniSlide = AnimationUtils.loadAnimation(
                        baseContext,
                        AnimResourceIds.slide_out_to_bottom
                    )
                    aniSlide.duration = 400
                    b.filtersMenu.startAnimation(aniSlide)
                }
                b.filtersMenu.visibility = GONE
            }
            else -> {}
        }
    }

    /**
     * Slides the top bar out when animation is enabled. INVISIBLE keeps its space in the layout.
     */
    fun hideToolBar() {
        val b = binding

        if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
            val aniSlide =  AnimationUtils.loadAnimation(
                baseContext,
                AnimResourceIds.slide_out_to_top
            )
            aniSlide.duration = 800
            b.layoutTopBar.startAnimation(aniSlide)
        }
        b.layoutTopBar.visibility = INVISIBLE
    }

    /**
     * EDIT_CANCEL makes useEditedImage clear tmpFilePath instead of saving. No setResult call is
     * made here, so the caller gets the default canceled result.
     */
    override fun onBackPressed() {
        editAction = EDIT_ACTION_TYPE.EDIT_CANCEL
        this.useEditedImage() // Set tmpFilePath value with null.

        super.onBackPressed()
    }

    /**
     * Handles the Use button and the sticker buttons. Use acts only while the pager is visible,
     * not during an edit. Any sticker tap needs originalBitmap, which the sticker screen button
     * decodes, or it shows an error toast.
     */
    override fun onClick(v: View) {
        val b = binding

        if (v == b.btnUse)
        {
            if (b.multiPhotoPager.visibility == VISIBLE)
            {
                this.useEditedMultipleImages()
            }
            return
        }
        else if (originalBitmap == null)
        {
            showToast("Error", -1, 1)
            return
        }

        // A tag that is not a number string throws here. A number outside 1 to 20 leaves
        // stickerString null, and nothing happens.
        val tmpTag = (v.tag as String).toInt()
        var drawableId = 0
        var stickerString : String? = null
        when (tmpTag) {
            1 -> {
                drawableId = DrawableResourceIds.sticker_big01
                stickerString = stickerFile01
            }
            2 -> {
                drawableId = DrawableResourceIds.sticker_big02
                stickerString = stickerFile02
            }
            3 -> {
                drawableId = DrawableResourceIds.sticker_big03
                stickerString = stickerFile03
            }
            4 -> {
                drawableId = DrawableResourceIds.sticker_big04
                stickerString = stickerFile04
            }
            5 -> {
                drawableId = DrawableResourceIds.sticker_big05
                stickerString = stickerFile05
            }
            6 -> {
                drawableId = DrawableResourceIds.sticker_big06
                stickerString = stickerFile06
            }
            7 -> {
                drawableId = DrawableResourceIds.sticker_big07
                stickerString = stickerFile07
            }
            8 -> {
                drawableId = DrawableResourceIds.sticker_big08
                stickerString = stickerFile08
            }
            9 -> {
                drawableId = DrawableResourceIds.sticker_big09
                stickerString = stickerFile09
            }
            10 -> {
                drawableId = DrawableResourceIds.sticker_big10
                stickerString = stickerFile10
            }
            11 -> {
                drawableId = DrawableResourceIds.sticker_big11
                stickerString = stickerFile11
            }
            12 -> {
                drawableId = DrawableResourceIds.sticker_big12
                stickerString = stickerFile12
            }
            13 -> {
                drawableId = DrawableResourceIds.sticker_big13
                stickerString = stickerFile13
            }
            14 -> {
                drawableId = DrawableResourceIds.sticker_big14
                stickerString = stickerFile14
            }
            15 -> {
                drawableId = DrawableResourceIds.sticker_big15
                stickerString = stickerFile15
            }
            16 -> {
                drawableId = DrawableResourceIds.sticker_big_dibo01
                stickerString = bigStickerFile01
            }
            17 -> {
                drawableId = DrawableResourceIds.sticker_big_dibo02
                stickerString = bigStickerFile02
            }
            18 -> {
                drawableId = DrawableResourceIds.sticker_big_dibo03
                stickerString = bigStickerFile03
            }
            19 -> {
                drawableId = DrawableResourceIds.sticker_big_dibo04
                stickerString = bigStickerFile04
            }
            20 -> {
                drawableId = DrawableResourceIds.sticker_big_dibo05
                stickerString = bigStickerFile05
            }
            else -> {}
        }
        // Everything below runs only for a known sticker. It creates a new highlighted sticker
        // view, sizes and centres it on the photo, and records it for undo.
        stickerString?.also {stickerFileName->
            b.btnApply.visibility = VISIBLE
            this.showMenu(E_EditMenuType.MENU_STICKER)

            // The undo button appears only when the undo feature flag is on, although the record
            // is pushed either way.
            if (PhotoEditorFeatures.INSTANCE.getFEATURE_UNDO())
                b.btnUndo.visibility = VISIBLE

            // Create a new ImageView for the sticker
            var stickerImage = ImageView(baseContext)

            // 현재 선택된 스티커 이미지뷰에 선택해제를 위해 background를 clear한다.
            if (selectedStickerView != null)
            {
                // Clears the previous sticker's border, so only the newest sticker looks selected.
                selectedStickerView!!.setBackgroundResource(0)
            }

            // 선택된 스티커 이미지뷰에 border_shape 테두리를 적용한다.
            stickerImage.setBackgroundResource(DrawableResourceIds.border_shape)
            stickerImage.scaleType = ImageView.ScaleType.FIT_CENTER

            selectedStickerView = stickerImage

            // Set the sticker bitmap to the ImageView
            var bm: Bitmap? = BitmapFactory.decodeResource(resources, drawableId)
            bm?.also {
                stickerImage.setImageBitmap(bm)
                stickerImage.tag = bm
            }
            stickerBitmap = bm
            stickerImage.visibility = VISIBLE

            stickerImage.invalidate()

            // 새 canvas의 위치를 구한다. 기존 사진 사이즈를 기준으로 canvas의 비율을 유지하면서 재정렬 한다.
            // Resize bitmap and calculate the new position of the rectangle
            val ratioCanvas = targetHeight / canvasHeight
            val ratioOriginal = originalBitmap!!.width.toFloat() / originalBitmap!!.height.toFloat()
            val ratioSticker = stickerBitmap!!.width.toFloat() / stickerBitmap!!.height.toFloat()
            val newCanvasHeight = targetWidth/ratioOriginal/ratioCanvas

            // The sticker is centred and sized to half the fitted photo's width (side gaps) or
            // half its height (top and bottom gaps). For example, on a 1080x1920 canvas, a
            // 4000x3000 photo gives a square sticker 405x405 at (337, 757). A 1000x3000 photo
            // gives 320x320 at (380, 800).
            val imagePart_rect = if (newCanvasHeight > canvasHeight)
            {
                val newImageWidth = (targetHeight*ratioOriginal)/ratioCanvas/2
                val newImageHeight = newImageWidth / ratioSticker

                Rect(
                    (canvasWidth / 2 - newImageWidth / 2).toInt(),
                    (canvasHeight / 2 - newImageHeight / 2).toInt(),
                    (newImageWidth).toInt(),
                    (newImageHeight).toInt()
                )
            }
            else
            {
                val newImageHeight = newCanvasHeight / 2
                val newImageWidth = ratioSticker * newImageHeight

                Rect(
                    (canvasWidth / 2 - newImageWidth / 2).toInt(),
                    (canvasHeight / 2 - newImageHeight / 2).toInt(),
                    (newImageWidth).toInt(),
                    (newImageHeight).toInt()
                )
            }

            // The Rect's right and bottom carry width and height, and its left and top become
            // margins.
            val layoutParams = FrameLayout.LayoutParams(imagePart_rect.right, imagePart_rect.bottom, Gravity.NO_GRAVITY)
            layoutParams.setMargins(imagePart_rect.left, imagePart_rect.top, 0, 0)
            stickerImage.layoutParams = layoutParams

            // Add the sticker ImageView to the root FrameLayout
            binding.rootFrameLayout.addView(stickerImage)

            // Tracked so that merging and resetEditState can find every sticker later.
            stickerViews.add(stickerImage)

            // The empty click listener makes the view clickable, so its default touch handling
            // consumes ACTION_DOWN and the move events reach the touch listener below.
            stickerImage.setOnClickListener {
            }

            // Handle dragging logic for the sticker
            stickerImage.setOnTouchListener { view, event -> handleZoomInOut(event, view as ImageView) }

            // Record the action for Undo functionality
            val action = EditActionState(this)
            // Undo uses this type to know that popping the record should hide the view again.
            action.actionType = EDIT_ACTION_TYPE.EDIT_ADDED_STICKER
            action.addedStickerName = stickerFileName

            action.selectedStickerImgView_action = selectedStickerView

            // Undo pops this record and hides the view again.
            editActions.add(action)

            // Picking a sticker from the open pager closes it and brings back the bottom bar with
            // the sticker menu button.
            if (binding.stickerMenuPager.visibility == VISIBLE)
            {
                // Sticker pager slide out animation
                if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
                    val aniSlide =  AnimationUtils.loadAnimation(
                        baseContext,
                        AnimResourceIds.slide_out_to_bottom
                    )
                    aniSlide.duration = 400
                    binding.stickerMenuPager.startAnimation(aniSlide)
                }

                binding.stickerMenuPager.visibility = INVISIBLE


                showBottomBar(E_EditMenuType.MENU_STICKER)
            }
        }
    }

    /**
     * The slide-in animation plays for every menu type. Rotate also shows Apply, and sticker also
     * shows the sticker menu button.
     */
    fun showBottomBar(menuType : E_EditMenuType) {
        val b =  binding

        if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
            val aniSlide =  AnimationUtils.loadAnimation(
                baseContext,
                AnimResourceIds.slide_in_from_bottom_2
            ) as Animation
            aniSlide.duration = 400
            b.layoutBar.startAnimation(aniSlide)
        }

        when (menuType) {
            E_EditMenuType.MENU_ROTATE -> {
                b.layoutBar.visibility = VISIBLE
                b.btnApply.visibility = VISIBLE
            }
            E_EditMenuType.MENU_STICKER -> {
                b.layoutBar.visibility = VISIBLE
                b.btnStickerMenu.visibility = VISIBLE
            }
            E_EditMenuType.MENU_FILTER -> {
                b.layoutBar.visibility = VISIBLE
            }
            E_EditMenuType.MENU_FACETAG -> {
                b.layoutBar.visibility = VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Shows the controls for one edit mode. Rotate also brings in the bottom bar. The sticker
     * delete button is raised so it stays above the sticker views.
     */
    fun showMenu(menuType :E_EditMenuType?) {
        val b = binding
        when (menuType) {
            E_EditMenuType.MENU_ROTATE -> {
                if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
                    val aniSlide =  AnimationUtils.loadAnimation(
                        baseContext,
                        AnimResourceIds.fade_in
                    )
                    aniSlide.duration = 800
                    b.btnEditorRotate.startAnimation(aniSlide)
                }

                b.btnEditorRotate.visibility = VISIBLE
                showBottomBar(E_EditMenuType.MENU_ROTATE)
            }
            E_EditMenuType.MENU_STICKER -> {
                b.btnStickerDel.visibility = VISIBLE
                b.btnStickerDel.bringToFront()
            }
            E_EditMenuType.MENU_FILTER -> {
                if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
                    val aniSlide =  AnimationUtils.loadAnimation(
                        baseContext,
                        AnimResourceIds.slide_in_from_bottom
                    )
                    aniSlide.duration = 400
                    b.filtersMenu.startAnimation(aniSlide)
                }
                b.filtersMenu.visibility = VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Counterpart of hideToolBar; the animation is optional and the bar becomes visible at once.
     */
    fun showToolBar() {
        val b = binding

        if (PhotoEditorFeatures.INSTANCE.getFEATURE_ANIMATE_MENUBAR()) {
            val aniSlide =  AnimationUtils.loadAnimation(
                baseContext,
                AnimResourceIds.slide_in_from_top_2
            ) as Animation
            aniSlide.duration = 400
            b.layoutTopBar.startAnimation(aniSlide)
        }

        b.layoutTopBar.visibility = VISIBLE
    }

    /**
     * Reads the measured size of the image view and the root's top edge. Before layout both sizes
     * are 0, and the ratio maths in the letterbox, merge and sticker code then divides by zero, so
     * this is only called from button handlers.
     */
    private fun updateCanvasSize() {
        val b = binding

        canvasWidth = b.photoImgForSimpleEdit.width.toFloat()
        canvasHeight = b.photoImgForSimpleEdit.height.toFloat()
        topOffset = b.rootFrameLayout.top.toFloat()
        targetWidth = canvasWidth * canvasScale
        targetHeight = canvasHeight * canvasScale
    }

    /**
     * When non-null, this is what saveTmpResultBitmapFile writes; otherwise it writes
     * originalBitmap.
     */
    var filteredBitmap: Bitmap? = null

    private var originalBitmap : Bitmap? = null

    /**
     * Path of the last file written by saveTmpResultBitmapFile; useEditedImage sets it to null on
     * cancel.
     */
    var tmpFilePath : String? = null

    /**
     * Writes the working image as a quality 100 JPEG named by the current time in milliseconds,
     * records its path for the current page, and copies six EXIF tags from the original file. It
     * returns true once the image is written, even if the EXIF copy failed.
     */
    fun saveTmpResultBitmapFile(): Boolean {
        var isSuccess = false

        val saveDir = FileUtil.PATH_TALSARO_EDIT

        File(saveDir).mkdirs()

        // The directory string is joined directly to the file name, so FileUtil.PATH_TALSARO_EDIT
        // must end with a separator.
        tmpFilePath = saveDir + System.currentTimeMillis().toString()  + ".jpg"
        editedPaths[currentIndex] = tmpFilePath
        try {

            FileOutputStream(File(tmpFilePath)).use { out ->
                val filtered = filteredBitmap
                if (filtered == null) {
                    val original = originalBitmap
                    if (original == null) {
                        // With no bitmap at all the page is marked unedited again and false is
                        // returned.
                        editedPaths[currentIndex] = null
                        return isSuccess
                    } else original.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                else filtered.compress(Bitmap.CompressFormat.JPEG, 100, out)

                try {
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // 기존 사진의 EXIF 정보를 편집된 사진에 넣어준다.
                try {
                    // EXIF always comes from the bundle's original "path", so a photo edited
                    // several times still gets the camera's tags. Only these six tags are copied.
                    val orgPath: String = fileInfos[currentIndex].getString("path")!!
                    val orgExifInterface = ExifInterface(orgPath)
                    val exifDateTime: String? = orgExifInterface.getAttribute("DateTime")
                    val exifGPSLatitude: String? = orgExifInterface.getAttribute("GPSLatitude")
                    val exifGPSLatitudeRef: String? = orgExifInterface.getAttribute("GPSLatitudeRef")
                    val exifGPSLongitude: String? = orgExifInterface.getAttribute("GPSLongitude")
                    val exifGPSLongitudeRef: String? = orgExifInterface.getAttribute("GPSLongitudeRef")
                    val exifUserComment: String? = orgExifInterface.getAttribute("UserComment")
                    if (tmpFilePath != null) {
                        val modExifInterface = ExifInterface(tmpFilePath!!)
                        if (exifDateTime != null) {
                            modExifInterface.setAttribute("DateTime", exifDateTime)
                        }
                        if (exifGPSLatitude != null) {
                            modExifInterface.setAttribute("GPSLatitude", exifGPSLatitude)
                        }
                        if (exifGPSLatitudeRef != null) {
                            modExifInterface.setAttribute("GPSLatitudeRef", exifGPSLatitudeRef)
                        }
                        if (exifGPSLongitude != null) {
                            modExifInterface.setAttribute("GPSLongitude", exifGPSLongitude)
                        }
                        if (exifGPSLongitudeRef != null) {
                            modExifInterface.setAttribute("GPSLongitudeRef", exifGPSLongitudeRef)
                        }
                        if (exifUserComment != null) {
                            modExifInterface.setAttribute("UserComment", exifUserComment)
                        }
                        modExifInterface.saveAttributes()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                isSuccess = true
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return isSuccess
    }

    /**
     * Hides the selected sticker and plays the delete button animation. With addData false, an
     * undo record is pushed first, and the call is ignored when no sticker is selected or it is
     * already hidden. With addData true, neither the record nor those checks run.
     */
    fun deleteSticker(addData : Boolean) {
        if (!addData)
        {
            if (selectedStickerView == null || selectedStickerView!!.visibility == INVISIBLE)
                return

            // Record the action for Undo functionality
            val action = EditActionState(this)

            // sticker가 타겟일때만 undo actionType 기록한다.
            action.actionType = EDIT_ACTION_TYPE.EDIT_DELETED_STICKER

            action.selectedStickerImgView_action = selectedStickerView

            // Save the last position of the sticker
            action.x = stickerX
            action.y = stickerY
            action.width = stickerWidth
            action.height = stickerHeight

            editActions.add(action)
        }

        selectedStickerView?.bringToFront()
        val b = binding

        // The offsets from the sticker's centre to the delete button's centre are computed from
        // current layout positions; a missing sticker counts as 0.
        val destinationX = b.btnStickerDel.left + b.btnStickerDel.width / 2
        val sourceX = (selectedStickerView?.left ?: 0) + (selectedStickerView?.width ?: 0) / 2
        val deltaX = destinationX - sourceX

        // calculate distance to the y coordinate
        val destinationY = b.btnStickerDel.top + b.btnStickerDel.height / 2
        val sourceY = (selectedStickerView?.top ?: 0) + (selectedStickerView?.height ?: 0) / 2
        val deltaY = destinationY - sourceY
        Intent().run {
            putExtra("deltaX", deltaX)
            putExtra("deltaY", deltaY)
        }

        selectedStickerView?.visibility = INVISIBLE

        val aniFade =  AnimationUtils.loadAnimation(
            baseContext,
            AnimResourceIds.sticker_del_btn_anim_part1
        ) as Animation
        b.btnStickerDel.startAnimation(aniFade)
        // The undo button is hidden only when the stack is empty.
        if (editActions.size <= 0){
            b.btnUndo.visibility = GONE
        }

        // 상단 바를 맨위 레이어로 변경한다.
        b.layoutTopBar.bringToFront()
    }

    /**
     * Returns true exactly when the bundle's original file has all four GPS tags; a failed geocode
     * does not change that. The address lookup runs afterwards in a coroutine. A missing bundle,
     * path or empty path returns false, and so does an IOException from ExifInterface.
     */
    private fun loadAddressFromExif(index: Int): Boolean {
        var isSuccess = false
        val editedPath: String
        var strAddressExif = ""

        try {
            val fileInfo = fileInfos.getOrNull(index) ?: return isSuccess
            editedPath = fileInfo.getString("path") ?: return isSuccess
            if (editedPath.isEmpty()) return isSuccess
            LazyLogFacade.v(TAG) { "loadAddressFromExif path=$editedPath" }
            val exifInterface = ExifInterface(editedPath)
            val exifInterfaceGPSLatitude = exifInterface.getAttribute("GPSLatitude")
            val exifInterfaceGPSLatitudeRef = exifInterface.getAttribute("GPSLatitudeRef")
            val exifInterfaceGPSLongitude = exifInterface.getAttribute("GPSLongitude")
            val exifInterfaceGPSLongitudeRef = exifInterface.getAttribute("GPSLongitudeRef")

            if (!StringHelper.isNull(exifInterfaceGPSLatitude) &&
                !StringHelper.isNull(exifInterfaceGPSLatitudeRef) &&
                !StringHelper.isNull(exifInterfaceGPSLongitude) &&
                !StringHelper.isNull(exifInterfaceGPSLongitudeRef)
            ) {
                isSuccess = true
                latitude = parseGpsCoordinate(exifInterfaceGPSLatitude)
                longitude = parseGpsCoordinate(exifInterfaceGPSLongitude)
                // EXIF stores unsigned values, so the Ref tags set the sign. For example, "S"
                // turns 37.5665 into -37.5665.
                if ("S" == exifInterfaceGPSLatitudeRef) latitude = -latitude
                if ("W" == exifInterfaceGPSLongitudeRef) longitude = -longitude

                val geocoder = Geocoder(this, Locale.getDefault())
                // Geocoding runs on the IO dispatcher and asks for one result. An IOException
                // becomes null, which shows the address failure toast.
                lifecycleScope.launch {
                val addresses: List<Address>? = withContext(Dispatchers.IO) {
                    try {
                        geocoder.getFromLocation(latitude, longitude, 1)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                }

                if ((addresses?.size ?: 0) < 1) {
                    showAlertToast(StringResourceIds.failed_to_load_address)
                } else if (addresses!!.isNotEmpty()) {
                    val address = addresses[0]
                    // maxAddressLineIndex is -1 when the address has no lines, and the loop is
                    // skipped.
                    val addressLineCount = address.maxAddressLineIndex
                    if (addressLineCount >= 0) {
                        // Address lines equal to the country name are skipped, and the rest are
                        // joined with spaces.
                        for (i in 0..addressLineCount) {
                            if (address.getAddressLine(i) != address.countryName) {
                                if (strAddressExif.isNotEmpty()) strAddressExif += " "
                                strAddressExif += address.getAddressLine(i)
                            }
                        }
                    }

                    val strCountryName = address.countryName
                    // A country name left at either end is cut off and the rest is trimmed. For
                    // example, "South Korea Seoul Jung-gu" becomes "Seoul Jung-gu". When nothing
                    // is left, the country name alone is used.
                    if (strAddressExif.startsWith(strCountryName)) strAddressExif = strAddressExif.substring(address.countryName.length).trim { it <= ' ' }
                    else if (strAddressExif.endsWith(strCountryName)) strAddressExif = strAddressExif.substring(0, strAddressExif.length - address.countryName.length).trim { it <= ' ' }
                    if (strAddressExif.isEmpty()) strAddressExif = address.countryName
                    LazyLogFacade.d(TAG) { "strAddressExif=$strAddressExif" }
                } else {
                    LazyLogFacade.d(TAG) { "address list is empty" }
                }
                }
            }
        } catch (e: IOException) {
            LazyLogFacade.e(TAG, e) { "failed to read exif: ${e.message}" }
            return false
        }
        return isSuccess
    }

    /**
     * The filter coroutine still in flight. Starting a new filter or choosing the original cancels
     * it.
     */
    private var filterJob: Job? = null

    /**
     * Cancels the previous job, so only the newest filter result reaches the view. applyFilter
     * runs on the Default dispatcher, and withContext throws on return if the job was cancelled
     * meanwhile, so a result that is no longer wanted is dropped. A successful result is stored,
     * shown, and marks the state EDIT_FILTER.
     */
    fun filterEffect(bitmap: Bitmap, imageView: ImageView, filterType: KNFilters.FilterType, update: Boolean) {
        filterJob?.cancel()
        filterJob = lifecycleScope.launch {
            val processedBitmap = withContext(Dispatchers.Default) {
                KNFilters.applyFilter(bitmap, filterType)
            }
            onFilterProcessed(processedBitmap)
            if (processedBitmap != null) {
                imageView.setImageBitmap(processedBitmap)
                editAction = EDIT_ACTION_TYPE.EDIT_FILTER
            }
        }
    }

    /**
     * Rotate, sticker and filter all finish through the same merge-and-save path. The location
     * menu only clears added layouts and shows the pager again.
     */
    fun applyEditing(editMenuType: E_EditMenuType?) {
        when (editMenuType) {
            E_EditMenuType.MENU_ROTATE -> {
                this.mergeStickersIntoImage()
            }
            E_EditMenuType.MENU_STICKER -> {
                // merge stickers into the preview img
                this.mergeStickersIntoImage()
            }
            E_EditMenuType.MENU_FILTER -> {
                this.mergeStickersIntoImage()
            }
            E_EditMenuType.MENU_ADDLOC -> {
                removeAddedStickerLayouts()

                binding.multiPhotoPager.visibility = VISIBLE
                binding.pagePhotoIndicatorGrp.visibility = VISIBLE
            }
            else -> {}
        }
    }

     /**
      * On cancel it forgets the temp path. Otherwise it saves the working image for the current
      * page.
      */
     fun useEditedImage() {
        if (editAction == EDIT_ACTION_TYPE.EDIT_CANCEL)
            tmpFilePath = null
        else this.saveTmpResultBitmapFile()
    }

    /**
     * Returns RESULT_OK and finishes. Unless the state is EDIT_CANCEL, it attaches every bundle.
     * An edited page's bundle gets "editOriginPath" set to its old path and "path" set to the edit
     * file. A cancelled state returns an intent with no list.
     */
    fun useEditedMultipleImages() {
        val output = Intent()
        if (editAction != EDIT_ACTION_TYPE.EDIT_CANCEL) {
            val fileInfoList = ArrayList<Bundle>()
            for (i in 0 until photoCount) {
                // 편집된 사진은 원본 경로를 editOriginPath로 남기고 편집된 경로로 바꿔 보낸다.
                val fileInfo: Bundle = fileInfos[i]
                if (editedPaths[i] != null) {
                    fileInfo.putString("editOriginPath", fileInfo.getString("path"))
                    fileInfo.putString("path", editedPaths.get(i))
                }
                fileInfoList.add(fileInfo)
            }
            output.putParcelableArrayListExtra("fileInfoList", fileInfoList)
        }

        setResult(RESULT_OK, output)
        finish()
    }

    /**
     * An edited page returns its saved edit file, so the next edit builds on it. An unedited page
     * returns its original "path".
     */
    public fun getCurrentImagePath(): String? {
        return if (editedPaths.get(currentIndex) != null) {
            editedPaths.get(currentIndex)!!
        } else {
            fileInfos.get(currentIndex).getString("path")
        }
    }
}
