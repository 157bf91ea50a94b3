/*
 * Runs a media picker screen: a grid of the view model's media items, a full-screen detail pager
 * over the same list, and an ExoPlayer preview for videos. onCreate wires the click handlers, the
 * grid listeners and drag selection. onDestroy detaches those listeners, releases the player and
 * clears the view model's lists. Grid clicks, scrolls and drags reach this activity through helper
 * listener classes that call back into its internal members. Back presses close the detail view
 * first and otherwise finish with a result. UI events from the view model are collected through
 * MediaSelectFlowCollector.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.throttleFirst
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.ResourceIds2
import app.databinding.DialogGallerySelectTipBinding
import com.dradalia.talsaro.folder.setting.FolderSettingTouchListener
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.dragselection.DragSelectionProcessor
import dagger.hilt.android.AndroidEntryPoint
import dragselect.DragSelectionTouchListener
import haptic.HapticService
import java.util.Date
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import kotlin.math.max
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem
import board.cache.AppPreference
import util.AudioVolumeHelper
import util.DateHelper
import util.ScreenUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.MediaSelectBinding

@AndroidEntryPoint
class MediaSelectActivity : Hilt_MediaSelectActivity() {
    /**
     * Read in onCreate from the launching intent's "ActivityToReturnOnSelection" extra; it stays
     * null when that extra is absent.
     */
    var returnIntent: Intent? = null
    override val viewModel: MediaSelectViewModel by viewModels()
    private var selectionHandler: DragSelectionProcessor? = null
    /**
     * Fixed at FirstItemDependent and applied to the selection processor at the end of its setup
     * in onCreate.
     */
    private val dragMode: DragSelectionProcessor.Mode = DragSelectionProcessor.Mode.FirstItemDependent
    internal val dragSelectionTouchListener = DragSelectionTouchListener()
    internal var isFirstDrag = false
    internal var dragIsSelected: Boolean? = null
    // Set by a grid item click so the next scroll callback skips the date label once.
    internal var isMediaItemClicked = false
    // The grid's first visible position, kept by the scroll listener for the date label.
    internal var firstVisibleItemPosition = 0

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var appPreference: AppPreference

    /**
     * Routes the sort/settings sheet through throttleFirst with a 1500 ms window on
     * mainCoroutineScope, so a burst of taps within that window opens the sheet once.
     */
    val sortingPopupThrottle = throttleFirst(1500L, mainCoroutineScope) {
        showMediaSettingBottomSheetDialog()
    }

    /**
     * Both adapters wrap the same viewModel.mediaItemList, so the grid and the detail pager always
     * index the same items; lazy creation defers touching viewModel until first use in onCreate.
     */
    internal val gridAdapter: MediaSelectAdapter by lazy { MediaSelectAdapter(viewModel.mediaItemList) }

    internal val detailMediaItemAdapter: MediaItemAdapter by lazy { MediaItemAdapter(viewModel.mediaItemList) }

    private val gridScrollListener = MediaSelectScrollListener(this)

    /**
     * Lazy, so the builder runs on first access in onCreate, after playerListener (declared below)
     * has been initialized; an eager initializer here would pass a still-null listener.
     */
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply { addListener(playerListener) }
    }

    private val playerListener = PreviewPlayerListener(this)

    private val pageChangeCallback = MediaSelectPageChangeCallback(this)

    private val layoutChangeListener = MediaGridLayoutChangeListener(this)

    internal val mediaSelectCallback = MediaSelectBackPressedCallback(this)

    /**
     * Starts as RESULT_CANCELED.
     */
    internal var resultCode: Int = RESULT_CANCELED

    /**
     * The launch result is handed to MediaSelectResultHandler bound to this activity.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult(), MediaSelectResultHandler(this))

    override val bindingInflater: (LayoutInflater) -> MediaSelectBinding
        get() = MediaSelectBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ResourceIds2.talsaro_notification_white)

        // getParcelableExtra yields null when the extra is missing, which leaves returnIntent
        // null.
        returnIntent = intent.getParcelableExtra("ActivityToReturnOnSelection")

        gridAdapter.setGlide(GlideHelper.with(this))

        binding.viewModel = viewModel

        // Every button shares the MediaSelectClickListener class, and each instance is told apart
        // only by its integer argument.
        binding.includedTitleBar.btnOk.setOnClickListener(MediaSelectClickListener(this, 2))

        binding.includedTitleBar.btnBack.setOnClickListener(MediaSelectClickListener(this, 3))

        binding.btnQuality.setOnClickListener(MediaSelectClickListener(this, 4))

        binding.btnPhotoEdit.setOnClickListener(MediaSelectClickListener(this, 5))

        binding.layoutFull.setOnClickListener(MediaSelectClickListener(this, 6))
        binding.btnCheckBox.setOnClickListener(MediaSelectClickListener(this, 7))

        // INVISIBLE rather than GONE keeps the date label's and the full view's layout space
        // reserved while they are hidden.
        with(binding.tvPhotoDate) {
            isInvisible = true
        }

        with(binding.layoutFull) {
            isInvisible = true
        }

        with(binding) {
            previewExoPlayer.player = player
            detailViewPager.registerOnPageChangeCallback(pageChangeCallback)
            detailViewPager.adapter = detailMediaItemAdapter
            // MarginPageTransformer takes pixels, so pages are separated by 25 px regardless of
            // density.
            detailViewPager.setPageTransformer(MarginPageTransformer(25))

            ivUnselect.setOnClickListener(MediaSelectClickListener(this@MediaSelectActivity, 0))
            tvSelectedImageIndex.setOnClickListener(MediaSelectClickListener(this@MediaSelectActivity, 1))
        }

        // Four callbacks indexed 0 to 3; the third one's result is cast to Boolean because the
        // adapter expects that slot to return a Boolean.
        gridAdapter.setOnClickListener(
            { MediaSelectItemHandler(this, 0).invoke(it) },
            { MediaSelectItemHandler(this, 1).invoke(it) },
            { MediaSelectItemHandler(this, 2).invoke(it) as Boolean },
            { MediaSelectItemHandler(this, 3).invoke(it) }
        )

        binding.rvMediaGrid.addOnLayoutChangeListener(layoutChangeListener)
        binding.rvMediaGrid.addOnItemTouchListener(dragSelectionTouchListener)
        binding.rvMediaGrid.addOnScrollListener(gridScrollListener)
        binding.rvMediaGrid.setOnTouchListener(FolderSettingTouchListener(1, binding, this))
        // With no item animator, item changes are redrawn in place without change animations.
        binding.rvMediaGrid.itemAnimator = null
        // Columns are the screen width divided by 112 dp in pixels, with a floor of 2. For
        // example, 1080 px at density 3 gives 1080 / 336 = 3 columns; 600 px gives 1, which max
        // raises to 2.
        binding.rvMediaGrid.layoutManager =
            GridLayoutManager(this, max(ScreenUtils.screenWidth / dp2px(112), 2))
        binding.rvMediaGrid.adapter = gridAdapter

        // Drag state shared between the selection listener and the start/finish listener
        val dragStartPosition = Ref.IntRef().apply { element = -1 }
        // Both Ref holders are passed to both listeners below, so a value written by one is seen
        // by the other; the drag start position begins at -1.
        val isDragSelecting = Ref.BooleanRef()
        val handler = DragSelectionProcessor(MediaSelectSelectionListener(this, isDragSelecting, dragStartPosition))
        handler.withStartFinishedListener(MediaSelectDragStateListener(dragStartPosition, isDragSelecting))
        selectionHandler = handler

        // The touch listener forwards drag events to the same processor kept in selectionHandler.
        dragSelectionTouchListener.withSelectListener(handler)
        selectionHandler?.withMode(dragMode)

        delayOnLifecycle(block = MediaSelectActivityOnCreateClosure2(this))
    }

    override fun onDestroy() {
        // Stop, detach the listener, then release; the player cannot be used after release.
        player.stop()
        player.removeListener(playerListener)
        player.release()
        viewModel.cancelImageLoadJob()

        binding.detailViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.rvMediaGrid.removeOnItemTouchListener(dragSelectionTouchListener)
        binding.rvMediaGrid.removeOnScrollListener(gridScrollListener)
        binding.rvMediaGrid.removeOnLayoutChangeListener(layoutChangeListener)

        // The lists are cleared only after the grid and pager listeners are removed, so no
        // callback runs against the emptied lists.
        viewModel.clearMediaItemList()
        viewModel.clearSelectedMediaItemList()

        // Nulling Glide and the four click callbacks drops the adapter's references to this
        // activity's helpers.
        gridAdapter.setGlide(null)
        gridAdapter.setOnClickListener(null, null, null, null)
        super.onDestroy()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Volume-up only matters while a video plays muted: the player is unmuted, and if the
        // device media volume is also 0, the system volume UI is shown and the key is consumed.
        // Any other volume-up returns false without calling super.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            player.isPlaying.takeIf { it }?.run {
                player.takeIf {
                    it.volume == 0f
                }?.let {
                    it.volume = 1f

                    val audioVolumeHelper = AudioVolumeHelper(this@MediaSelectActivity)

                    if (audioVolumeHelper.mediaVolume == 0) {
                        audioVolumeHelper.showMediaVolumeUi()
                        return true
                    }
                }
            }

            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused here and resumed in onResume only if the preview view is still
        // visible.
        if (player.isPlaying) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        if (binding.previewExoPlayer.isVisible) {
            if (!player.isPlaying) {
                player.play()
            }
        }
    }

    fun hideDetailMediaItem() {
        with(binding) {
            // Clearing the tag detaches the checkbox from the item it was showing, while stop plus
            // clearMediaItems leaves the player empty for the next loadVideoFullView.
            btnCheckBox.tag = null

            this@MediaSelectActivity.viewModel.hideDetailGalleryItem()
            previewExoPlayer.isInvisible = true
            player.stop()
            player.clearMediaItems()
        }
    }

    fun hidePhotoDate() {
        binding.tvPhotoDate.isInvisible = true
    }

    fun handleBackPress() {
        // While the detail view is visible, back only closes it. Otherwise image loading is
        // cancelled and the screen finishes with result code 506 and no data.
        if (binding.layoutFull.isVisible) {
            hideDetailMediaItem()
        } else {
            viewModel.cancelImageLoadJob()
            setResult(506, null)
            finish()
        }
    }

    internal fun imageResizing(mediaItems: ArrayList<Bundle>) {
        // The popup is requested before resizing starts.
        queryPopup(10004)
        viewModel.resizeImage(mediaItems)
    }

    internal fun loadVideoFullView(mediaItem: MediaItem) {
        with(binding) {
            val path = mediaItem.path
            // The view stays hidden while the item is prepared paused and muted; playPreviewVideo
            // later starts it and shows the view.
            previewExoPlayer.isInvisible = true

            if (path != null) {
                val playerMediaItem = androidx.media3.common.MediaItem.fromUri(path)
                with(player) {
                    setMediaItem(playerMediaItem)
                    playWhenReady = false
                    volume = 0f
                    prepare()
                }
            } else {
                // With no path there is nothing to play, so the detail state is reset.
                hideDetailMediaItem()
            }

            // The checkbox tag and checked state are set from mediaItem on both branches.
            btnCheckBox.tag = mediaItem
            btnCheckBox.isChecked = mediaItem.isSelected
        }
    }

    fun playPreviewVideo() {
        LazyLogFacade.d(TAG) { "playPreviewVideo" }
        player.play()
        binding.previewExoPlayer.isVisible = true
    }

    internal fun setShowingBottomLayout(isShowing: Boolean) {
        binding.layoutBottom.isVisible = isShowing
    }

    internal fun setShowingDetailMediaItemView(isShowing: Boolean) {
        with(binding) {
            layoutFull.isVisible = isShowing

            // Only the layout matching the current isVideoMode is toggled, so hiding affects the
            // image or video layout according to the mode at call time.
            if (this@MediaSelectActivity.viewModel.isVideoMode.value) {
                layoutDetailVideo.isVisible = isShowing
            } else {
                layoutDetailImage.isVisible = isShowing
            }
        }
    }

    internal fun showPhotoDateOnScroll(position: Int) {
        with(binding) {
            // While the full view is on screen the date label stays hidden. A position of -1 or a
            // null date leaves the label as it was.
            if (layoutFull.isShown) {
                tvPhotoDate.isInvisible = true
            } else if (position != -1) {
                this@MediaSelectActivity.viewModel.getDateModified(position)?.let { dateModified ->
                    val date = Date(dateModified)
                    // Formats as four-digit year, two-digit month and two-digit day, joined by
                    // dots.
                    tvPhotoDate.text = DateHelper.format(date, "yyyy.MM.dd", null)
                    tvPhotoDate.isVisible = true
                }
            }
        }
    }

    internal fun showTipPopup() {
        // The flag is written before the dialog is shown, so the tip appears at most once however
        // it is dismissed.
        if (!appPreference.hasShownMediaSelectTip()) {
            val dialog: Dialog = LifecycleDialog2(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            appPreference.setShownMediaSelectTip(true)

            val tipBinding = DialogGallerySelectTipBinding.inflate(layoutInflater)
            tipBinding.root.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(tipBinding.root)
            dialog.show()
        }
    }

    override suspend fun uiEventCollect() {
        super.uiEventCollect()

        viewModel.run {
            // collect suspends for as long as the calling coroutine is active; the base class's
            // collection runs first.
            uiEvent.collect(MediaSelectFlowCollector(this@MediaSelectActivity))
        }
    }

    internal fun showMediaSettingBottomSheetDialog() {
        val dialog = ImageOptionDialog(this, appPreference = appPreference)
        // Detaching then reattaching the same adapter makes the grid rebind every visible cell
        // before the list is resorted.
        dialog.onSavedCallback = {
            binding.rvMediaGrid.adapter = null
            binding.rvMediaGrid.adapter = gridAdapter
            viewModel.sortMediaItemList()
        }
        dialog.show()
    }

    companion object
}
