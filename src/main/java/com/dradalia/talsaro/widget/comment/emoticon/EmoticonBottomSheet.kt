/*
 * A custom ConstraintLayout that shows an emoticon picker: a tab list of emoticon entries plus
 * either a grid of one pack's images or a detail panel with thumbnail, title and action button.
 * initializeViews builds both adapters and must run before any method that touches them, while
 * initializeListener stores the callbacks the tab and grid clicks forward to. A tab click sets
 * selectedEmoticonDetail, updateEmoticonDetail supplies the image data, and refreshEmoticonDetail
 * switches panels and fills whichever is shown. Images picked in the grid are published through
 * selectedEmoticonImageEvent, and bottom sheet state changes toggle nested scrolling.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmoticonBottomSheetBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import com.talsaro.emoticon.EmoticonListModel2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.DisplayUtils
import logging.LazyLogFacade

class EmoticonBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Padding values are in dp and are converted to pixels through DisplayUtils each time an
     * offset is computed.
     */
    companion object {
        const val LIST_ITEM_DECORATION_PADDING = 4.0
        const val FIRST_ITEM_DECORATION_PADDING = 0.0
        const val IMAGE_ITEM_DECORATION_PADDING = 4.0
    }

    val binding = EmoticonBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once at construction; if no lifecycle owner is found then, a plain Main-dispatcher
     * scope is used, which no lifecycle cancels.
     */
    val coroutineScope = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
    private val requestManager = Glide.with(context)
    /**
     * No replay buffer, so an emission made while nothing is collecting is not delivered later.
     */
    var selectedEmoticonImageEvent = MutableSharedFlow<EmoticonDetailImageDomainModel?>()
    private val gestureDetector = GestureDetector(binding.rvEmoticonPack.context, EmoticonSheetGestureListener(context, this))

    // The pack grid's touches go through the gesture detector, which follows drags at the top.
    private val packTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning false leaves the touch to the RecyclerView, so it still scrolls and its items
        // still get taps; the detector only observes.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            return false
        }
    }
    private val packScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false only when the grid cannot move further up, i.e. it
            // sits at its top.
            packScrolledToTop = !recyclerView.canScrollVertically(-1)
        }
    }

    // Tabs: LIST_ITEM_DECORATION_PADDING dp before each tab, FIRST_ITEM_DECORATION_PADDING before the first.
    private val listItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first tab gets 0 dp on its left and every other tab 4 dp, so the row starts
            // flush with the edge.
            val first = parent.getChildAdapterPosition(view) == 0
            outRect.left = DisplayUtils.convertDpToPx(view.context, if (first) FIRST_ITEM_DECORATION_PADDING else LIST_ITEM_DECORATION_PADDING)
        }
    }
    // Images: IMAGE_ITEM_DECORATION_PADDING dp around each cell of the pack grid.
    private val imageItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every side gets 4 dp, so two neighbouring cells end up 8 dp apart.
            val padding = DisplayUtils.convertDpToPx(view.context, IMAGE_ITEM_DECORATION_PADDING)
            outRect.set(padding, padding, padding, padding)
        }
    }

    /**
     * Marks that the first non-empty list has been handled in updateEmoticonList; nothing here
     * resets it.
     */
    private var emoticonListLoaded: Boolean = false

    var selectedEmoticonImageInfo: EmoticonDetailImageDomainModel? = null
    /**
     * The tab last chosen; it fills the detail panel and is what the detail button reports.
     */
    private var selectedEmoticonDetail: EmoticonListModel2? = null
    /**
     * Image data for the pack grid, set only by updateEmoticonDetail.
     */
    private var emoticonDetail: EmoticonDetailWithImageDomainModel? = null

    /**
     * Assigned in initializeViews; emoticonList and the update methods throw if used before that.
     */
    private lateinit var emoticonListAdapter: EmoticonTabAdapter

    private lateinit var emoticonPackAdapter: EmoticonListAdapter

    private var moveControlListener: TouchScrollControl? = null
    private var onUpdateDraggable: ((Boolean) -> Unit)? = null
    private var onBottomSheetCollapsed: (() -> Unit)? = null
    var packScrolledToTop: Boolean = false
    private var onClickEmoticonTab: ((EmoticonListModel2) -> Unit)? = null
    private var onClickEmoticonDetail: ((EmoticonListModel2) -> Unit)? = null
    private var onClickBadge: ((EmoticonListModel2, Int) -> Unit)? = null

    val layoutBottomSheet: ConstraintLayout get() = binding.layoutBottomSheet
    val emoticonList: List<EmoticonListModel2> get() = emoticonListAdapter.dataList

    /**
     * The argument only picks the panel: the grid is filled from emoticonDetail and the detail
     * panel from selectedEmoticonDetail.
     */
    fun refreshEmoticonDetail(emoticonListModel: EmoticonListModel2?) {
        val isEmoticonPack = emoticonListModel?.hasEmoticon == true
        binding.layoutEmoticonDetail.isGone = isEmoticonPack
        binding.layoutEmoticonPack.isGone = !isEmoticonPack

        // The sheet is reported draggable only while the pack grid is visible.
        onUpdateDraggable?.invoke(isEmoticonPack)

        when (isEmoticonPack) {
            true -> {
                emoticonPackAdapter.header = emoticonDetail?.title ?: ""
                // If the stored detail has no image list, the header still changes but the grid
                // keeps its old items.
                emoticonDetail?.listImage?.let { listImage ->
                    emoticonPackAdapter.dataList.clear()
                    emoticonPackAdapter.dataList = listImage.toMutableList()
                    emoticonPackAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Showing the detail panel first asks the owner to collapse the sheet.
                onBottomSheetCollapsed?.invoke()
                selectedEmoticonDetail?.run {
                    requestManager.load(mainThumbnail)
                        .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(binding.ivDetailThumbnail)
                    binding.tvDetailTitle.text = title
                    binding.tvDetailExpired.isVisible = isExpired
                    // canGetFree is checked before isExpired, so an entry that is both free and
                    // expired shows the download label.
                    binding.btDetailDetail.text = if (canGetFree) {
                        ViewUtils.getString(StringResourceIds.download)
                    } else if (isExpired) {
                        ViewUtils.getString(StringResourceIds.emoticon_purchase_forever)
                    } else ViewUtils.getString(StringResourceIds.view_details)
                }
            }
        }
    }

    fun emitEmoticon(emoticonDetailImageDomainModel: EmoticonDetailImageDomainModel?) {
        // emit suspends, so it runs inside this block; selectedEmoticonImageInfo is set just
        // before so collectors reading it see the new image.
        delayOnLifecycle {
            selectedEmoticonImageInfo = emoticonDetailImageDomainModel
            selectedEmoticonImageEvent.emit(emoticonDetailImageDomainModel)
        }
    }

    /**
     * The adapter lambdas read these fields when a click arrives, so this may be called before or
     * after initializeViews.
     */
    fun initializeListener(
        onUpdateDraggable: (Boolean) -> Unit,
        onBottomSheetCollapsed: () -> Unit,
        onClickEmoticonTab: ((EmoticonListModel2) -> Unit)? = null,
        onClickEmoticonDetail: ((EmoticonListModel2) -> Unit)? = null,
        onClickBadge: ((EmoticonListModel2, Int) -> Unit)? = null,
    ) {
        this.onUpdateDraggable = onUpdateDraggable
        this.onBottomSheetCollapsed = onBottomSheetCollapsed
        this.onClickEmoticonTab = onClickEmoticonTab
        this.onClickEmoticonDetail = onClickEmoticonDetail
        this.onClickBadge = onClickBadge
    }

    /**
     * Each call adds another decoration, touch listener and scroll listener, so it is meant to run
     * once.
     */
    fun initializeViews(moveControlListener: TouchScrollControl?) {
        this.moveControlListener = moveControlListener
        emoticonListAdapter = EmoticonTabAdapter(
            context,
            this.moveControlListener,
            { emoticonDetail ->
                LazyLogFacade.debug("EmoticonBottomSheet") { "[EmoticonBottomSheet_onClickTab] $emoticonDetail" }
                selectedEmoticonDetail = emoticonDetail
                // A null detail or one without emoticons refreshes the sheet in place; only a
                // detail that has emoticons goes to onClickEmoticonTab.
                if (emoticonDetail == null || !emoticonDetail.hasEmoticon) {
                    refreshEmoticonDetail(emoticonDetail)
                } else {
                    onClickEmoticonTab?.invoke(emoticonDetail)
                }
            },
            { model: EmoticonListModel2, position: Int -> onClickBadge?.invoke(model, position) }
        )

        binding.rvEmoticonList.adapter = emoticonListAdapter
        // With no item animator, notify calls redraw tabs without change animations.
        binding.rvEmoticonList.itemAnimator = null
        binding.rvEmoticonList.addItemDecoration(listItemDecoration)
        emoticonListAdapter.notifyDataSetChanged()

        // Clicks within 500 ms of the previous accepted one are dropped; nothing is sent while no
        // tab is selected.
        binding.btDetailDetail
            .flowClick()
            .throttleFirst(500L)
            .onEach { selectedEmoticonDetail?.let { onClickEmoticonDetail?.invoke(it) } }
            .launchIn(coroutineScope)

        emoticonPackAdapter = EmoticonListAdapter(
            context,
            this.moveControlListener,
            { detailImage ->
                LazyLogFacade.debug("EmoticonBottomSheet") { "[EmoticonBottomSheet_onClickEmoticon] $detailImage" }
                emitEmoticon(detailImage)
            }
        )
        // The touch-scroll controller is pointed at the pack grid.
        this.moveControlListener?.setTouchControlView(binding.rvEmoticonPack)
        binding.rvEmoticonPack.adapter = emoticonPackAdapter
        binding.rvEmoticonPack.itemAnimator = null
        binding.rvEmoticonPack.addOnItemTouchListener(packTouchListener)
        binding.rvEmoticonPack.addOnScrollListener(packScrollListener)
        binding.rvEmoticonPack.addItemDecoration(imageItemDecoration)
        (binding.rvEmoticonPack.layoutManager as? GridLayoutManager)?.apply {
            // Applied only when the grid's layout manager is a GridLayoutManager.
            spanSizeLookup = EmoticonSpanSizeLookup(this)
        }
        emoticonPackAdapter.notifyDataSetChanged()
    }

    fun updateBottomSheetBehaviorState(
        newState: Int,
    ) {
        // Dragging and settling states leave nested scrolling unchanged.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                updateNestedScrollingEnabled(true)
                // Recomputed here because the scroll listener only updates the flag after an
                // actual scroll.
                packScrolledToTop = !binding.rvEmoticonPack.canScrollVertically(-1)
            }
            BottomSheetBehavior.STATE_HIDDEN,
            BottomSheetBehavior.STATE_COLLAPSED,
            -> {
                updateNestedScrollingEnabled(false)
            }
        }
    }

    fun updateEmoticonBadgeMap(
        position: Int = -1,
        badgeMap: Map<String, String>,
    ) {
        emoticonListAdapter.badgeMap = badgeMap
        // The default -1, or any negative value, refreshes all tabs; 0 or more refreshes just that
        // tab, e.g. 2 redraws the third.
        if (-1 < position) emoticonListAdapter.notifyItemChanged(position)
        else emoticonListAdapter.notifyDataSetChanged()
    }

    fun updateEmoticonDetail(
        emoticonDetailWithImageDomainModel: EmoticonDetailWithImageDomainModel,
    ) {
        emoticonDetail = emoticonDetailWithImageDomainModel
        refreshEmoticonDetail(selectedEmoticonDetail)
    }

    fun updateEmoticonDetailKeyboardHeight(
        keyboardHeight: Int,
    ) {
        delayOnLifecycle {
            // Height is the keyboard height minus the tab list's bottom edge, e.g. 900 px keyboard
            // and a bottom of 120 px give 780 px.
            binding.layoutEmoticonDetail.layoutParams.height = keyboardHeight - binding.rvEmoticonList.bottom
            binding.layoutEmoticonDetail.requestLayout()
        }
    }

    fun updateEmoticonList(
        emoticonList: List<EmoticonListModel2>,
        badgeMap: Map<String, String>,
    ) {
        emoticonListAdapter.badgeMap = badgeMap
        // The adapter's list is emptied and refilled in place rather than replaced.
        emoticonListAdapter.dataList.run {
            clear()
            addAll(emoticonList)
            emoticonListAdapter.notifyDataSetChanged()

            // True only on the first call that brings a non-empty list; later calls, or an empty
            // first list, take the false branch and reselect a tab.
            when (!emoticonListLoaded && isNotEmpty()) {
                false -> {
                    val selectedIndex = emoticonListAdapter.dataList.indexOfFirst {
                        // A tab matches only when both emoticonId and productId equal the current
                        // selection's.
                        it.emoticonId == selectedEmoticonDetail?.emoticonId &&
                        it.productId == selectedEmoticonDetail?.productId
                    }

                    when {
                        // E.g. if the previous selection now sits at index 3, tab 3 is selected
                        // and scrolled to; if it is gone, the first tab is chosen instead.
                        0 <= selectedIndex -> {
                            selectedEmoticonDetail = emoticonListAdapter.dataList[selectedIndex]
                            emoticonListAdapter.onClickTab(selectedIndex)
                            binding.rvEmoticonList.smoothScrollToPosition(selectedIndex)
                        }
                        else -> {
                            selectedEmoticonDetail = emoticonList.firstOrNull()
                            emoticonListAdapter.onClickTab(0)
                            binding.rvEmoticonList.smoothScrollToPosition(0)
                        }
                    }
                }
                true -> {
                    emoticonListLoaded = true
                    when {
                        // On first load the first tab is selected if any entry has emoticons or
                        // appType is not 1; otherwise no tab is selected, yet the list still
                        // counts as loaded.
                        emoticonListAdapter.dataList.any { it.hasEmoticon }
                            || AppConfig.instance.appType != 1 -> {
                            selectedEmoticonDetail = emoticonListAdapter.dataList.getOrNull(0)
                            selectedEmoticonDetail?.run {
                                emoticonListAdapter.onClickTab(0)
                            }
                        }
                        else -> { /* nop */ }
                    }
                }
            }
        }
    }

    fun updateNestedScrollingEnabled(
        isEnable: Boolean,
    ) {
        // requestLayout follows so the sheet is laid out again with the new setting.
        layoutBottomSheet.isNestedScrollingEnabled = isEnable
        layoutBottomSheet.requestLayout()
    }
}
