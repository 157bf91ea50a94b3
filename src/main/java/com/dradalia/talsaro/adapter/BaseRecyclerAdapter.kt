/*
 * Base RecyclerView adapter that holds a flat list of TypedItem rows, each a view-type code plus
 * an optional object, and mixes banner ad rows, a loading footer and a guide row in among the
 * content rows. Subclasses supply the two item comparisons used by swap's diff and can override
 * the ad-placement and list-building hooks. insertAdsItem records the ad slots in the lateinit
 * slot fields and adds ad placeholder rows. Those fields must be set before RecyclerView asks
 * onCreateViewHolder for the matching ad type, and the single ad holders cached there are reused
 * afterwards. Upload tasks found in UploadService are mapped to post ids, and matching BaseModel
 * rows are flagged as shimmering on the main thread.
 */
package com.dradalia.talsaro.adapter

import app.ad.code.AdSlot2
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.ad.kind.AdKind
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.ad.slot.SlotOutBound
import com.talsaro.data.model.BaseModel
import com.talsaro.data.model.BoardModel
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.upload.UploadService
import com.dradalia.talsaro.upload.UploadTask
import com.dradalia.talsaro.widget.recyclerview.AdBannerViewHolder
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import com.dradalia.talsaro.widget.recyclerview.BannerViewHolder
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.MemoryGuideViewHolder
import com.dradalia.talsaro.widget.recyclerview.OutBoundBannerViewHolder
import com.dradalia.talsaro.widget.recyclerview.ProgressViewHolder
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.ViewLifecycleCallback
import app.config.AppConfig
import app.databinding.DetailCommonSeparatorBinding
import app.databinding.ItemBannerListBinding
import app.databinding.ItemMemoryViewGuideBinding
import app.databinding.LoadingLayoutBinding2
import app.databinding.OutBoundBannerItemBinding
import app.databinding.RepeatBannerBinding
import app.di2.AppComponent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import board.cache.DebugPreference
import app.prefs.DebugPreferences
import app.local.RemoteConfig
import entrypoint.HapticEntryPoint
import java.util.Calendar

/**
 * RecyclerView 를 사용하고 배너광고를 사용하는 화면에서 Adapter 로직 Base Class.
 */
abstract class BaseRecyclerAdapter<T>(
    private val tClass: Class<T>,
    var activity: Activity,
    protected val onClickListener: View.OnClickListener?,
    protected val onLongClickListener: View.OnLongClickListener?,
    private val mRecyclerView: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Log tag taken from the runtime subclass name, so each concrete adapter logs under its own
     * name.
     */
    protected val TAG = javaClass.simpleName

    /**
     * Cached holder created for TYPE_LIST_ITEM_AD rows with listDaSlotBanner; onCreateViewHolder
     * returns it again while it is non-null, so at most one such holder exists.
     */
    private var topBannerHolder: BannerViewHolder? = null
    /**
     * Cached holder created for TYPE_LIST_ITEM_AD_TOP rows with listTopSlotBanner, reused in the
     * same way as topBannerHolder.
     */
    private var daBannerHolder: BannerViewHolder? = null
    /**
     * Cached holder for TYPE_LIST_ITEM_AD_OUT_BOUND rows, built once with listOutBoundBannerSlot
     * and returned for later requests.
     */
    private var outBoundBannerHolder: OutBoundBannerViewHolder? = null
    /**
     * One banner container binding shared by every repeat ad holder; each repeat holder still
     * inflates its own RepeatBannerBinding around it, and destroy removes the lifecycle from this
     * shared container.
     */
    private var repeatBannerBinding: ItemBannerListBinding? = null
    /**
     * Resolved through the Hilt entry point on first use, with the application context of whatever
     * activity is set at that moment.
     */
    private val remoteConfig: RemoteConfig by lazy {
        EntryPoints.get(activity.applicationContext, HapticEntryPoint::class.java).getRemoteConfigRepository()
    }
    /**
     * Read during construction, so creating the adapter already triggers the lazy remoteConfig
     * lookup; setRepeatAdCount only affects repeat holders created after the call.
     */
    private var repeatAdCount = remoteConfig.getBannerListDaRepeatRefreshCount()
    private val childUseCase: ChildUseCase by lazy {
        EntryPoints.get(activity.applicationContext, app.di.AppComponent::class.java).getAllInfoUseCase()
    }
    private val adConfigDataHelper: DebugPreference by lazy {
        EntryPoints.get(activity.applicationContext, app.di.AppComponent::class.java).getDebugPreference()
    }

    // 최상단 배너광고 / 컨텐츠를 그리며 배너광고 / 배너광고의 위치를 결정하는 slot
    lateinit var listTopSlotBanner: SlotBanner
    /**
     * Slot for TYPE_LIST_ITEM_AD rows, assigned in insertAdsItem; reading it in onCreateViewHolder
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var listDaSlotBanner: SlotBanner
    /**
     * Slot handed to every repeat ad holder; it may be either a SlotBanner or a SlotOutBound
     * repeat slot.
     */
    lateinit var listDaRepeatSlot: AdSlot2
    /**
     * Slot for the outbound banner row, assigned only when insertAdsItem receives
     * A_DROP_REPORT_LIST_TOP.
     */
    lateinit var listOutBoundBannerSlot: SlotOutBound

    /**
     * Backing list for the adapter; position in this list equals adapter position, so each
     * mutation below is paired with the matching notify call.
     */
    var items: ArrayList<TypedItem> = ArrayList()
    /**
     * Resolved eagerly at construction, unlike the lazy fields above, so the entry point must be
     * reachable when the adapter is built.
     */
    private val uploadDataUseCase: UploadDataUseCase =
        EntryPoints.get(activity.applicationContext, AppComponent::class.java).uploadDataUseCase

    // 구현 Adapter 의 ViewBinding 에 따라 상이하게 사용됩니다.
    abstract fun areContentsTheSame(
        oldItem: T,
        newItem: T,
    ): Boolean

    /**
     * Used together with areContentsTheSame through ItemDiffCallbackAdapter when swap diffs the
     * old and new rows.
     */
    abstract fun areItemsTheSame(
        oldItem: T,
        newItem: T,
    ): Boolean

    /**
     * The first parameter is the insert position, not an item; negative positions are ignored, and
     * a position above items.size makes ArrayList.add throw.
     */
    fun addItem(
        item: Int,
        adapterItem: TypedItem,
    ) {
        if (item > -1) {
            items.add(item, adapterItem)
            notifyItemInserted(item)
        }
    }

    /**
     * tClass.newInstance() runs before the add, so if T has no accessible no-argument constructor
     * the exception is printed and no footer row is added at all.
     */
    fun addLoadingFooter() {
        try {
            items.add(TypedItem(TYPE_LOADING, tClass.newInstance()))
            // pos is the index of the row just added. The notify is posted
            // so it does not run during a scroll or layout pass.
            val pos = items.size - 1
            mRecyclerView.post {
                notifyItemInserted(pos)
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * The guide row carries no object; onBindViewHolder picks its title text from the activity
     * type.
     */
    fun addMemoriesView() {
        items.add(TypedItem(TYPE_MEMORIES_VIEW))
        // This notifies with the index of the row just added.
        notifyItemInserted(items.size - 1)
    }

    /**
     * `checkUploadingItems`, `checkUploadingItems(center_id)`에서 사용하는 함수
     *  uuid 를 조회하고, shimmer status 로 UI을 변경
     *
     */
    private suspend fun searchAndMakeShimmer(items: ArrayList<UploadTask>?) {
        // Null or empty task lists return at once, so no main-thread switch happens for them.
        if (items.isNullOrEmpty()) return

        for (item in items) {
            // The lookup runs on the caller's dispatcher; only the list update below is moved to
            // the main thread, because adapter mutation and notify calls must happen there.
            val post_id = uploadDataUseCase.getUploadPostIdByUuid(item.uuid, item.center_id, item.class_id)

            // UI단에서 상태를 변경합니다.
            withContext(Dispatchers.Main) {
                // When no row has this post id, position is -1, getAdapterItem returns null for it
                // and nothing changes, though the log line still runs.
                val position = findItemIndex(post_id)
                (getAdapterItem(position)?.`object` as? BaseModel)?.let { model ->
                    model.isShimmer = true
                    // The row is rewritten as INDEX_SECTION_ITEM so changedItem notifies that
                    // single position and the holder redraws with isShimmer set.
                    changedItem(position, TypedItem(INDEX_SECTION_ITEM, model))
                }
                LazyLogFacade.v("checkUploadingItems") { "{position=$position}{post_id=$post_id}{uuid=${item.uuid}}" }
            }
        }
    }

    /**
     * Replaces the row at index and notifies only that position. Negative indexes are ignored, but
     * an index at or past items.size throws.
     */
    fun changedItem(
        index: Int,
        item: TypedItem,
    ) {
        if (index <= -1) return
        items[index] = item
        notifyItemChanged(index)
    }

    // 업로드 중인 항목들이 있는지 체크하고, shimmer 상태로 표시합니다.
    suspend fun checkUploadingItems() {
        // Each element is a list of upload tasks, and each list is resolved and flagged in turn.
        val uuids = UploadService.getAllUUID()
        for (uuid in uuids) {
            searchAndMakeShimmer(uuid)
        }
    }

    // 업로드 중인 항목들이 있는지 체크하고, shimmer 상태로 표시합니다.
    suspend fun checkUploadingItems(center_id: Int) {
        // Only tasks tied to this center_id are flagged, leaving rows from other centers
        // untouched.
        val uuids = UploadService.getUUIDFromTaskId(center_id)
        searchAndMakeShimmer(uuids)
    }

    /**
     * Any row whose object is a BaseModel is reset and retyped as INDEX_SECTION_ITEM; ad, loading
     * and guide rows carry no such object and are skipped. One notifyItemChanged is sent per reset
     * row.
     */
    fun clearShimmer() {
        items.forEachIndexed { pos, item ->
            (item.`object` as? BaseModel)?.let { ma ->
                ma.isShimmer = false
                changedItem(pos, TypedItem(INDEX_SECTION_ITEM, ma))
            }
        }
    }

    /**
     * Intended to run when the screen goes away: the two cached banner holders are told they left
     * the window, and the repeat container drops the RecyclerView's lifecycle owner's lifecycle.
     */
    fun destroy() {
        LazyLogFacade.d(TAG) { "destory!" }
        topBannerHolder?.onViewDetachedFromWindow()
        daBannerHolder?.onViewDetachedFromWindow()
        repeatBannerBinding?.bannerContainer?.removeLifeCycleInContainer(mRecyclerView.findViewTreeLifecycleOwner()?.lifecycle)
    }

    /**
     * Always searches the adapter's own items, even inside insertAdsItem where a parameter of the
     * same name is in scope.
     */
    fun findAdapterItemIndex(type: Int): Int = indexOfType(type, items)

    /**
     * Looks in the given list, not the adapter's own, and by default finds the first
     * TYPE_LIST_ITEM_AD row; subclasses can point repeat-ad placement at another anchor row.
     */
    open fun findExistAdBannerPos(items: List<TypedItem>): Int = indexOfType(TYPE_LIST_ITEM_AD, items)

    // post_id의 item이 위치한 index를 찾아주는 함수
    fun findItemIndex(id: Long): Int =
        items.indexOfFirst {
            // Rows whose object is not a T are skipped first, so a matching id inside another
            // model type is never returned; the result is -1 when nothing matches.
            if (it.`object` == null || !tClass.isInstance(it.`object`)) return@indexOfFirst false
            (it.`object` as? BaseModel)?.id == id
        }

    // 같은 id 의 BoardModel 이 위치한 index를 찾아주는 함수
    fun findItemPosition(boardModelItem: BoardModel?): Int {
        // Unlike findItemIndex, this matches any BoardModel row by id whether or not it is a T.
        if (boardModelItem == null) return -1
        return items.indexOfFirst {
            if (it.`object` == null || it.`object` !is BoardModel) return@indexOfFirst false
            (it.`object` as BoardModel).id == boardModelItem.id
        }
    }

    /**
     * getOrNull makes both negative and too-large indexes return null, which searchAndMakeShimmer
     * relies on when a lookup yields -1.
     */
    fun getAdapterItem(index: Int): TypedItem? = items.getOrNull(index)

    /**
     * Returns the position right after the second list item.
     *
     * @param items list items.
     * @return position index, or -1 if there is none.
     */
    open fun getBestAdsPosition(items: List<TypedItem>?): Int {
        // Counts TYPE_LIST_ITEM rows and returns the index just after the one where the count
        // reaches ADS_START_INDEX. For types [5,0,4,0,0] the count reaches 2 at index 3, so 4 is
        // returned; fewer than two list rows gives -1.
        if (items.isNullOrEmpty()) return -1
        var listItemCount = 0
        items.forEachIndexed { index, item ->
            if (item.type == TYPE_LIST_ITEM) {
                ++listItemCount
            }

            if (listItemCount >= ADS_START_INDEX) {
                return index + 1
            }
        }

        return -1
    }

    /**
     * In range, returns the row's object cast to T, or null when it is not a T; out of range, it
     * returns a new T built with the no-argument constructor. Reflection failures are printed and
     * give null.
     */
    open fun getItem(index: Int): T? {
        try {
            return if (items.size > index && index >= 0) {
                if (tClass.isInstance(items[index].`object`)) {
                    tClass.cast(items[index].`object`)
                } else {
                    null
                }
            } else {
                tClass.newInstance()
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        return null
    }

    override fun getItemCount(): Int = items.size

    /**
     * Positions outside the list map to TYPE_UNKNOWN, which onCreateViewHolder turns into a
     * separator row.
     */
    override fun getItemViewType(position: Int): Int {
        var itemViewType: Int
        itemViewType =
            if (items.isNotEmpty() && position < items.size) {
                items[position].type
            } else {
                TYPE_UNKNOWN
            }
        return itemViewType
    }

    /**
     * Every element, nulls included, becomes an INDEX_SECTION_ITEM row, so the result holds no ad,
     * loading or guide rows; a null list gives an empty result.
     */
    open fun getMakeListItem(items: List<*>?): ArrayList<TypedItem> {
        val typedItems = ArrayList<TypedItem>()
        if (items != null) {
            for (o in items) {
                typedItems.add(TypedItem(INDEX_SECTION_ITEM, o))
            }
        }

        return typedItems
    }

    /**
     *  아웃바운드 광고를 넣을 위치를 찾는 함수
     * @param items list items
     * @return position index, or -1 if there is none
     */
    open fun getOutBoundAdsPosition(items: List<TypedItem>?): Int {
        // Uses the same count-to-ADS_START_INDEX rule as getBestAdsPosition but is open
        // separately, so subclasses can move the outbound banner without moving the DA banner.
        if (items.isNullOrEmpty()) return -1
        var listItemCount = 0
        items.forEachIndexed { index, item ->
            if (item.type == TYPE_LIST_ITEM) {
                ++listItemCount
            }

            if (listItemCount >= ADS_START_INDEX) {
                return index + 1
            }
        }

        return -1
    }

    /**
     * Empty by default; the value is copied into each ad holder's fromScreen when that holder is
     * created.
     */
    open fun getTrackScreenName(): String = ""

    /**
     * The list parameter shadows the items property, so rows are added to the passed list while
     * findAdapterItemIndex and getAdapterItem still read the adapter's current rows. Slots are
     * matched one by one, and the passed list is changed in place.
     */
    fun insertAdsItem(
        items: MutableList<TypedItem>?,
        vararg slots: AdSlot2?,
    ) {
        LazyLogFacade.v(TAG) {
            "insertAdsItem"
        }
        if (items == null || items.isEmpty()) {
            return
        }
        var needUpdated = false
        for (slot in slots) {
            when {
                slot == SlotBanner.BANNER_LIST_TOP || slot == SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD -> {
                    listTopSlotBanner = slot as SlotBanner
                    // Looks for an existing top ad in the adapter's current rows. If one is found
                    // at an index the passed list can take, that same TypedItem is inserted into
                    // the passed list at that index; otherwise a new top ad row goes to index 0
                    // and a refresh is requested.
                    val adsItemPosition = findAdapterItemIndex(TYPE_LIST_ITEM_AD_TOP)
                    if (adsItemPosition > -1 && adsItemPosition < items.size) {
                        getAdapterItem(adsItemPosition)?.let {
                            LazyLogFacade.v(this.TAG) { "adsItemPosition > -1, position: $adsItemPosition" }
                            items.add(adsItemPosition, it)
                        }
                    } else {
                        LazyLogFacade.v(TAG) { "adsItemPosition <= -1" }
                        items.add(0, TypedItem(TYPE_LIST_ITEM_AD_TOP, null))
                        needUpdated = true
                    }
                }

                slot == SlotBanner.LIST_DA_MY || slot == SlotBanner.LIST_DA_INTEGRATED -> {
                    listDaSlotBanner = slot as SlotBanner
                    // Same reuse rule as the top banner. With no existing DA row, a new one is
                    // placed right after the second list row, and nothing is added when the list
                    // has fewer than two list rows.
                    val adsItemPosition = findAdapterItemIndex(TYPE_LIST_ITEM_AD)
                    if (adsItemPosition > -1 && adsItemPosition < items.size) {
                        getAdapterItem(adsItemPosition)?.let {
                            LazyLogFacade.v(this.TAG) { "adsItemPosition > -1, position: $adsItemPosition" }
                            items.add(adsItemPosition, it)
                        }
                    } else {
                        getBestAdsPosition(items)
                            .takeIf { it > -1 }
                            ?.let { index ->
                                LazyLogFacade.v(this.TAG) { "adsItemPosition > -1, position: $index" }
                                items.add(index, TypedItem(TYPE_LIST_ITEM_AD, null))
                                needUpdated = true
                            }
                    }
                }

                slot == SlotOutBound.A_DROP_REPORT_LIST_TOP -> {
                    listOutBoundBannerSlot = slot as SlotOutBound
                    // The outbound banner is always added as a new row at getOutBoundAdsPosition,
                    // with no check for one already present.
                    val listItemAdOutBound = getOutBoundAdsPosition(items)
                    listItemAdOutBound
                        .takeIf { it > -1 }
                        ?.let { index ->
                            items.add(index, TypedItem(TYPE_LIST_ITEM_AD_OUT_BOUND, null))
                            needUpdated = true
                        }
                }

                slot == SlotBanner.LIST_DA_MY_REPEAT ||
                    slot == SlotBanner.LIST_DA_INTEGRATED_REPEAT ||
                    slot == SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD ||
                    slot == SlotOutBound.A_DROP_REPORT_LIST_REPEAT -> {
                    listDaRepeatSlot = slot as AdSlot2
                    // Item height depends on the slot, so the spacing between repeat ads follows
                    // the row height of that screen's list.
                    val itemHeight = if (slot == SlotBanner.LIST_DA_MY_REPEAT) {
                        mRecyclerView.resources.getDimensionPixelSize(DimenIds.list_item_min_height_alarm_center)
                    } else {
                        mRecyclerView.resources.getDimensionPixelSize(DimenIds.list_item_min_height_report)
                    }
                    // 반복 광고 간격은 리스트 높이 / 아이템 하나의 예상 높이 * 1.5 개
                    val slotSize = (mRecyclerView.measuredHeight / itemHeight * 1.5).toInt()
                    // An existing anchor row is used when present; otherwise a new repeat ad is
                    // placed after the second list row, and that new row becomes the anchor.
                    var insertAdPosition = findExistAdBannerPos(items).takeIf { it > -1 }
                        ?: getBestAdsPosition(items).also {
                            if (it > -1) {
                                LazyLogFacade.v(TAG) { "adsItemPosition <= -1, add ads as position: $it" }
                                items.add(it, TypedItem(TYPE_LIST_ITEM_AD_REPEAT, null))
                                needUpdated = true
                            }
                        }
                    LazyLogFacade.v(TAG) { "insertAdPosition=$insertAdPosition" }
                    // Because a Kotlin ListIterator is used, add() inserts right after the element
                    // just returned and the walk goes on past it, so the list can grow while it is
                    // being walked.
                    if (insertAdPosition > -1 && slotSize > 0) {
                        items.listIterator().run {
                            var index = 0
                            while (hasNext()) {
                                // Skips the rows before the anchor; the inner loop starts at the
                                // anchor row itself.
                                if (index++ < insertAdPosition) {
                                    next()
                                    continue
                                }
                                // 리스트 아이템이 slotSize 개 지날 때마다 광고 삽입
                                var searchIndex = 0
                                while (hasNext()) {
                                    val item = next()
                                    if (item.type == TYPE_LIST_ITEM) {
                                        ++searchIndex
                                        // With slotSize 3, the rows after the anchor L,L,L,L get a
                                        // repeat ad after the third L, and the counter restarts
                                        // for the next group. Rows that are not list rows are
                                        // passed without counting.
                                        if (searchIndex >= slotSize) {
                                            LazyLogFacade.v(TAG) { "repeat ad: slotSize=$slotSize" }
                                            add(TypedItem(TYPE_LIST_ITEM_AD_REPEAT, null))
                                            searchIndex = 0
                                        }
                                    }
                                }
                                // The inner loop has used up the iterator, so the outer loop is
                                // left here after a single pass.
                                break
                            }
                        }
                    }
                }
            }
            // Called inside the slot loop, so a refresh is sent after each slot that added a new
            // row, not once at the end. Reused existing rows never set needUpdated.
            if (needUpdated) notifyDataSetChanged()
        }
    }

    /**
     * INDEX_SECTION_ITEM and TYPE_LIST_ITEM share the value 0, so this is true when no content row
     * of either name is present.
     */
    val isEmptyListItem: Boolean
        get() = findAdapterItemIndex(INDEX_SECTION_ITEM) == -1

    /**
     * 개별 아이템 갱신을 위해 notifyItemChanged 호출한다.
     */
    fun itemChanged(
        pos: Int,
        item: BoardModel?,
    ) {
        // Stamps modified with the current time before storing, then rewraps the model as
        // INDEX_SECTION_ITEM; pos must be below items.size or the assignment throws.
        if (pos > -1 && item != null) {
            item.modified = Calendar.getInstance().time
            items[pos] = TypedItem(INDEX_SECTION_ITEM, item)
            notifyItemChanged(pos)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only the types listed below are bound here; the others, such as TYPE_LIST_ITEM, repeat
        // ads and the loading footer, get no binding in this method.
        val itemViewType = getItemViewType(position)
        try {
            when (itemViewType) {
                TYPE_MEMORIES_VIEW -> {
                    // The memo string is used when the activity is a ReportListActivity, the album
                    // string otherwise.
                    val title =
                        (activity as? ReportListActivity)?.getString(StringResourceIds.memo)
                            ?: activity.getString(
                                StringResourceIds.album,
                            )
                    (holder as MemoryGuideViewHolder).onBindViewHolder(
                        title,
                        onClickListener,
                    )
                }

                // The cached holder is bound rather than the holder argument; onCreateViewHolder
                // returned that cached instance for this type, so both refer to the same holder.
                TYPE_LIST_ITEM_AD_OUT_BOUND -> {
                    outBoundBannerHolder?.onBindViewHolder()
                }

                // TYPE_LIST_ITEM_AD rows bind topBannerHolder, the holder created for this type
                // with listDaSlotBanner.
                TYPE_LIST_ITEM_AD -> {
                    topBannerHolder?.onBindViewHolder()
                }

                // TYPE_LIST_ITEM_AD_TOP rows bind daBannerHolder, the holder created for this type
                // with listTopSlotBanner.
                TYPE_LIST_ITEM_AD_TOP -> {
                    daBannerHolder?.run {
                        // 조건에 맞는 최상단 배너는 빅배너 스켈레톤으로 먼저 표시합니다.
                        if (listTopSlotBanner == SlotBanner.BANNER_LIST_TOP &&
                            AppConfig.instance.appType == 1 &&
                            childUseCase.isEqualCountryCode("kr")
                        ) {
                            // The skeleton is set only for BANNER_LIST_TOP when appType is 1 and
                            // the child country code equals "kr"; the integrated bizboard top slot
                            // keeps its default skeleton.
                            binding.bannerContainer.skeleton = AdKind.CREATIVE_BIGBANNER
                        }

                        onBindViewHolder()
                    }
                }

                // Both casts have to succeed; a failed cast is caught by the handler below, logged
                // with the view type, and leaves the row unbound.
                TYPE_UNKNOWN -> {
                    (holder as CoroutineViewHolder).setWidthMatchParent(true)
                    (holder as SeparatorViewHolder).onBindViewHolder(0, -1)
                }
            }
        } catch (e: Exception) {
            LazyLogFacade.w("BaseRecyclerAdapter-onBinderViewHolder", e) {
                "itemViewType=$itemViewType"
            }
        }
    }

    /**
     * The three single-banner types return their cached holder when one exists, so RecyclerView
     * gets the same holder instance back for each later request of that type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_MEMORIES_VIEW -> {
                MemoryGuideViewHolder(
                    ItemMemoryViewGuideBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false,
                    ),
                )
            }

            TYPE_LIST_ITEM_AD_OUT_BOUND -> {
                // isAdOnImp is read from the debug preference at creation time only; later changes
                // do not reach an existing holder.
                outBoundBannerHolder ?: OutBoundBannerViewHolder(
                    OutBoundBannerItemBinding.inflate(activity.layoutInflater, parent, false),
                    listOutBoundBannerSlot,
                    adConfigDataHelper.isAdOnImp,
                ).also {
                    it.fromScreen = getTrackScreenName()
                    outBoundBannerHolder = it
                }
            }

            TYPE_LOADING -> {
                ProgressViewHolder(
                    LoadingLayoutBinding2.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false,
                    ),
                )
            }

            TYPE_LIST_ITEM_AD -> {
                LazyLogFacade.v(TAG) { "creating TYPE_LIST_ITEM_AD" }
                topBannerHolder ?: BannerViewHolder(
                    ItemBannerListBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false,
                    ),
                    listDaSlotBanner,
                    adConfigDataHelper.isAdOnImp,
                ).also {
                    it.fromScreen = getTrackScreenName()
                    topBannerHolder = it
                }
            }

            // Not cached, so each repeat row gets its own holder. The shared repeatBannerBinding
            // is inflated on the first request and then passed to every later one, along with the
            // current repeatAdCount.
            TYPE_LIST_ITEM_AD_REPEAT -> {
                LazyLogFacade.v(TAG) { "creating TYPE_LIST_ITEM_AD_REPEAT" }
                if (repeatBannerBinding == null) {
                    repeatBannerBinding = ItemBannerListBinding.inflate(activity.layoutInflater, parent, false)
                }
                val banner = RepeatBannerBinding.inflate(activity.layoutInflater, parent, false)
                AdBannerViewHolder(banner, repeatBannerBinding, listDaRepeatSlot, adConfigDataHelper.isAdOnImp, repeatAdCount).also {
                    it.fromScreen = getTrackScreenName()
                }
            }

            TYPE_LIST_ITEM_AD_TOP -> {
                LazyLogFacade.v(TAG) { "creating TYPE_LIST_ITEM_AD_TOP" }
                daBannerHolder ?: BannerViewHolder(
                    ItemBannerListBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false,
                    ),
                    listTopSlotBanner,
                    adConfigDataHelper.isAdOnImp,
                ).also {
                    it.fromScreen = getTrackScreenName()
                    daBannerHolder = it
                }
            }

            else -> {
                SeparatorViewHolder(
                    DetailCommonSeparatorBinding.inflate(
                        LayoutInflater.from(activity),
                        parent,
                        false,
                    ),
                )
            }
        }

    /**
     * Only holders implementing ViewLifecycleCallback are told; other holders just get the default
     * behavior.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewLifecycleCallback)?.onViewAttachedToWindow()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ViewLifecycleCallback)?.onViewDetachedFromWindow()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Removes an item.
     *
     * @param pos position of an item.
     */
    fun removeItem(pos: Int) {
        // Only an empty list is guarded against; pos must be a valid index, otherwise removeAt
        // throws.
        if (items.isNotEmpty()) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    /**
     * Removes the first row of the given type only; later rows of the same type stay.
     */
    fun removeItemByType(type: Int) {
        if (items.isNotEmpty()) {
            val pos = findAdapterItemIndex(type)
            if (pos > -1) {
                items.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }
    }

    fun removeLoadingFooter() {
        // Removes the last row only when it is a loading footer, so a footer that is no longer
        // last is left in place.
        val pos = items.size - 1
        if (pos > -1 && pos < items.size && items[pos].type == TYPE_LOADING) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    fun setIsTopBannerRefresh(isRefresh: Boolean) {
    }

    /**
     * Holders that already exist keep the count they were created with.
     */
    fun setRepeatAdCount(repeatAdCount: Int) {
        this.repeatAdCount = repeatAdCount
    }

    fun setUseUpdateAdsVisibleStart(useUpdateAdsVisibleStart: Boolean) {
    }

    open fun swap(models: List<*>) {
        // New rows are all INDEX_SECTION_ITEM, so ad, loading and guide rows in the current list
        // show up as removals in the diff.
        val newItems: ArrayList<TypedItem> = getMakeListItem(models)

        // The callback is handed the same ArrayList that is cleared below, so calculateDiff must
        // finish before the clear; it runs synchronously on this thread.
        val diffCallback = AdapterItemDiffCallback(items, newItems, ItemDiffCallbackAdapter(this as BaseRecyclerAdapter<Any?>))
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Items are replaced in place rather than by assigning a new list, so every other
        // reference to items keeps seeing the live rows.
        items.clear()
        items.addAll(newItems)
        // Dispatched after the list holds the new rows, so positions in the resulting notify calls
        // match the updated items.
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        /**
         * Same value as TYPE_LIST_ITEM, so rows built by getMakeListItem and swap are counted as
         * list rows when ads are placed.
         */
        const val INDEX_SECTION_ITEM = 0
        const val TYPE_EXPANSION = 10
        const val TYPE_GUIDE_1 = 11
        const val TYPE_GUIDE_2 = 12
        const val TYPE_LIST_ITEM = 0
        const val TYPE_LIST_ITEM_AD = 4
        const val TYPE_LIST_ITEM_AD_OUT_BOUND = 13
        const val TYPE_LIST_ITEM_AD_REPEAT = 6
        const val TYPE_LIST_ITEM_AD_TOP = 5
        const val TYPE_LOADING = 3
        const val TYPE_MEMORIES_VIEW = 1
        const val TYPE_UNKNOWN = 7

        /**
         * Number of TYPE_LIST_ITEM rows that must come before the first ad row in
         * getBestAdsPosition and getOutBoundAdsPosition.
         */
        private const val ADS_START_INDEX: Int = 2

        /**
         * Returns the index of the first row of the given type, or -1 when none is present.
         */
        internal fun indexOfType(
            type: Int,
            items: List<TypedItem>,
        ): Int = items.indexOfFirst { it.type == type }
    }
}
