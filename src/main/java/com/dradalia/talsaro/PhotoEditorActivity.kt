/*
 * Edits a list of photos handed in as Bundles, each carrying a "path", and returns them with
 * edited copies swapped in. A ViewPager shows one page per photo. The rotate, sticker and filter
 * buttons hide the pager and open a one-photo session on photoImgForSimpleEdit, with currentBitmap
 * as the working image and editedBitmap as the latest result. Applying a session draws any visible
 * stickers into the bitmap, writes a JPEG into the edit folder and records it in editedPaths at
 * currentPage. The lists fileInfos, editedPaths and locationFlags share one page index, and pager
 * views are found again by their position tag.
 */
package com.dradalia.talsaro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.media.ExifInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.classnote.android.release.R
import com.google.android.gms.maps.model.LatLng
import config.AppPaths
import app.databinding.ActivityPhotoEditorBinding
import databinding.PhotoPagerItemBinding
import databinding.StickerPageBinding
import filter.FilterEffects
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.sqrt
import kotlinx.coroutines.launch
import session.UserSession
import util.BitmapDecoder
import util.Logger
import util.ScreenInfo
import util.StringHelper

/**
 * Acts as the click listener for every sticker button; in onClick the button's String tag picks
 * the sticker.
 */
class PhotoEditorActivity : BaseActivity(), View.OnClickListener {

	/**
	 * Switches read at run time. FEATURE_UNDO decides whether the undo button is ever shown,
	 * FEATURE_FILTER hides the filter button in onCreate, and FEATURE_ANIMATE_MENUBAR gates every
	 * slide and fade animation. Each is a var in an object, so a change lasts for the whole
	 * process and reaches every instance.
	 */
	object FeatureFlags {
		var FEATURE_UNDO: Boolean = false
		var FEATURE_FILTER: Boolean = true
		var FEATURE_ANIMATE_MENUBAR: Boolean = true
	}

	private lateinit var binding: ActivityPhotoEditorBinding
	private var returnIntent: Intent? = null
	private var editType: EditType? = null
	/**
	 * Every sticker view added in the current session, in draw order. flattenStickers blends them
	 * first to last, so the last entry ends on top. Deleted stickers stay in this list, hidden.
	 */
	private var stickerViews: ArrayList<ImageView> = ArrayList()
	/**
	 * Path of the last JPEG written by saveTmpResultBitmapFile. useEditedImage clears it on
	 * cancel.
	 */
	private var savedFilePath: String? = null
	/**
	 * Multiplier from the on-screen canvas to the target size. At 1 the target equals the canvas,
	 * so the ratio targetHeight / canvasHeight used in the layout math is 1.
	 */
	private val scaleFactor = 1
	/**
	 * Canvas and target sizes in pixels. These defaults hold until updateImageSize reads the real
	 * size of photoImgForSimpleEdit.
	 */
	private var canvasWidth = 600.0f
	private var canvasHeight = 1024.0f
	private var targetWidth = 600.0f
	private var targetHeight = 1024.0f
	/**
	 * File names recorded in EditAction.addedStickerName. onClick pairs each with the large
	 * drawable of the same number.
	 */
	private val sticker01Name = "sticker01.png"
	private val sticker02Name = "sticker02.png"
	private val sticker03Name = "sticker03.png"
	private val sticker04Name = "sticker04.png"
	private val sticker05Name = "sticker05.png"
	private val sticker06Name = "sticker06.png"
	private val sticker07Name = "sticker07.png"
	private val sticker08Name = "sticker08.png"
	private val sticker09Name = "sticker09.png"
	private val sticker10Name = "sticker10.png"
	private val sticker11Name = "sticker11.png"
	private val sticker12Name = "sticker12.png"
	private val sticker13Name = "sticker13.png"
	private val sticker14Name = "sticker14.png"
	private val sticker15Name = "sticker15.png"
	private val stickerBigDibo01Name = "sticker_big_dibo01.png"
	private val stickerBigDibo02Name = "sticker_big_dibo02.png"
	private val stickerBigDibo03Name = "sticker_big_dibo03.png"
	private val stickerBigDibo04Name = "sticker_big_dibo04.png"
	private val stickerBigDibo05Name = "sticker_big_dibo05.png"
	/**
	 * Background-coloured bars that cover the canvas outside the shown image. They sit above and
	 * below it, or for a tall image to its left and right. updateLetterboxViews rebuilds them and
	 * clearStickerState removes them.
	 */
	private var letterboxTop: ImageView? = null
	private var letterboxBottom: ImageView? = null
	/**
	 * Bitmap of the sticker added last; computeStickerRect reads its aspect ratio.
	 */
	private var stickerBitmap: Bitmap? = null
	/**
	 * Working image of the open edit session. Null means no session is open: onClick then refuses
	 * stickers, and the rotate, filter and sticker buttons decode the page's file again.
	 */
	private var currentBitmap: Bitmap? = null
	/**
	 * Latest rotate, filter or blend result. saveTmpResultBitmapFile writes it when it is set,
	 * else currentBitmap.
	 */
	private var editedBitmap: Bitmap? = null
	/**
	 * The sticker shown with the border_shape background; touch, delete and undo act on it.
	 */
	private var selectedStickerView: ImageView? = null
	/**
	 * Count of visible stickers. It goes up on add and on undoing a delete, and down on delete.
	 */
	private var stickerCount = 0
	/**
	 * Frame of a sticker when a pinch starts. It is stored in the zoom EditAction so undo can
	 * restore the sticker's size and place.
	 */
	private var zoomLeft = 0.0f
	private var zoomTop = 0.0f
	private var zoomWidth = 0.0f
	private var zoomHeight = 0.0f
	/**
	 * Sticker position at touch down. Undoing a drag restores it, and a delete entry records it.
	 */
	private var stickerLeft = 0.0f
	private var stickerTop = 0.0f
	/**
	 * Stack of sticker edits; undoLastEdit pops the newest. clearStickerState empties it when a
	 * session ends.
	 */
	private var editHistory = ArrayList<EditAction>()
	private var lastAction: EditAction? = null
	/**
	 * Pager position. It indexes fileInfos, editedPaths and locationFlags.
	 */
	private var currentPage = 0
	/**
	 * clearOverlayLayouts removes the views held here from rootFrameLayout, on a page change and
	 * when a session ends.
	 */
	private var overlayLayouts: ArrayList<LinearLayout> = ArrayList()
	/**
	 * Last known location in signed degrees, set from a page's EXIF or from the map picker.
	 * onLocationClick passes it to the picker as a preset.
	 */
	private var latitude = 0.0
	private var longitude = 0.0
	private var photoCount = 0
	/**
	 * Bundles from the intent. Each is read for "path", and useEditedMultipleImages rewrites them
	 * in place.
	 */
	private var fileInfos: ArrayList<Bundle> = ArrayList()
	/**
	 * Per-page GPS state: true when the file's EXIF holds all four GPS tags, false when it does
	 * not, null when not checked yet or not a JPEG.
	 */
	private var locationFlags: ArrayList<Boolean?> = ArrayList()
	private var scaleX = 0f
	private var scaleY = 0f
	/**
	 * Per-page path of the newest edited JPEG; null while the page is unedited.
	 */
	private var editedPaths: ArrayList<String?> = ArrayList()
	private var topOffset = 0.0f
	/**
	 * State for handleZoomInOut: the pinch centre, the matrix kept after the last allowed step,
	 * the matrix at gesture start and a scratch matrix.
	 */
	private var zoomMidPoint = PointF()
	private var committedMatrix = Matrix()
	private var touchDownPoint = PointF()
	private var startMatrix = Matrix()
	private var workMatrix = Matrix()
	private var extraMatrix = Matrix()
	/**
	 * Finger spacing when the second pointer went down; handleZoomInOut divides by it.
	 */
	private var baseZoomDistance = 1.0f
	private var baseWidth = 0
	private var baseHeight = 0
	private var minWidth = 0
	private var minHeight = 0

	/**
	 * Gesture state kept by each sticker's touch listener. One finger down gives DRAG, a second
	 * finger gives ZOOM, and a lift returns to NONE.
	 */
	private enum class TouchMode {
		NONE,
		DRAG,
		ZOOM,
		LONG
	}

	/**
	 * Kind of the open edit. showPhotoPager saves only for rotate, blend, filter and face-tag.
	 * EDIT_CANCEL makes useEditedImage skip the save and useEditedMultipleImages return no list.
	 * The sticker kinds label EditAction entries for undo.
	 */
	enum class EditType {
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
	 * Selects which tool's controls showMenu, hideMenu and showBottomBar act on. MENU_FACETAG and
	 * MENU_ADDLOC change nothing in showMenu or hideMenu.
	 */
	enum class MenuType {
		MENU_ROTATE,
		MENU_STICKER,
		MENU_FILTER,
		MENU_ADDLOC,
		MENU_FACETAG
	}

	@SuppressLint("ClickableViewAccessibility", "StaticFieldLeak")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStatusBarColor(R.color.talsaro_notification_white)

		binding = ActivityPhotoEditorBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// rotateCnt lives in the companion, so all instances share it; it is reset here.
		rotateCnt = 1
		editType = EditType.EDIT_NONE

		returnIntent = this.intent.getParcelableExtra("ActivityToReturnOnSelection")
		// A missing list leaves fileInfos empty, photoCount at 0 and the pager with no pages.
		val intentFileList = this.intent.getParcelableArrayListExtra<Bundle>("fileInfoList")
		if (intentFileList != null) {
			fileInfos.addAll(intentFileList)
		}
		photoCount = fileInfos.size
		// One null slot per file in both per-page lists keeps their indices in line with
		// fileInfos. Later code indexes them by page without a bounds check.
		for (fileInfo in fileInfos) {
			locationFlags.add(null)
			editedPaths.add(null)
		}

		binding.btnUse.setOnClickListener { onUseClick(it) }
		binding.btnApply.setOnClickListener { onApplyClick(it) }

		binding.btnEditorRotate.setOnClickListener { onRotateClick(it) }

		// The undo and delete buttons stay hidden until a sticker is added.
		binding.btnUndo.visibility = View.GONE
		binding.btnUndo.setOnClickListener { onUndoClick(it) }

		binding.btnStickerDel.visibility = View.GONE
		binding.btnStickerDel.setOnClickListener { onStickerDeleteClick(it) }

		hideBottomBar()

		// When UserSession reports the "jp" country code, the sticker pager has one page (see
		// StickerPagerAdapter.getCount), so the indicators for pages two to four are hidden.
		if (UserSession.isEqualCountryCode("jp")) {
			binding.pageIndicatorPg2.visibility = View.GONE
			binding.pageIndicatorPg3.visibility = View.GONE
			binding.pageIndicatorPg4.visibility = View.GONE
		}
		binding.stickerMenuPagerMenu.adapter = StickerPagerAdapter(this)
		binding.stickerMenuPager.visibility = View.GONE

		binding.stickerMenuPagerMenu.setOnPageChangeListener(PageIndicatorListener(binding))

		binding.multiPhotoPager.adapter = PhotoPagerAdapter()

		binding.multiPhotoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			// Leaving a page drops its overlays at once. The count label and location icon change
			// only when the index really changes; for example, moving to index 1 of 5 shows "2 /
			// 5".
			override fun onPageSelected(position: Int) {

				clearOverlayLayouts()
				Logger.v(TAG, " onPageSelected")
				if (currentPage != position) {
					currentPage = position
					binding.lblSelectedCount.text = (currentPage + 1).toString() + " / " + photoCount
					updateLocationButton(position)
				}
			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
				Logger.v(TAG, "2 onPageScrolled")
			}

			override fun onPageScrollStateChanged(state: Int) {
				Logger.v(TAG, "3 onPageScrollStateChanged, state:$state")
			}

		})

		binding.lblSelectedCount.text = (currentPage + 1).toString() + " / " + photoCount

		binding.photoImgForSimpleEdit.scaleType = ScaleType.FIT_CENTER

		binding.btnCancelStickerMenu.setOnClickListener { onCancelStickerMenuClick(it) }

		// Sticker buttons 1 to 10 on the editor bar send their tags to onClick, as the pager's
		// buttons do.
		setupEditorStickerButtons()

		binding.btnRotateScr.setOnClickListener { onRotateButtonClick(it) }

		binding.btnFilterApply.setOnClickListener { onFilterApplyClick(it) }
		if (!FeatureFlags.FEATURE_FILTER) {
			binding.btnFilterScr.visibility = View.GONE
		}
		binding.btnFilterScr.setOnClickListener { onFilterClick(it) }
		binding.btnAddLocation.setOnClickListener { onLocationClick(it) }
		binding.btnFilterOrig.setOnClickListener { onOrigFilterClick(it) }
		binding.btnFilter1.setOnClickListener { onFilter1Click(it) }
		binding.btnFilter2.setOnClickListener { onFilter2Click(it) }
		binding.btnFilter3.setOnClickListener { onFilter3Click(it) }
		binding.btnFilter4.setOnClickListener { onFilter4Click(it) }
		binding.btnFilter5.setOnClickListener { onFilter5Click(it) }

		binding.btnStickerMenu.setOnClickListener { onStickerMenuClick(it) }

		binding.btnStickerScr.setOnClickListener { onStickerButtonClick(it) }

		binding.btnFilterCancel.setOnClickListener { onFilterCancelClick(it) }

		binding.btnCancelEdit.setOnClickListener { onCancelEditClick(it) }
	}

	override fun onBackPressed() {
		// Marks the edit as cancelled first, so useEditedImage writes nothing and only clears
		// savedFilePath.
		editType = EditType.EDIT_CANCEL
		useEditedImage()
		super.onBackPressed()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Request code 0 is the map picker started by onLocationClick.
		when (requestCode) {
				0 -> {
					// A cancelled pick or an empty result changes nothing.
					if (resultCode != RESULT_OK || null == data) return
					val latitude = data.getDoubleExtra("lat", 0.0)
					val longitude = data.getDoubleExtra("lng", 0.0)
					var addrString = data.getStringExtra("addr")
					if (addrString == null) {
						addrString = getString(R.string.no_address)
					}
					// PhotoPagerAdapter.instantiateItem tags each pager item with its position and
					// stores its address label under R.id.lblLocAddr, so the visible page's label
					// is found here.
					val view = binding.multiPhotoPager.findViewWithTag<View>(currentPage) as ImageView
					val lblLocAddr = view.getTag(R.id.lblLocAddr) as TextView
					lblLocAddr.text = addrString
					// The EXIF write runs before updateLocationButton because it sets this page's
					// locationFlags entry, which chooses the icon.
					saveLocationToExif(latitude, longitude)
					updateLocationButton(currentPage)
					// Stored after saveLocationToExif, which also sets these fields from EXIF, so
					// the picked values win and become the next preset.
					this.latitude = latitude
					this.longitude = longitude
				}
			}
	}

	/**
	 * Handles the sticker buttons, whose tags are the Strings "1" to "20". Any other view that
	 * reaches here besides btnUse must also carry a numeric String tag, or the parse throws.
	 */
	override fun onClick(v: View) {
		if (v == binding.btnUse) {
			if (binding.multiPhotoPager.visibility == View.VISIBLE) {
				useEditedMultipleImages()
			}
			
			return
		}
		// Stickers are placed over currentBitmap, so with no open session a toast is shown and
		// nothing is added.
		if (currentBitmap == null) {
			showToast("Error", -1, 1)
			return
		}
// Tags 1 to 15 map to the numbered stickers and 16 to 20 to the dibo ones; any other number does
// nothing. For example, tag "13" gives sticker13.png with sticker_big13.
val stickerButtonSpec: Pair<String, Int>? = when ((v.tag as String).toInt()) {
	1 -> sticker01Name to R.drawable.sticker_big01
	2 -> sticker02Name to R.drawable.sticker_big02
	3 -> sticker03Name to R.drawable.sticker_big03
	4 -> sticker04Name to R.drawable.sticker_big04
	5 -> sticker05Name to R.drawable.sticker_big05
	6 -> sticker06Name to R.drawable.sticker_big06
	7 -> sticker07Name to R.drawable.sticker_big07
	8 -> sticker08Name to R.drawable.sticker_big08
	9 -> sticker09Name to R.drawable.sticker_big09
	10 -> sticker10Name to R.drawable.sticker_big10
	11 -> sticker11Name to R.drawable.sticker_big11
	12 -> sticker12Name to R.drawable.sticker_big12
	13 -> sticker13Name to R.drawable.sticker_big13
	14 -> sticker14Name to R.drawable.sticker_big14
	15 -> sticker15Name to R.drawable.sticker_big15
	16 -> stickerBigDibo01Name to R.drawable.sticker_big_dibo01
	17 -> stickerBigDibo02Name to R.drawable.sticker_big_dibo02
	18 -> stickerBigDibo03Name to R.drawable.sticker_big_dibo03
	19 -> stickerBigDibo04Name to R.drawable.sticker_big_dibo04
	20 -> stickerBigDibo05Name to R.drawable.sticker_big_dibo05
	else -> null
}

if (stickerButtonSpec != null) {
	val (stickerName, resId) = stickerButtonSpec
	addSticker(stickerName, resId)
	// The entry keeps the new view, which addSticker has just made the selected one, so undo can
	// hide it again.
	val action = EditAction()
	action.actionType = EditType.EDIT_ADDED_STICKER
	action.addedStickerName = stickerName
	action.selectedStickerImgView_action = selectedStickerView
	editHistory.add(action)
	// Picking a sticker closes an open sticker menu and brings back the bottom bar with its menu
	// button.
	if (binding.stickerMenuPager.visibility == View.VISIBLE) {
		if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
			val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
			slideInAnim.duration = 400
			binding.stickerMenuPager.startAnimation(slideInAnim)
		}
		binding.stickerMenuPager.visibility = View.INVISIBLE
		showBottomBar(MenuType.MENU_STICKER)
	}
}

	}

	/**
	 * Burns every visible sticker into currentBitmap in list order, then writes the result. Each
	 * blend replaces currentBitmap, so each sticker is drawn onto an image that already holds the
	 * earlier ones. Hidden views are the deleted ones and are skipped. Each drawn view is hidden
	 * so it does not show twice over the flattened image.
	 */
	private fun flattenStickers() {
		for (view in stickerViews) {
			if (view.visibility == View.VISIBLE) {
				val stickerViewLeft = view.left.toFloat()
				val stickerViewTop = view.top.toFloat()
				// addSticker stores the sticker's Bitmap as the view's tag.
				val stickerImage = view.tag as Bitmap
				val baseBitmap = currentBitmap as Bitmap
				blendStickerIntoBitmap(baseBitmap, stickerImage, stickerViewLeft, stickerViewTop, view)
				view.visibility = View.INVISIBLE
			}
		}
		saveTmpResultBitmapFile()
	}

	private fun showPhotoPager() {
		// Other edit kinds, EDIT_NONE included, leave the session open.
		if (editType == EditType.EDIT_ROTATE || editType == EditType.EDIT_FACETAGGED || editType == EditType.EDIT_FILTER || editType == EditType.EDIT_BLEND) {
			
			// This also runs for rotate and filter; with no stickers it only saves the working
			// image.
			flattenStickers()
			binding.multiPhotoPager.visibility = View.VISIBLE
			binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
			
			// A saved edit replaces the page's picture. Tag 0 marks the page as showing its edited
			// file, which later sessions then load.
			if (editedPaths[currentPage] != null) {
				
				val selectedImageView = binding.multiPhotoPager.findViewWithTag<View>(currentPage) as ImageView
				val tmpFile = editedPaths[currentPage] as String
				val bitmap = BitmapDecoder.decode_maxArea(
					tmpFile,
					ScreenInfo.mScreenWidth * ScreenInfo.mScreenHeight,
					true
				)
				selectedImageView.setImageBitmap(bitmap)
				selectedImageView.setTag(R.id.toggleOrigImage, 0)
			}
			// Dropping both bitmaps closes the session, so the next tool decodes the saved file
			// afresh.
			if (currentBitmap != null) {
				
				currentBitmap = null
				editedBitmap = null
			}
			binding.btnAddLocation.visibility = View.VISIBLE

			// This also resets editType to EDIT_NONE.
			clearStickerState()
		}
	}

	/**
	 * Creates a selected sticker view centred on the shown image and adds it to rootFrameLayout.
	 * It needs currentBitmap, and it decodes stickerBitmap before computeStickerRect reads both.
	 * computeStickerRect returns the size in right and bottom, so those become the layout width
	 * and height, while left and top become margins.
	 */
	private fun addSticker(stickerName: String, resId: Int) {
		
		binding.btnApply.visibility = View.VISIBLE
		showMenu(MenuType.MENU_STICKER)
		if (FeatureFlags.FEATURE_UNDO) {
			binding.btnUndo.visibility = View.VISIBLE
		}
		
		
		val stickerImgView = ImageView(baseContext)
		
		stickerCount++
		selectedStickerView?.setBackgroundResource(0)
		stickerImgView.setBackgroundResource(R.drawable.border_shape)
		stickerImgView.scaleType = ScaleType.FIT_CENTER
		selectedStickerView = stickerImgView

		stickerBitmap = BitmapFactory.decodeResource(resources, resId)
		stickerBitmap?.let { bitmap ->
			stickerImgView.setImageBitmap(bitmap)
			// The tag holds the Bitmap that flattenStickers later draws.
			stickerImgView.tag = bitmap
		}
		
		val stickerRect = computeStickerRect(stickerImgView)
		val layoutParams = FrameLayout.LayoutParams(stickerRect.right, stickerRect.bottom, 0)
		layoutParams.setMargins(stickerRect.left, stickerRect.top, 0, 0)
		stickerImgView.layoutParams = layoutParams
		binding.rootFrameLayout.addView(stickerImgView)
		stickerViews.add(stickerImgView)
		stickerImgView.setOnClickListener { view -> onStickerTapped(view!!) }
		// Each sticker gets its own listener object, so the fields below belong to that sticker
		// alone.
		stickerImgView.setOnTouchListener(object : View.OnTouchListener {

			// initialDistance is the finger spacing at the last zoom step. oldX and oldY are the
			// touch point inside the view at touch down.
			var zoomedDistance = 0f
			var initialDistance = 0f
			var oldX = 0f
			var oldY = 0f
			var action_type = TouchMode.NONE
			var pointA = PointF()
			var pointB = PointF()
			var midPoint = PointF()

			fun handleTouchEventForStickerView(event: MotionEvent, img_view: ImageView): Boolean {
				val layoutParams: FrameLayout.LayoutParams
				// Masking with 0xff drops the pointer-index bits, so second-finger events match
				// ACTION_POINTER_DOWN and ACTION_POINTER_UP.
				when (event.action and 0xff) {
					MotionEvent.ACTION_POINTER_DOWN -> {
						// A second finger switches to ZOOM and stores the frame before zooming for
						// the undo entry.
						initialDistance = getFingerSpacing(event)

						computeMidPoint(midPoint, event)
						action_type = TouchMode.ZOOM

						zoomLeft = img_view.left.toFloat()
						zoomTop = img_view.top.toFloat()
						zoomWidth = img_view.width.toFloat()
						zoomHeight = img_view.height.toFloat()
					}

					MotionEvent.ACTION_DOWN -> {

						// PointF's set operator makes pointA the touch point.
						pointA[event.x] = event.y
						img_view.drawable.copyBounds()
						// The frame at touch down is used by the drag undo entry and by a delete.
						stickerLeft = img_view.left.toFloat()
						stickerTop = img_view.top.toFloat()
						zoomWidth = img_view.width.toFloat()
						zoomHeight = img_view.height.toFloat()
						
						oldX = event.x
						oldY = event.y
						action_type = TouchMode.DRAG

						// Touch down selects the sticker and brings it forward. It then brings the
						// letterbox bars over it, so the parts outside the image stay covered.
						selectedStickerView?.setBackgroundResource(0)
						selectedStickerView = img_view
						selectedStickerView?.bringToFront()
						letterboxTop?.bringToFront()
						letterboxBottom?.bringToFront()
						selectedStickerView?.setBackgroundResource(R.drawable.border_shape)
						showMenu(MenuType.MENU_STICKER)
						if (binding.stickerMenuPager.visibility == View.VISIBLE) {
							binding.stickerMenuPager.visibility = View.INVISIBLE
						}
						// keep the touched sticker last so it is drawn on top when blending
						stickerViews.remove(selectedStickerView)
						when {
							stickerViews.isNotEmpty() -> stickerViews.add(stickerViews.size, selectedStickerView!!)
							else -> stickerViews.add(0, selectedStickerView!!)
						}
						binding.btnStickerDel.bringToFront()

						// Returning false lets the view's own handling, including its click
						// listener, see the event.
						return false
					}

					MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {

						// Each gesture adds one undo entry, on lift.
						when (action_type) {
							TouchMode.ZOOM -> {
								val zoomStickerAction = EditAction().apply {
									actionType = EditType.EDIT_ZOOM_STICKER
									x = zoomLeft
									y = zoomTop
									width = zoomWidth
									height = zoomHeight
									selectedStickerImgView_action = selectedStickerView
								}
								editHistory.add(zoomStickerAction)
								selectedStickerView?.setBackgroundResource(R.drawable.border_shape)
							}

							TouchMode.DRAG -> {
								val dragStickerAction = EditAction().apply {
									actionType = EditType.EDIT_DRAG_STICKER
									x = stickerLeft
									y = stickerTop
									selectedStickerImgView_action = selectedStickerView
								}
								editHistory.add(dragStickerAction)

								// a sticker dropped onto the bottom area is deleted
								var locTop: Int
								// The drop line is the top of letterboxBottom when that bar lies
								// in the lower half of the screen. In the side-bar layout its top
								// is topOffset, in the upper half, so the line falls back to the
								// bottom of rootFrameLayout minus layoutBar's height.
								if (letterboxBottom != null) {
									locTop = letterboxBottom?.top ?: 0
									if (locTop < ScreenInfo.mScreenHeight / 2) {
										val barHeight = binding.layoutBar.height
										val rootBottom = binding.rootFrameLayout.bottom
										locTop = rootBottom - barHeight
									}
								} else {
									val barHeight = binding.layoutBar.height
									val rootBottom = binding.rootFrameLayout.bottom
									locTop = rootBottom - barHeight
								}

								// The sticker is deleted once its top plus a third of its height
								// passes the line: top 900 and height 150 give 950, past a line at
								// 940. The delete entry is pushed after the drag entry, so one
								// undo shows the sticker again and a second moves it back.
								if (img_view.top + (img_view.height / 3f).toInt() > locTop) {
									deleteSticker(false)
								}
							}

							TouchMode.NONE -> {
							}

							TouchMode.LONG -> {
							}
						}
						// After any lift, the second finger's included, moves are ignored until
						// the next touch down.
						action_type = TouchMode.NONE
					}

					MotionEvent.ACTION_MOVE -> {

						when (action_type) {
							TouchMode.DRAG -> {
								// event.x is relative to the view, which moves with its margins,
								// so oldX is never updated. With a touch at 50 and the finger 10
								// px to the right, event.x is 60 and the margin grows by 10. Once
								// the view is laid out again the finger reads 50, so the delta is
								// 0.
								layoutParams = img_view.layoutParams as FrameLayout.LayoutParams
								layoutParams.leftMargin += (event.x - oldX).toInt()
								layoutParams.topMargin += (event.y - oldY).toInt()
								layoutParams.rightMargin += (event.x - oldX).toInt()
								layoutParams.bottomMargin += (event.y - oldY).toInt()
								img_view.layoutParams = layoutParams
								img_view.invalidate()

								val delBtnTop = binding.btnStickerDel.top
								val delBtnLeft = binding.btnStickerDel.left
								
								if (letterboxBottom != null) {
									var letterboxBottomTop = letterboxBottom?.top!!
								} else {
									
									var rootFrameLayoutBottom = binding.rootFrameLayout.bottom
								}

								return false
							}

							// Each move changes width and height by the current spacing divided by
							// 25 and shifts the margins by half that, which keeps the centre
							// fixed. At a spacing of 250 the step is 10 px and the margins move 5.
							TouchMode.ZOOM -> {
								selectedStickerView?.setBackgroundResource(R.drawable.border_shape2)

								Logger.d(TAG, " Zoom  ")

								// The spacing must be above 2 px to count as a pinch.
								if (getFingerSpacing(event) > 2) {
									val currentDistance = getFingerSpacing(event)
									val zoomStep = 25
									val pinchDelta = currentDistance / zoomStep.toFloat()
									layoutParams = img_view.layoutParams as FrameLayout.LayoutParams
									// Fingers closer than at the last step shrink the sticker and
									// farther apart grow it; equal spacing changes nothing.
									if (initialDistance > currentDistance) { 
										layoutParams.width -= pinchDelta.toInt()
										layoutParams.height -= pinchDelta.toInt()

										// Shrinking stops at 200 px on either side: the step is
										// undone and the event is consumed.
										if (layoutParams.width < 200 || layoutParams.height < 200) {
											layoutParams.width += pinchDelta.toInt()
											layoutParams.height += pinchDelta.toInt()
											return true
										}
										layoutParams.leftMargin += (pinchDelta / 2).toInt()
										layoutParams.topMargin += (pinchDelta / 2).toInt()
										layoutParams.rightMargin -= (pinchDelta / 2).toInt()
										layoutParams.bottomMargin -= (pinchDelta / 2).toInt()
									} else if (initialDistance < currentDistance) { 
										layoutParams.width += pinchDelta.toInt()
										layoutParams.height += pinchDelta.toInt()
										layoutParams.leftMargin -= (pinchDelta / 2).toInt()
										layoutParams.topMargin -= (pinchDelta / 2).toInt()
										layoutParams.rightMargin += (pinchDelta / 2).toInt()
										layoutParams.bottomMargin += (pinchDelta / 2).toInt()
									}
									img_view.layoutParams = layoutParams
									img_view.invalidate()

									// The next step compares against this spacing, so the
									// direction is judged on each move event.
									initialDistance = currentDistance
									return true
								}
							}

							TouchMode.NONE -> {
							}

							TouchMode.LONG -> {
							}
						}
					}
				}
				return false
			}

			// The handler's result is ignored and false is returned for every event, so the view's
			// own touch handling still runs.
			override fun onTouch(view: View, event: MotionEvent): Boolean {
				handleTouchEventForStickerView(event, view as ImageView)
				return false
			}
		})
	}

	/**
	 * Shows a tool's controls. MENU_ROTATE fades in the rotate button and shows the bottom bar
	 * with apply. MENU_STICKER shows the delete button above the other views. MENU_FILTER slides
	 * in the filter strip.
	 */
	fun showMenu(menuType: MenuType?) {

		when (menuType) {
			MenuType.MENU_ROTATE -> {
				if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
					val fadeInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.fade_in)
					fadeInAnim.duration = 800
					binding.btnEditorRotate.startAnimation(fadeInAnim)
				}
				binding.btnEditorRotate.visibility = View.VISIBLE
				showBottomBar(MenuType.MENU_ROTATE)
			}

			MenuType.MENU_STICKER -> {
				
				binding.btnStickerDel.visibility = View.VISIBLE
				binding.btnStickerDel.bringToFront()
			}

			MenuType.MENU_FILTER -> {
				if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
					val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom)
					slideInAnim.duration = 400
					binding.filtersMenu.startAnimation(slideInAnim)
				}
				binding.filtersMenu.visibility = View.VISIBLE
			}

			MenuType.MENU_FACETAG -> {
			}

			MenuType.MENU_ADDLOC -> {
			}

			null -> {
			}
		}
	}

	/**
	 * Hides the controls that showMenu shows for the same type. hideBottomBar hides the bottom bar
	 * separately.
	 */
	fun hideMenu(menuType: MenuType?) {

		when (menuType) {
			MenuType.MENU_ROTATE -> {
				binding.btnEditorRotate.visibility = View.GONE
			}

			MenuType.MENU_STICKER -> {
				binding.btnStickerDel.visibility = View.GONE
			}

			MenuType.MENU_FILTER -> {
				if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
					val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
					slideInAnim.duration = 400
					binding.filtersMenu.startAnimation(slideInAnim)
				}
				binding.filtersMenu.visibility = View.GONE
			}

			MenuType.MENU_FACETAG -> {
			}

			MenuType.MENU_ADDLOC -> {
			}

			null -> {
			}
		}
	}

	/**
	 * Hides selectedStickerView and lowers stickerCount. The view stays in stickerViews and
	 * rootFrameLayout, so undo can show it again and flattenStickers skips it. With isUndo false
	 * it first pushes a delete entry, and does nothing when no sticker is selected or the selected
	 * one is already hidden. Undo passes true, so no new entry is pushed.
	 */
	private fun deleteSticker(isUndo: Boolean) {
		if (!isUndo) {
			if (selectedStickerView == null || selectedStickerView?.visibility == View.INVISIBLE) {
				return
			}

			val deleteStickerAction = EditAction().apply {
				actionType = EditType.EDIT_DELETED_STICKER
				selectedStickerImgView_action = selectedStickerView
				// The frame is the one stored at the last touch down or zoom start.
				x = stickerLeft
				y = stickerTop
				width = zoomWidth
				height = zoomHeight
			}
			editHistory.add(deleteStickerAction)
		}

		selectedStickerView?.bringToFront()

		
		val delBtnCenterX = binding.btnStickerDel.left + (binding.btnStickerDel.width / 2)
		val dx = delBtnCenterX - ((selectedStickerView?.left ?: 0) + ((selectedStickerView?.width ?: 0) / 2))

		val delBtnCenterY = binding.btnStickerDel.top + (binding.btnStickerDel.height / 2)
		val dy = delBtnCenterY - ((selectedStickerView?.top ?: 0) + ((selectedStickerView?.height ?: 0) / 2))

		val publishIntent = Intent()
		publishIntent.putExtra("deltaX", dx)
		publishIntent.putExtra("deltaY", dy)

		selectedStickerView?.visibility = View.INVISIBLE

		// The delete button plays its animation however the sticker was removed.
		val delAnimate = AnimationUtils.loadAnimation(baseContext, R.anim.sticker_del_btn_anim_part1)
		binding.btnStickerDel.startAnimation(delAnimate)
		stickerCount--
		if (editHistory.size <= 0) {
			binding.btnUndo.visibility = View.GONE
		}
		// Keeps the top bar above the sticker just brought forward.
		binding.layoutTopBar.bringToFront()
	}

	/**
	 * Pops the newest entry and reverses it on selectedStickerView, which each branch first sets
	 * to the entry's view. An empty stack only hides the undo button.
	 */
	private fun undoLastEdit() {
		if (editHistory.isNotEmpty()) {
			lastAction = editHistory.last()
			editHistory.removeAt(editHistory.size - 1)
			if (editHistory.isEmpty()) {
				binding.btnUndo.visibility = View.GONE
			}

			when (lastAction?.actionType) {
				EditType.EDIT_ROTATE -> {
					// A rotate entry is undone by turning +90 degrees, the reverse of the -90 that
					// onRotateClick applies.
					rotateImage(90f)
				}

				EditType.EDIT_ADDED_STICKER -> {
					selectedStickerView = lastAction?.selectedStickerImgView_action
					deleteSticker(true)
					// Returns early, because deleteSticker(true) pushes no entry.
					return
				}

				EditType.EDIT_DELETED_STICKER -> {
					selectedStickerView?.setBackgroundResource(0)
					val restoredView = lastAction?.selectedStickerImgView_action
					selectedStickerView = restoredView
					if (restoredView != null) {
						restoredView.visibility = View.VISIBLE
					}
					// Counted again, since the sticker is visible again.
					stickerCount++
					selectedStickerView?.setBackgroundResource(R.drawable.border_shape)
				}

				EditType.EDIT_DRAG_STICKER -> {
					selectedStickerView = lastAction?.selectedStickerImgView_action
					var stickerParams = selectedStickerView?.layoutParams as FrameLayout.LayoutParams

					// Back to the position at touch down, which the entry holds as the view's left
					// and top.
					stickerParams.leftMargin = lastAction?.x?.toInt() ?: 0
					stickerParams.topMargin = lastAction?.y?.toInt() ?: 0
					stickerParams.rightMargin = stickerParams.leftMargin + (selectedStickerView?.width ?: 0)
					stickerParams.bottomMargin = stickerParams.topMargin + (selectedStickerView?.height ?: 0)

					selectedStickerView?.layoutParams = stickerParams
					selectedStickerView?.invalidate()

				}

				EditType.EDIT_ZOOM_STICKER -> {
					selectedStickerView = lastAction?.selectedStickerImgView_action
					var stickerParams = selectedStickerView?.layoutParams as FrameLayout.LayoutParams
					// Size and position as they were when the pinch started.
					stickerParams.width = lastAction?.width?.toInt() ?: 0
					stickerParams.height = lastAction?.height?.toInt() ?: 0
					stickerParams.leftMargin = lastAction?.x?.toInt() ?: 0
					stickerParams.topMargin = lastAction?.y?.toInt() ?: 0
					stickerParams.rightMargin = (stickerParams.leftMargin + (lastAction?.width ?: 0.0f)).toInt()
					stickerParams.bottomMargin = (stickerParams.topMargin + (lastAction?.height ?: 0.0f)).toInt()
					selectedStickerView?.layoutParams = stickerParams
					selectedStickerView?.invalidate()
				}

				else -> {
				}
			}
		} else {
			binding.btnUndo.visibility = View.GONE
		}
	}

	/**
	 * Takes a filter result as the new edit. A null result keeps the previous edit and shows a
	 * toast. saveTmpResultBitmapFile writes editedBitmap when it is set, so the last filter result
	 * is the one saved.
	 */
	fun onFilterProcessed(filteredBitmap: Bitmap?) {
		
		if (filteredBitmap != null) {
			editedBitmap = filteredBitmap
		} else {
			showToast("Error in applying filter", -1, 1)
		}
	}

	/**
	 * This writes editedBitmap, or currentBitmap when there is no edit, as a quality-100 JPEG
	 * under PATH_TALSARO_EDIT. The file is named with the current millisecond time, and its path
	 * is recorded as the current page's edited path. Date, GPS and user-comment EXIF tags are then
	 * copied from the page's file before this save (its last edit, else the original), because
	 * Bitmap.compress writes no EXIF. It returns
	 * false when there is no bitmap, which clears the page's edited path, or when the file can't
	 * be opened.
	 */
	fun saveTmpResultBitmapFile(): Boolean {
		// Creates the app folder, and the edit folder under it, on first use.
		if (!File(AppPaths.PATH_TALSARO).isDirectory) {
			File(AppPaths.PATH_TALSARO).mkdirs()
		}
		val editedDir = File(AppPaths.PATH_TALSARO_EDIT)
		if (!editedDir.isDirectory) {
			editedDir.mkdirs()
		}
		// Read before editedPaths is updated, so it names the page's previous file, not the one
		// being written.
		val exifSourcePath = getCurrentFilePath()
		// Millisecond names make each save a new file.
		savedFilePath = AppPaths.PATH_TALSARO_EDIT + System.currentTimeMillis() + ".jpg"
		editedPaths[currentPage] = savedFilePath

		try {
			FileOutputStream(File(savedFilePath!!)).use { out ->
				var bmp = editedBitmap
				if (bmp == null) {
					bmp = currentBitmap
					if (bmp == null) {
						editedPaths[currentPage] = null
						return false
					}
					bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
				} else {
					bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
				}

				try {
					// The stream is closed before ExifInterface opens the file, so the JPEG is
					// complete on disk when its tags are read and rewritten; use then closes it
					// again on exit.
					out.close()
				} catch (e: IOException) {
					e.printStackTrace()
				}


				try {
					// EXIF is read from the page's last edit when there is one, so a location
					// added to that edit is kept; else from the bundle's "path", the original.
					val originalExif = ExifInterface(exifSourcePath!!)
					val timestamp = originalExif.getAttribute(ExifInterface.TAG_DATETIME)
					val gpsLatitude = originalExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
					val gpsLatitudeRef = originalExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
					val gpsLongitude = originalExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
					val gpsLongitudeRef = originalExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
					val userComment = originalExif.getAttribute(ExifInterface.TAG_USER_COMMENT)
					val pathToEdit = savedFilePath
					if (pathToEdit != null) {
						val updatedExif = ExifInterface(pathToEdit)
						// Only tags present in the source are copied; the rest stay absent.
						if (timestamp != null) updatedExif.setAttribute(ExifInterface.TAG_DATETIME, timestamp)
						if (gpsLatitude != null) updatedExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, gpsLatitude)
						if (gpsLatitudeRef != null) updatedExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, gpsLatitudeRef)
						if (gpsLongitude != null) updatedExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, gpsLongitude)
						if (gpsLongitudeRef != null) updatedExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, gpsLongitudeRef)
						if (userComment != null) updatedExif.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment)
						updatedExif.saveAttributes()
					}
				} catch (e: IOException) {
					e.printStackTrace()
				}

				return true
			}
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
			return false
		}

	}

	/**
	 * Writes the page's working image unless the edit was cancelled.
	 */
	fun useEditedImage() {
		if (editType == EditType.EDIT_CANCEL) {
			savedFilePath = null
		} else {
			saveTmpResultBitmapFile()
		}
	}

	/**
	 * Finishes with RESULT_OK. Unless cancelled, each edited page's bundle keeps its old "path"
	 * under "editOriginPath" and gets the edited file as "path", while unedited bundles pass
	 * through as they are. The bundles are the ones in fileInfos and are changed in place. When
	 * cancelled, the result carries no list.
	 */
	fun useEditedMultipleImages() {
		val resultIntent = Intent()
		if (editType != EditType.EDIT_CANCEL) {
			val updateFileInfos = ArrayList<Bundle>()
			for (i in 0 until photoCount) {
				val editedBundle = fileInfos[i]
				if (editedPaths[i] != null) {
					editedBundle.putString("editOriginPath", editedBundle.getString("path"))
					editedBundle.putString("path", editedPaths[i])
				}
				updateFileInfos.add(editedBundle)
			}
			resultIntent.putParcelableArrayListExtra("fileInfoList", updateFileInfos)
			
		}
		setResult(RESULT_OK, resultIntent)
		finish()
	}

	/**
	 * Closes a rotate, sticker or filter session through showPhotoPager. Face-tag only removes
	 * overlays and shows the pager; null does nothing.
	 */
	fun applyEditing(menuType: MenuType?) {
		when (menuType) {
			MenuType.MENU_ROTATE, MenuType.MENU_STICKER, MenuType.MENU_FILTER -> {
				showPhotoPager()
			}

			MenuType.MENU_FACETAG -> {
				clearOverlayLayouts()
				binding.multiPhotoPager.visibility = View.VISIBLE
				binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
			}

			else -> {
			}
		}
	}

	/**
	 * Apply-button handler: for rotate, blend and face-tag it ends the session and brings back the
	 * top bar. onFilterApplyClick applies filter edits; any other type does nothing.
	 */
	private fun applyCurrentEdit() {
		when (editType) {
			EditType.EDIT_ROTATE -> {
				applyEditing(MenuType.MENU_ROTATE)
				showToolBar()
				hideMenu(MenuType.MENU_ROTATE)
				hideBottomBar()
			}

			EditType.EDIT_BLEND -> {
				applyEditing(MenuType.MENU_STICKER)
				showToolBar()
				hideMenu(MenuType.MENU_STICKER)
				hideBottomBar()
			}

			EditType.EDIT_FACETAGGED -> {
				applyEditing(MenuType.MENU_FACETAG)
				showToolBar()
				hideMenu(MenuType.MENU_FACETAG)
				hideBottomBar()
			}

			else -> {
			}
		}
	}

	/**
	 * Reads the canvas size from photoImgForSimpleEdit, which is 0 by 0 before layout. topOffset
	 * is the top of rootFrameLayout and is added to the letterbox margins.
	 */
	private fun updateImageSize() {
		canvasWidth = binding.photoImgForSimpleEdit.width.toFloat()
		canvasHeight = binding.photoImgForSimpleEdit.height.toFloat()
		topOffset = binding.rootFrameLayout.top.toFloat()
		targetWidth = canvasWidth * scaleFactor
		targetHeight = canvasHeight * scaleFactor

	}

	/**
	 * Sets the location icon from locationFlags, using the selected icon only for true. The pager
	 * also builds neighbouring pages, which call this too, so only the current page's call takes
	 * effect.
	 */
	private fun updateLocationButton(pos: Int) {
		Logger.v(
			TAG,
			"locationStatus[" + pos + "]:" + locationFlags[pos] + ", position:" + pos + ", viewPagerCurrPage:" + currentPage
		)
		if (pos < locationFlags.size && pos == currentPage) {
			var drawableRes: Int
			if (locationFlags[pos] == true) {
				Logger.v(TAG, "btnAddLocation, on")
				drawableRes = R.drawable.ic_placeholder_sel
			} else {
				Logger.v(TAG, "btnAddLocation, off")
				drawableRes = R.drawable.ic_placeholder
			}
			binding.btnAddLocation.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
		}
	}

	/**
	 * The top bar slides in when animation is on and becomes visible.
	 */
	fun showToolBar() {
		if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
			val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_top_2)
			slideInAnim.duration = 400
			binding.layoutTopBar.startAnimation(slideInAnim)
		}
		binding.layoutTopBar.visibility = View.VISIBLE
	}

	/**
	 * INVISIBLE keeps the top bar's space in the layout while it is hidden.
	 */
	fun hideToolBar() {
		if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
			val slideOutAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_top)
			slideOutAnim.duration = 800
			binding.layoutTopBar.startAnimation(slideOutAnim)
		}
		binding.layoutTopBar.visibility = View.INVISIBLE
	}

	/**
	 * Shows the bottom bar with the tool's button: MENU_ROTATE adds apply and MENU_STICKER adds
	 * the sticker menu button. The slide animation starts for every type, but MENU_ADDLOC changes
	 * no visibility.
	 */
	fun showBottomBar(menuType: MenuType) {
		if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
			val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom_2)
			slideInAnim.duration = 400
			binding.layoutBar.startAnimation(slideInAnim)
		}
		when (menuType) {
			MenuType.MENU_ROTATE -> {
				binding.layoutBar.visibility = View.VISIBLE
				binding.btnApply.visibility = View.VISIBLE
			}

			MenuType.MENU_STICKER -> {
				binding.layoutBar.visibility = View.VISIBLE
				binding.btnStickerMenu.visibility = View.VISIBLE
			}

			MenuType.MENU_FILTER -> {
				binding.layoutBar.visibility = View.VISIBLE
			}

			MenuType.MENU_FACETAG -> {
				binding.layoutBar.visibility = View.VISIBLE
			}

			MenuType.MENU_ADDLOC -> {
			}
		}
	}

	/**
	 * Hides the bar and the sticker menu button; btnApply keeps its visibility.
	 */
	fun hideBottomBar() {
		if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
			val slideOutAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
			slideOutAnim.duration = 800
			binding.layoutBar.startAnimation(slideOutAnim)
		}
		binding.layoutBar.visibility = View.GONE
		binding.btnStickerMenu.visibility = View.GONE
	}

	/**
	 * Matrix-based pinch for an image view. Touch down and a second finger down copy
	 * committedMatrix into startMatrix; the second finger also stores the spacing and the centre
	 * when the spacing is over 10 px. On move, a scale about that centre is applied to
	 * startMatrix. The resulting size, MSCALE_X and MSCALE_Y times baseWidth and baseHeight, is
	 * kept only when it stays at least minWidth or minHeight, the side chosen by comparing scaleX
	 * with scaleY.
	 */
	fun handleZoomInOut(event: MotionEvent, img_view: ImageView): Boolean {
		when (event.action and 0xff) {
			MotionEvent.ACTION_MOVE -> {
				Logger.d(TAG, "[STATE_ZOOM]isZoomed set = true ")
				val currentDistance = getFingerSpacing(event)

				if (currentDistance > 10f && baseZoomDistance != 0f) {
					val scaleFactor = (currentDistance / baseZoomDistance) / 10
					workMatrix.set(startMatrix)
					workMatrix.postScale(scaleFactor, scaleFactor, zoomMidPoint.x, zoomMidPoint.y)

					val values = FloatArray(9)
					workMatrix.getValues(values)
					val updatedWidth = values[Matrix.MSCALE_X] * baseWidth
					val updatedHeight = values[Matrix.MSCALE_Y] * baseHeight
					Logger.d(TAG, "width [$updatedWidth]")
					Logger.d(TAG, "height [$updatedHeight]")
					val isOutOfBounds: Boolean = if (scaleX < scaleY) {
						updatedWidth < minWidth
					} else {
						updatedHeight < minHeight
					}
					if (!isOutOfBounds) {
						// 화면 밖으로 안나가는 경우
						committedMatrix.set(startMatrix)
						committedMatrix.postScale(scaleFactor, scaleFactor, zoomMidPoint.x, zoomMidPoint.y)
						img_view.layoutParams = FrameLayout.LayoutParams(updatedWidth.toInt(), updatedHeight.toInt())
					}
					return true
				}

			}

			MotionEvent.ACTION_DOWN -> {
				startMatrix.set(committedMatrix)
				touchDownPoint.set(event.x, event.y)
			}

			MotionEvent.ACTION_POINTER_DOWN -> {
				baseZoomDistance = getFingerSpacing(event)

				if (baseZoomDistance > 10f) {
					startMatrix.set(committedMatrix)
					computeMidPoint(zoomMidPoint, event)
				}
			}
		}
		return false
	}

	/**
	 * Midpoint of the first two pointers, so the event needs at least two.
	 */
	private fun computeMidPoint(src: PointF, event: MotionEvent) {
		val x = event.getX(0) + event.getX(1)
		val y = event.getY(0) + event.getY(1)
		src[x / 2] = y / 2
	}

	/**
	 * Delete button: removes the selected sticker and records it for undo.
	 */
	private fun onStickerDeleteClick(view: View) {
		deleteSticker(false)
	}

	private fun onUndoClick(view: View) {
		undoLastEdit()
	}

	/**
	 * Returns results only while the pager is shown, that is, when no edit session is open.
	 */
	private fun onUseClick(view: View) {
		if (binding.multiPhotoPager.visibility == View.VISIBLE) {
			useEditedMultipleImages()
		}
	}

	private fun onApplyClick(view: View) {
		applyCurrentEdit()
		
	}

	/**
	 * Opens a rotate session: hides the pager and shows the rotate controls. Unless a session is
	 * already open, it decodes the page's file with decode_maxArea, sized by the screen's pixel
	 * area. Tag 0 selects the edited file, which must then exist; otherwise the original "path" is
	 * used. editType becomes EDIT_ROTATE only with the first turn, in rotateImage.
	 */
	private fun onRotateButtonClick(view: View) {
		reportGaEvent(
			"photoEditor",
			"click",
			"rotate|mb_1:" + UserSession.whoAmI(),
			0
		)
		hideToolBar()
		showMenu(MenuType.MENU_ROTATE)
		binding.multiPhotoPager.visibility = View.INVISIBLE
		binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
		if (currentBitmap != null) {
			return
		}
		// Covers an empty list, where currentPage 0 equals photoCount 0.
		if (currentPage >= photoCount) {
			return
		}
		val selectedImageView = binding.multiPhotoPager.findViewWithTag<View>(currentPage) as ImageView
		val toggleState = selectedImageView.getTag(R.id.toggleOrigImage) as Int
		val tmpFile = if (toggleState == 0) {
			editedPaths[currentPage] as String
		} else {
			fileInfos[currentPage].getString("path")!!
		}
		currentBitmap = BitmapDecoder.decode_maxArea(
			tmpFile,
			ScreenInfo.mScreenWidth * ScreenInfo.mScreenHeight,
			true
		)
		binding.photoImgForSimpleEdit.setImageBitmap(currentBitmap)
	}

	/**
	 * Closes the sticker menu and brings back the bar, its menu button and the delete button.
	 */
	private fun onCancelStickerMenuClick(view: View) {
		if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
			val slideOutAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
			slideOutAnim.duration = 800
			binding.stickerMenuPager.startAnimation(slideOutAnim)
		}
		binding.stickerMenuPager.visibility = View.GONE
		showBottomBar(MenuType.MENU_STICKER)
		showMenu(MenuType.MENU_STICKER)
	}

	private fun onStickerTapped(view: View) {

	}

	/**
	 * Ends a session's sticker state. It removes the sticker views and letterboxes from
	 * rootFrameLayout, clears the list and the undo stack, hides the sticker menu and resets
	 * editType to EDIT_NONE. Views are removed before the list is cleared, because the list is
	 * what finds them.
	 */
	private fun clearStickerState() {
		for (view2 in stickerViews) {
			binding.rootFrameLayout.removeView(view2)
		}


		if (letterboxTop != null) {
			binding.rootFrameLayout.removeView(letterboxTop)
			letterboxTop = null
		}
		if (letterboxBottom != null) {
			binding.rootFrameLayout.removeView(letterboxBottom)
			letterboxBottom = null
		}
		stickerViews.clear()
		editHistory.clear()

		binding.btnUndo.visibility = View.GONE
		if (binding.stickerMenuPager.visibility == View.VISIBLE) {
			binding.stickerMenuPager.visibility = View.INVISIBLE
		}
		editType = EditType.EDIT_NONE
	}

	/**
	 * Distance between pointers 0 and 1; gaps of 3 and 4 px on the two axes give 5. The event
	 * needs at least two pointers.
	 */
	private fun getFingerSpacing(touchEvent: MotionEvent): Float {
		val deltaX = touchEvent.getX(0) - touchEvent.getX(1)
		val deltaY = touchEvent.getY(0) - touchEvent.getY(1)
		return sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toFloat()
	}

	/**
	 * Turns currentBitmap by angle into editedBitmap and makes that the new currentBitmap, so
	 * turns add up. One turn makes a 4000×3000 image 3000×4000, and four -90 turns return to the
	 * start. rotateCnt is set to 1, so the angle is used as given. Exceptions and OutOfMemoryError
	 * are swallowed, leaving the bitmaps as they were. The letterbox is rebuilt because the aspect
	 * ratio changes.
	 */
	private fun rotateImage(angle: Float) {
		val matrix = Matrix()
		rotateCnt = 1
		matrix.postRotate(angle * rotateCnt)

		try {
			if (currentBitmap != null) {
				editedBitmap = Bitmap.createBitmap(
					currentBitmap!!,
					0,
					0,
					currentBitmap!!.width,
					currentBitmap!!.height,
					matrix,
					true
				)
				
				binding.photoImgForSimpleEdit.setImageBitmap(editedBitmap)
				binding.photoImgForSimpleEdit.scaleType = ImageView.ScaleType.FIT_CENTER
				editType = EditType.EDIT_ROTATE
			}
			// With no working image, this copies editedBitmap, which may be null.
			currentBitmap = editedBitmap
		} catch (e: java.lang.Exception) {
		} catch (e: OutOfMemoryError) {
		}

		updateImageSize()
		updateLetterboxViews()


		binding.btnEditorRotate.bringToFront()
	}

	/**
	 * Rotate button inside the session: closes the sticker menu and turns the image 90 degrees
	 * anticlockwise.
	 */
	private fun onRotateClick(view: View) {
		

		if (binding.stickerMenuPager.visibility == View.VISIBLE) {
			binding.stickerMenuPager.visibility = View.INVISIBLE
			
		}
		rotateImage(-90f)
	}

	/**
	 * With the pager hidden, an edit session is open and is discarded back to the pager. Otherwise
	 * the screen closes with no saved file, as a back press does.
	 */
	private fun onCancelEditClick(view: View) {
		if (binding.multiPhotoPager.visibility == View.INVISIBLE) {
			showToolBar()
			hideMenu(MenuType.MENU_ROTATE)
			hideMenu(MenuType.MENU_FILTER)
			hideMenu(MenuType.MENU_STICKER)
			hideBottomBar()
			clearStickerState()
			binding.multiPhotoPager.visibility = View.VISIBLE
			binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
			// Dropping both bitmaps discards the session's work, since nothing from it was saved.
			if (currentBitmap != null) {
				
				currentBitmap = null
				editedBitmap = null
			}
			clearOverlayLayouts()
			binding.btnAddLocation.visibility = View.VISIBLE
		} else {
			
			// useEditedImage with EDIT_CANCEL only clears savedFilePath, and finish runs without
			// setResult here.
			editType = EditType.EDIT_CANCEL
			useEditedImage()
			finish()
		}
	}

	/**
	 * Rebuilds the two bars from the canvas and currentBitmap; with no working image the old bars
	 * are only removed. targetAspectRatio is the height the image takes when it fills the canvas
	 * width. On a 600×1024 canvas a 4000×3000 image fills 450 px, so bars 287 px high go above and
	 * below. A 1000×2000 image would need 1200 px, so it is fitted to height at 512 px wide, with
	 * 44 px bars at x 0 and x 556.
	 */
	private fun updateLetterboxViews() {
		if (letterboxTop != null) {
			binding.rootFrameLayout.removeView(letterboxTop)
			letterboxTop = null
		}
		if (letterboxBottom != null) {
			binding.rootFrameLayout.removeView(letterboxBottom)
			letterboxBottom = null
		}
		if (currentBitmap == null) {
			
			return
		}
		
		val canvasAspectRatio = targetHeight / canvasHeight
		val contentAspectRatio = currentBitmap!!.width.toFloat() / currentBitmap!!.height.toFloat()
		val targetAspectRatio = (targetWidth / contentAspectRatio) / canvasAspectRatio
		if (targetAspectRatio > canvasHeight) {
			val heightCoverageRatio = targetHeight * contentAspectRatio / canvasAspectRatio
			letterboxTop = ImageView(baseContext)
			letterboxTop?.layoutParams = FrameLayout.LayoutParams(((canvasWidth - heightCoverageRatio).toInt()) / 2, canvasHeight.toInt(), 0).apply {
				setMargins(0, topOffset.toInt(), 0, 0)
			}
			letterboxBottom = ImageView(baseContext)
			letterboxBottom?.layoutParams = FrameLayout.LayoutParams(((canvasWidth - heightCoverageRatio).toInt()) / 2, canvasHeight.toInt(), 0).apply {
				setMargins(((canvasWidth - heightCoverageRatio) / 2f + heightCoverageRatio).toInt(), topOffset.toInt(), 0, 0)
			}
		} else {
			letterboxTop = ImageView(baseContext)
			letterboxTop?.layoutParams = FrameLayout.LayoutParams(canvasWidth.toInt(), ((canvasHeight - targetAspectRatio) / 2f).toInt(), 0).apply {
				setMargins(0, topOffset.toInt(), 0, 0)
			}
			letterboxBottom = ImageView(baseContext)
			letterboxBottom?.layoutParams = FrameLayout.LayoutParams(canvasWidth.toInt(), ((canvasHeight - targetAspectRatio) / 2f).toInt(), 0).apply {
				setMargins(0, ((canvasHeight - targetAspectRatio) / 2f + targetAspectRatio + topOffset).toInt(), 0, 0)
			}
		}

		letterboxTop?.setBackgroundResource(R.color.activity_bg)
		letterboxBottom?.setBackgroundResource(R.color.activity_bg)


		binding.rootFrameLayout.addView(letterboxTop)
		binding.rootFrameLayout.addView(letterboxBottom)
		// The top bar is brought back over the new bars.
		binding.layoutTopBar.bringToFront()
	}

	/**
	 * Scales baseBitmap to the image's on-screen size from computeImageRect, then draws overlay
	 * into the view's frame shifted by the image's offset. For a 4000×3000 image on a 600×1024
	 * canvas the copy is 600×450 with an offset of 287, so a sticker view with top 400 lands at
	 * 113. The result becomes both currentBitmap and editedBitmap, so a saved sticker edit has the
	 * on-screen size. Exceptions and OutOfMemoryError leave the bitmaps unchanged.
	 */
	private fun blendStickerIntoBitmap(baseBitmap: Bitmap, overlay: Bitmap, left: Float, top: Float, ovBitmap: ImageView) {
		val stickerRect = computeImageRect(baseBitmap)

		try {
			// copy gives a mutable ARGB_8888 bitmap, which Canvas needs to draw into.
			val scaledBaseBitmap = Bitmap.createScaledBitmap(baseBitmap, stickerRect.right, stickerRect.bottom, false).copy(Bitmap.Config.ARGB_8888, true)
			if (scaledBaseBitmap != null) {
				val overlapCanvas = Canvas(scaledBaseBitmap)
				val mBitmapRect = Rect(ovBitmap.left, ovBitmap.top, ovBitmap.right, ovBitmap.bottom)
				val shiftedRect = Rect(
					mBitmapRect.left - stickerRect.left,
					mBitmapRect.top - stickerRect.top,
					mBitmapRect.right - stickerRect.left,
					mBitmapRect.bottom - stickerRect.top
				)
				overlapCanvas.drawBitmap(overlay, null, shiftedRect, null)
				binding.photoImgForSimpleEdit.setImageBitmap(scaledBaseBitmap)
				currentBitmap = scaledBaseBitmap
				editedBitmap = scaledBaseBitmap
				editType = EditType.EDIT_BLEND
			} else {
				editedBitmap = null
			}
		} catch (e: java.lang.Exception) {
		} catch (e: OutOfMemoryError) {
		}
	}

	/**
	 * Returns the image's placement in the target area as left, top, width and height, stored in a
	 * Rect's left, top, right and bottom. widthDividedByAspect is the image's height when it fills
	 * the width; above targetHeight the image is fitted to the height instead and centred across.
	 * For 4000×3000 on 600×1024 this gives (0, 287, 600, 450).
	 */
	private fun computeImageRect(bitmap: Bitmap): Rect {
		val contentAspectRatio = aspectRatio(bitmap.width, bitmap.height)
		val widthDividedByAspect = targetWidth / contentAspectRatio
		val heightDividedByAspect = targetHeight
		return if (widthDividedByAspect > heightDividedByAspect) {
			val overlayWidth = targetHeight * contentAspectRatio
			Rect(((targetWidth - overlayWidth) / 2f).toInt(), 0, overlayWidth.toInt(), targetHeight.toInt())
		} else {
			Rect(0, ((targetHeight - widthDividedByAspect) / 2f).toInt(), targetWidth.toInt(), widthDividedByAspect.toInt())
		}
	}

	/**
	 * Returns a sticker frame as left, top, width and height in a Rect, centred on the canvas. The
	 * frame is half the width of a height-fitted image or half the height of a width-fitted one,
	 * with the other side from the sticker's aspect ratio. For a 4000×3000 image on 600×1024 the
	 * shown height is 450, so a square sticker is 225×225 at (187, 399). It needs currentBitmap
	 * and stickerBitmap, and it makes the view visible.
	 */
	private fun computeStickerRect(view: ImageView): Rect {
		view.visibility = View.VISIBLE
		view.invalidate()
		val canvasAspectRatio = targetHeight / canvasHeight
		val contentAspectRatio = currentBitmap!!.width.toFloat() / currentBitmap!!.height.toFloat()
		val stickerAspectRatio = stickerBitmap!!.width.toFloat() / stickerBitmap!!.height.toFloat()
		val adjustedContentAspectRatio = (targetWidth / contentAspectRatio) / canvasAspectRatio
		return if (adjustedContentAspectRatio > canvasHeight) {
			
			val overlayWidth = (targetHeight * contentAspectRatio) / canvasAspectRatio / 2.0f
			val overlayHeight = overlayWidth / stickerAspectRatio
			val frameLeft = (canvasWidth / 2.0f) - (overlayWidth / 2.0f)
			val frameTop = (canvasHeight / 2.0f) - (overlayHeight / 2.0f)
			Rect(frameLeft.toInt(), frameTop.toInt(), overlayWidth.toInt(), overlayHeight.toInt())
		} else {
			
			val overlayHeight = adjustedContentAspectRatio / 2.0f
			val overlayWidth = overlayHeight * stickerAspectRatio
			val frameLeft = (canvasWidth / 2.0f) - (overlayWidth / 2.0f)
			val frameTop = (canvasHeight / 2.0f) - (overlayHeight / 2.0f)
			Rect(frameLeft.toInt(), frameTop.toInt(), overlayWidth.toInt(), overlayHeight.toInt())
		}
	}

	/**
	 * Removes each overlay view from the root layout, then empties the list.
	 */
	private fun clearOverlayLayouts() {
		for (view2 in overlayLayouts) {
			binding.rootFrameLayout.removeView(view2)
		}
		overlayLayouts.clear()
	}

	/**
	 * Saves the filtered image through applyEditing, which needs the EDIT_FILTER set by
	 * onFilterClick, then brings the toolbars back.
	 */
	private fun onFilterApplyClick(view: View) {
		applyEditing(MenuType.MENU_FILTER)
		showToolBar()
		hideMenu(MenuType.MENU_FILTER)
		hideBottomBar()
	}

	/**
	 * Opens a filter session as the rotate button does, setting EDIT_FILTER first. It also builds
	 * the filter thumbnails from a copy that decode_maxWidth makes with 300.
	 */
	private fun onFilterClick(view: View) {
		reportGaEvent(
			"photoEditor",
			"click",
			"filter|mb_1:" + UserSession.whoAmI(),
			0
		)
		editType = EditType.EDIT_FILTER
		hideToolBar()
		showMenu(MenuType.MENU_FILTER)
		binding.multiPhotoPager.visibility = View.INVISIBLE
		binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
		if (currentBitmap != null) {
			return
		}
		if (currentPage >= photoCount) {
			return
		}
		val selectedImageView = binding.multiPhotoPager.findViewWithTag<View>(currentPage) as ImageView
		val toggleState = selectedImageView.getTag(R.id.toggleOrigImage) as Int
		val tmpFile = if (toggleState == 0) {
			editedPaths[currentPage] as String
		} else {
			fileInfos[currentPage].getString("path")!!
		}
		currentBitmap = BitmapDecoder.decode_maxArea(
			tmpFile,
			ScreenInfo.mScreenWidth * ScreenInfo.mScreenHeight,
			true
		)
		binding.photoImgForSimpleEdit.setImageBitmap(currentBitmap)
		val thumbnail = BitmapDecoder.decode_maxWidth(tmpFile, 300, true)
		if (thumbnail != null) {
			loadFilterThumbnails(thumbnail)
		}
	}

	/**
	 * Only JPEG files can hold the location, judged by extension. The preset is sent only when
	 * both coordinates are positive, so a location with a negative coordinate, or none yet at 0.0,
	 * opens the picker without one.
	 */
	private fun onLocationClick(view: View) {
		reportGaEvent(
			"photoEditor",
			"click",
			"location|mb_1:" + UserSession.whoAmI(),
			0
		)
		val fileToEdit = getCurrentFilePath()
		Logger.v(TAG, "fileToEdit:$fileToEdit")
		val extension = if (fileToEdit != null) StringHelper.getExtFromFileName(fileToEdit) else null
		if (!"jpg".equals(extension, ignoreCase = true) && !"jpeg".equals(extension, ignoreCase = true)) {
			showAlertToast(R.string.photo_editor_location_allowed_jpg)
		} else {
			val mapIntent = Intent(this, MyMapActivity::class.java)
			mapIntent.putExtra("title", getString(R.string.pick_location))
			mapIntent.putExtra("mode", 1)
			mapIntent.putExtra("picker_text", getString(R.string.select_here))
			if (latitude > 0.0 && longitude > 0.0) {
				mapIntent.putExtra("latlng", LatLng(latitude, longitude))
			}
			startActivityForResult(mapIntent, 0)
		}
	}

	private fun onOrigFilterClick(view: View) {
		applyFilter(view, FilterEffects.FilterType.FILTER_NONE)
	}

	private fun onFilter1Click(view: View) {
		applyFilter(view, FilterEffects.FilterType.FILTER_BLACK_WHITE)
	}

	private fun onFilter2Click(view: View) {
		applyFilter(view, FilterEffects.FilterType.FILTER_SEPIA)
	}

	private fun onFilter3Click(view: View) {
		applyFilter(view, FilterEffects.FilterType.FILTER_SNOW)
	}

	private fun onFilter4Click(view: View) {
		applyFilter(view, FilterEffects.FilterType.FILTER_VIVID)
	}

	private fun onFilter5Click(view: View) {
		applyFilter(view, FilterEffects.FilterType.FILTER_OLD_PHOTO)
	}

	/**
	 * Resets every filter button to gray with a padding of one dp, rounded to pixels, then marks
	 * the tapped one with the highlight colour. FILTER_NONE clears editedBitmap and shows
	 * currentBitmap. Any other type filters the full currentBitmap, so it needs an open session.
	 */
	private fun applyFilter(view: View, filterType: FilterEffects.FilterType) {
		val dpRatio = ScreenInfo.density * 1.0f
		val paddingAreaSize = Math.round(dpRatio)

		binding.btnFilterOrig.setBackgroundResource(R.color.gray_3)
		binding.btnFilterOrig.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
		binding.btnFilterOrig.cropToPadding = true

		binding.btnFilter1.setBackgroundResource(R.color.gray_3)
		binding.btnFilter1.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
		binding.btnFilter1.cropToPadding = true

		binding.btnFilter2.setBackgroundResource(R.color.gray_3)
		binding.btnFilter2.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
		binding.btnFilter2.cropToPadding = true

		binding.btnFilter3.setBackgroundResource(R.color.gray_3)
		binding.btnFilter3.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
		binding.btnFilter3.cropToPadding = true

		binding.btnFilter4.setBackgroundResource(R.color.gray_3)
		binding.btnFilter4.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
		binding.btnFilter4.cropToPadding = true

		binding.btnFilter5.setBackgroundResource(R.color.gray_3)
		binding.btnFilter5.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
		binding.btnFilter5.cropToPadding = true

		if (filterType != FilterEffects.FilterType.FILTER_NONE) {
			view.setBackgroundResource(R.color.kidsnotered)
			view.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
			(view as ImageView).setCropToPadding(true)
			// isThumbnail false directs the result to the main image view.
			applyFilterAsync(currentBitmap!!, binding.photoImgForSimpleEdit, filterType, false)
		} else {
			view.setBackgroundResource(R.color.kidsnotered)
			view.setPadding(paddingAreaSize, paddingAreaSize, paddingAreaSize, paddingAreaSize)
			(view as ImageView).setCropToPadding(true)
			editedBitmap = null
			binding.photoImgForSimpleEdit.setImageBitmap(currentBitmap)
		}
	}

	/**
	 * The original button shows currentBitmap; the five others show the small copy with their
	 * filters.
	 */
	private fun loadFilterThumbnails(bitmap: Bitmap) {
		binding.btnFilterOrig.setImageBitmap(currentBitmap)
		applyFilterAsync(bitmap, binding.btnFilter1, FilterEffects.FilterType.FILTER_BLACK_WHITE, true)
		applyFilterAsync(bitmap, binding.btnFilter2, FilterEffects.FilterType.FILTER_SEPIA, true)
		applyFilterAsync(bitmap, binding.btnFilter3, FilterEffects.FilterType.FILTER_SNOW, true)
		applyFilterAsync(bitmap, binding.btnFilter4, FilterEffects.FilterType.FILTER_VIVID, true)
		applyFilterAsync(bitmap, binding.btnFilter5, FilterEffects.FilterType.FILTER_OLD_PHOTO, true)
	}

	/**
	 * Buttons 1 to 10 here map to stickers 1 to 10 in onClick.
	 */
	private fun setupEditorStickerButtons() {
		val stickerButtons = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")

		binding.btnEditorSticker.setOnClickListener(this)
		binding.btnEditorSticker.tag = stickerButtons[0]

		binding.btnEditorSticker2.setOnClickListener(this)
		binding.btnEditorSticker2.tag = stickerButtons[1]

		binding.btnEditorSticker3.setOnClickListener(this)
		binding.btnEditorSticker3.tag = stickerButtons[2]

		binding.btnEditorSticker4.setOnClickListener(this)
		binding.btnEditorSticker4.tag = stickerButtons[3]

		binding.btnEditorSticker5.setOnClickListener(this)
		binding.btnEditorSticker5.tag = stickerButtons[4]

		binding.btnEditorSticker6.setOnClickListener(this)
		binding.btnEditorSticker6.tag = stickerButtons[5]

		binding.btnEditorSticker7.setOnClickListener(this)
		binding.btnEditorSticker7.tag = stickerButtons[6]

		binding.btnEditorSticker8.setOnClickListener(this)
		binding.btnEditorSticker8.tag = stickerButtons[7]

		binding.btnEditorSticker9.setOnClickListener(this)
		binding.btnEditorSticker9.tag = stickerButtons[8]

		binding.btnEditorSticker10.setOnClickListener(this)
		binding.btnEditorSticker10.tag = stickerButtons[9]
	}

	/**
	 * Opens a sticker session: sets EDIT_BLEND, loads the page image if no session is open and
	 * lays out the letterbox for it. With no valid page the image view is cleared. The sticker
	 * menu toggles, shown if hidden and hidden if shown.
	 */
	private fun onStickerButtonClick(view: View) {

		reportGaEvent(
			"photoEditor",
			"click",
			"sticker|mb_1:" + UserSession.whoAmI(),
			0
		)
		editType = EditType.EDIT_BLEND
		hideToolBar()
		showMenu(MenuType.MENU_STICKER)
		binding.btnAddLocation.visibility = View.INVISIBLE
		if (currentBitmap == null) {
			if (currentPage < photoCount) {
				val selectedImageView = binding.multiPhotoPager.findViewWithTag<View>(currentPage) as ImageView
				val toggleState = selectedImageView.getTag(R.id.toggleOrigImage) as Int
				val tmpFile = if (toggleState == 0) {
					editedPaths[currentPage] as String
				} else {
					fileInfos[currentPage].getString("path")!!
				}
				
				currentBitmap = BitmapDecoder.decode_maxArea(
					tmpFile,
					ScreenInfo.mScreenWidth * ScreenInfo.mScreenHeight,
					true
				)
				binding.photoImgForSimpleEdit.setImageBitmap(currentBitmap)
			} else {
				binding.photoImgForSimpleEdit.setImageBitmap(null)
			}
		}
		binding.multiPhotoPager.visibility = View.INVISIBLE
		binding.pagePhotoIndicatorGrp.visibility = View.INVISIBLE
		updateImageSize()
		updateLetterboxViews()
		if (binding.stickerMenuPager.visibility == View.VISIBLE) {
			if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
				val slideOutAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
				slideOutAnim.duration = 400
				binding.stickerMenuPager.startAnimation(slideOutAnim)
			}
			binding.stickerMenuPager.visibility = View.INVISIBLE
		} else {
			if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
				val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom_2)
				slideInAnim.duration = 400
				binding.stickerMenuPager.startAnimation(slideInAnim)
			}
			binding.stickerMenuPager.visibility = View.VISIBLE
		}
		binding.stickerMenuPager.bringToFront()
	}

	/**
	 * Refreshes the sizes and the letterbox, then toggles the sticker menu; opening it hides the
	 * bottom bar.
	 */
	private fun onStickerMenuClick(view: View) {
		updateImageSize()
		updateLetterboxViews()
		if (binding.stickerMenuPager.visibility == View.VISIBLE) {
			if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
				val slideOutAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_out_to_bottom)
				slideOutAnim.duration = 400
				view.startAnimation(slideOutAnim)
			}
			binding.stickerMenuPager.visibility = View.INVISIBLE
		} else {
			if (FeatureFlags.FEATURE_ANIMATE_MENUBAR) {
				val slideInAnim = AnimationUtils.loadAnimation(baseContext, R.anim.slide_in_from_bottom_2)
				slideInAnim.duration = 400
				binding.stickerMenuPager.startAnimation(slideInAnim)
			}
			binding.stickerMenuPager.visibility = View.VISIBLE
			hideBottomBar()
		}
		binding.stickerMenuPager.bringToFront()
	}

	/**
	 * Leaves a filter session without saving: both bitmaps are dropped and the pager is shown.
	 */
	private fun onFilterCancelClick(view: View) {
		showToolBar()
		hideMenu(MenuType.MENU_FILTER)
		binding.multiPhotoPager.visibility = View.VISIBLE
		binding.pagePhotoIndicatorGrp.visibility = View.VISIBLE
		if (currentBitmap != null) {
			currentBitmap = null
			editedBitmap = null
		}
	}

	/**
	 * Runs the filter as a coroutine on lifecycleScope, which is cancelled when the activity is
	 * destroyed.
	 */
	private fun applyFilterAsync(srcBitmap: Bitmap, view: ImageView, filterType: FilterEffects.FilterType, isThumbnail: Boolean) {
		lifecycleScope.launch(block = FilterEffectCoroutine(isThumbnail, this, filterType, srcBitmap, view))
	}

	/**
	 * Writes the location into the page's current file, the edited one when present, with N or S
	 * and E or W from the signs; latitude -33 gives S. A file without a jpg or jpeg extension gets
	 * flag null and is left unchanged. The page's flag then comes from resolveLocationAddress,
	 * which reads the bundle's "path". An IOException is swallowed and leaves the flag as it was.
	 */
	private fun saveLocationToExif(latitude: Double, longitude: Double) {
		val lat = StringHelper.convertGps(latitude)
		val lon = StringHelper.convertGps(longitude)
		try {
			val fileToEdit = getCurrentFilePath() as String
			Logger.v(TAG, "fileToEdit:$fileToEdit")
			val extension = StringHelper.getExtFromFileName(fileToEdit)
			if (!"jpg".equals(extension, ignoreCase = true) && !"jpeg".equals(extension, ignoreCase = true)) {
				locationFlags[currentPage] = null
				
				return
			}
			val exif = ExifInterface(fileToEdit)
			exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, lat)
			if (latitude >= 0) {
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
			} else {
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S")
			}
			exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, lon)
			
			if (longitude >= 0) {
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
			} else {
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W")
			}
			exif.saveAttributes()
			locationFlags[currentPage] = resolveLocationAddress(currentPage)
		} catch (exception: IOException) {
		}
	}

	/**
	 * Reads the GPS tags of the file at the page bundle's "path". Returns false when the EXIF
	 * can't be read or any of the four tags is missing or blank. Otherwise it sets latitude and
	 * longitude as signed degrees, with S and W negated, and returns true even when the address
	 * lookup fails.
	 */
	private fun resolveLocationAddress(page: Int): Boolean {
		var exif: ExifInterface
		try {
			val imgPath = fileInfos[page].getString("path")
			Logger.v(TAG, "fileName:$imgPath")
			exif = ExifInterface(imgPath!!)
		} catch (exception: IOException) {
			Logger.e(TAG, exception.message)
			return false
		}


		val gpsLat = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
		val gpsLatRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
		val gpsLong = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
		val gpsLongRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
		if (gpsLat == null || gpsLat.trim { it <= ' ' }.isEmpty()
			|| gpsLatRef == null || gpsLatRef.trim { it <= ' ' }.isEmpty()
			|| gpsLong == null || gpsLong.trim { it <= ' ' }.isEmpty()
			|| gpsLongRef == null || gpsLongRef.trim { it <= ' ' }.isEmpty()
		) {
			
			return false
		}

		latitude = StringHelper.convertToDegree(gpsLat) as Double
		longitude = StringHelper.convertToDegree(gpsLong) as Double
		if (gpsLatRef == "S") {
			latitude = (latitude as Double) * -1
		}
		if (gpsLongRef == "W") {
			longitude = (longitude as Double) * -1
		}
		val REQUEST_NUMBER = 1
		val apisCode = Locale.getDefault()
		// Geocoder asks for one result in the device locale. An IOException leaves the list null,
		// which the size check then treats as a failure and reports with a toast.
		val geocoder = Geocoder(this, apisCode)
		var addrList: List<Address>? = null
		try {
			addrList = geocoder.getFromLocation(latitude as Double, longitude as Double, REQUEST_NUMBER)
		} catch (ioe: IOException) {
			ioe.printStackTrace()
		}
		if ((addrList?.size ?: 0) < REQUEST_NUMBER) {
			showAlertToast(R.string.failed_to_load_address)
			return true
		}
		if (addrList!!.isNotEmpty()) {
			val address = addrList[0]
			val stringBuilder = StringBuilder()
			// Joins the address lines with spaces, skipping any line equal to the country name,
			// then trims the country name from either end; if nothing is left, the country name is
			// used. The lines "Freedonia" and "5 Main St, Springfield Freedonia" give "5 Main St,
			// Springfield".
			for (j in 0..address.maxAddressLineIndex) {
				if (address.getAddressLine(j) != address.countryName) {
					if (stringBuilder.isNotEmpty()) {
						stringBuilder.append(" ")
					}
					stringBuilder.append(address.getAddressLine(j))
				}
			}
			var addr = stringBuilder.toString()
			if (addr.startsWith(address.countryName)) {
				addr = addr.substring(address.countryName.length).trim { it <= ' ' }
			} else {
				if (addr.endsWith(address.countryName)) {
					addr = addr.substring(0, addr.length - address.countryName.length).trim { it <= ' ' }
				}
			}
			if (addr.isEmpty()) {
				addr = address.countryName
			}
			// The built address is only written to the log here.
			Logger.d(TAG, "addr: $addr")
		} else {
			Logger.d(TAG, "addrList.size() is 0")
		}
		return true
	}

	/**
	 * Width over height; 0 when either is null.
	 */
	private fun aspectRatio(
		width: Int?,
		height: Int?
	): Float {
		return if (width == null || height == null) {
			0.0f
		} else {
			width.toFloat() / height.toFloat()
		}
	}

	/**
	 * The page's edited path when there is one, else its original "path"; null when neither
	 * exists.
	 */
	private fun getCurrentFilePath(): String? {
		return if (editedPaths[currentPage] != null) if (editedPaths[currentPage] == null) fileInfos[currentPage].getString(
			"path"
		) else editedPaths[currentPage] else fileInfos[currentPage].getString("path")
	}

	/**
	 * One undo entry: the sticker view it concerns and, for drag, zoom and delete, the frame
	 * before the change as x, y, width and height.
	 */
	inner class EditAction() {
		var actionType: EditType? = null
		var selectedStickerImgView_action: ImageView? = null
		var x = 0f
		var y = 0f
		var height = 0f
		var width = 0f
		var addedStickerID = 0
		var addedStickerName: String? = null
	}

	/**
	 * Pages of five sticker buttons. Page p gives its buttons the tags 5p+1 to 5p+5 and the
	 * matching thumbnails, so the third button on page 2 sends "13". All buttons report to the
	 * activity's onClick.
	 */
	private inner class StickerPagerAdapter(context: Context?) : PagerAdapter() {
		override fun getCount(): Int {
			// One page when UserSession reports "jp", else four; onCreate hides the extra
			// indicators to match.
			return if (UserSession.isEqualCountryCode("jp")) 1 else 4
		}

		override fun isViewFromObject(v: View, obj: Any): Boolean {
			return v === obj
		}

		override fun startUpdate(arg0: View) {}

		override fun finishUpdate(arg0: View) {
		}

		override fun instantiateItem(container: View, position: Int): Any {
			val stickerNames = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")
			val stickerPageItemBinding = StickerPageBinding.inflate(layoutInflater)
			stickerPageItemBinding.btnSticker01.setOnClickListener(this@PhotoEditorActivity)
			stickerPageItemBinding.btnSticker02.setOnClickListener(this@PhotoEditorActivity)
			stickerPageItemBinding.btnSticker03.setOnClickListener(this@PhotoEditorActivity)
			stickerPageItemBinding.btnSticker04.setOnClickListener(this@PhotoEditorActivity)
			stickerPageItemBinding.btnSticker05.setOnClickListener(this@PhotoEditorActivity)
			when (position) {
				0 -> {
					stickerPageItemBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb01)
					stickerPageItemBinding.btnSticker01.tag = stickerNames[0]
					stickerPageItemBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb02)
					stickerPageItemBinding.btnSticker02.tag = stickerNames[1]
					stickerPageItemBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb03)
					stickerPageItemBinding.btnSticker03.tag = stickerNames[2]
					stickerPageItemBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb04)
					stickerPageItemBinding.btnSticker04.tag = stickerNames[3]
					stickerPageItemBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb05)
					stickerPageItemBinding.btnSticker05.tag = stickerNames[4]
				}

				1 -> {
					stickerPageItemBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb06)
					stickerPageItemBinding.btnSticker01.tag = stickerNames[5]
					stickerPageItemBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb07)
					stickerPageItemBinding.btnSticker02.tag = stickerNames[6]
					stickerPageItemBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb08)
					stickerPageItemBinding.btnSticker03.tag = stickerNames[7]
					stickerPageItemBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb09)
					stickerPageItemBinding.btnSticker04.tag = stickerNames[8]
					stickerPageItemBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb10)
					stickerPageItemBinding.btnSticker05.tag = stickerNames[9]
				}

				2 -> {
					stickerPageItemBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb11)
					stickerPageItemBinding.btnSticker01.tag = stickerNames[10]
					stickerPageItemBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb12)
					stickerPageItemBinding.btnSticker02.tag = stickerNames[11]
					stickerPageItemBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb13)
					stickerPageItemBinding.btnSticker03.tag = stickerNames[12]
					stickerPageItemBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb14)
					stickerPageItemBinding.btnSticker04.tag = stickerNames[13]
					stickerPageItemBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb15)
					stickerPageItemBinding.btnSticker05.tag = stickerNames[14]
				}

				3 -> {
					stickerPageItemBinding.btnSticker01.setBackgroundResource(R.drawable.sticker_thumb_dibo01)
					stickerPageItemBinding.btnSticker01.tag = stickerNames[15]
					stickerPageItemBinding.btnSticker02.setBackgroundResource(R.drawable.sticker_thumb_dibo02)
					stickerPageItemBinding.btnSticker02.tag = stickerNames[16]
					stickerPageItemBinding.btnSticker03.setBackgroundResource(R.drawable.sticker_thumb_dibo03)
					stickerPageItemBinding.btnSticker03.tag = stickerNames[17]
					stickerPageItemBinding.btnSticker04.setBackgroundResource(R.drawable.sticker_thumb_dibo04)
					stickerPageItemBinding.btnSticker04.tag = stickerNames[18]
					stickerPageItemBinding.btnSticker05.setBackgroundResource(R.drawable.sticker_thumb_dibo05)
					stickerPageItemBinding.btnSticker05.tag = stickerNames[19]
				}

				else -> {
				}
			}
			val viewPager = container as ViewPager
			viewPager.addView(stickerPageItemBinding.root)
			return stickerPageItemBinding.root
		}

		override fun destroyItem(container: View, position: Int, `object`: Any) {
			(container as ViewPager).removeView(`object` as View)
		}

		/**
		 * No pager state is saved or restored.
		 */
		override fun saveState(): Parcelable? {
			return null
		}

		override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

		}
	}

	/**
	 * One page per photo, showing the edited file when there is one and the original otherwise.
	 */
	private inner class PhotoPagerAdapter : PagerAdapter() {

		override fun getCount(): Int {
			
			return photoCount
		}

		override fun isViewFromObject(v: View, obj: Any): Boolean {
			return v === obj
		}

		override fun startUpdate(arg0: View) {}

		override fun finishUpdate(arg0: View) {
		}

		override fun instantiateItem(container: ViewGroup, position: Int): Any {

			val photoPagerBinding = PhotoPagerItemBinding.inflate(layoutInflater)
			
			// The toggle tag is 1 for the original and 0 for an edited file; the rotate, filter
			// and sticker buttons read it to choose which file to decode.
			if (position < photoCount) {
				var imgFile = editedPaths[position] ?: fileInfos[position].getString("path") ?: ""
				if (editedPaths[position] == null) {
					photoPagerBinding.imgViewPhotoPager.setTag(R.id.toggleOrigImage, 1)
				} else {
					photoPagerBinding.imgViewPhotoPager.setTag(R.id.toggleOrigImage, 0)
				}
				var bitmap = BitmapDecoder.decode_maxArea(
					imgFile,
					ScreenInfo.mScreenWidth * ScreenInfo.mScreenHeight,
					true
				)

				photoPagerBinding.imgViewPhotoPager.setImageBitmap(bitmap)
				// The position tag lets findViewWithTag(currentPage) find this image view, and the
				// label tag lets onActivityResult set the address.
				photoPagerBinding.imgViewPhotoPager.setTag(position)
				photoPagerBinding.imgViewPhotoPager.setTag(R.id.lblLocAddr, photoPagerBinding.lblLocAddr)
				// The GPS check runs once per page, the first time the page is built.
				if (locationFlags[position] == null) {
					locationFlags[position] = resolveLocationAddress(position)
				}
				updateLocationButton(position)
				photoPagerBinding.imgViewPhotoPager.setOnClickListener(View.OnClickListener { view -> onPhotoClick(view!!) })
				photoPagerBinding.imgViewPhotoPager.setOnTouchListener(View.OnTouchListener { view, motionEvent -> onPhotoTouch(view!!, motionEvent!!) })
			}
			container.addView(photoPagerBinding.root)
			return photoPagerBinding.root
		}

		private fun onPhotoTouch(view: View, event: MotionEvent): Boolean {
			val img_view = view as ImageView
			if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) {
				event.action
			}
			return false
		}

		private fun onPhotoClick(v: View) {}

		override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
			container.removeView(`object` as View)
		}

		override fun saveState(): Parcelable? {
			return null
		}

		override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

		}

	}

	companion object {
		/**
		 * All instances share this; rotateImage resets it to 1 before multiplying the angle by it.
		 */
		var rotateCnt = 1
	}
}
