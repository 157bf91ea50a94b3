/*
 * Backs a screen for picking photos or videos from one media bucket, reading the bucket id,
 * selection limit and video mode from the saved state. loadMediaItems runs the media query on the
 * IO dispatcher, tied to both a coroutine job and a CancellationSignal; sortMediaItemList and
 * sendSelectedMediaItemList cancel it. Selection state lives in selectedMediaItemList (order) and
 * selection (indexes); selectItem and unselectItem keep the two in step and renumber each item's
 * selectedIndex. Sending turns the selection into bundles: videos go through setVideoResult,
 * images go to the UI via ShowWifiDialogIfNecessary, and resizeImage takes image bundles. Results
 * reach the UI only as fired events.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.platform.media.MediaQueryService
import com.talsaro.platform.model.ContentQuery
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.image.ImageResize
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.LongMessage
import com.dradalia.talsaro.util.Convert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import board.cache.AppPreference
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference

class MediaSelectViewModel (
    val context: Context,
    savedStateHandle: SavedStateHandle,
    val mediaLoader: MediaQueryService,
    private val appPreference: AppPreference
) : BaseViewModel() {

    /**
     * Stays -1 when the saved state has no "id", and is passed to getMediaList as given.
     */
    var bucketId: Long = savedStateHandle["id"] ?: -1
    /**
     * isAvailableAttachmentCount compares with a strict less-than, so the default of 1 allows
     * exactly one selection.
     */
    val maxCount: Int = savedStateHandle["max_count"] ?: 1
    val isVideoMode = MutableStateFlow(savedStateHandle["videoMode"] ?: false)
    /**
     * Fixed at construction from the initial video mode, so later changes to isVideoMode do not
     * affect which content is queried.
     */
    val contentQuery = if (isVideoMode.value) ContentQuery.Video else ContentQuery.Image
    var imageLoadJob: Job? = null
    /**
     * The position arguments of getDateModified, selectPosition, unselectPosition and
     * showSelectedMediaItemNumber all index into this list.
     */
    val mediaItemList: ArrayList<MediaItem> = arrayListOf()
    val selectedMediaItemList: ArrayList<MediaItem> = arrayListOf()
    /**
     * Holds MediaItem.index values, while isSelected looks up a list position here, so an item's
     * index has to match its position.
     */
    val selection: HashSet<Int> = HashSet()
    val selectedCountString = MutableStateFlow("")
    private var currentPosition: Int = 0
    /**
     * Replaced at the start of every load, so cancel() only reaches the most recent load's signal.
     */
    var cancellationSignal = CancellationSignal()

    /**
     * The signal goes to the query through getMediaList, while cancelling the job only stops the
     * coroutine at its next suspension point, so both are cancelled.
     */
    fun cancelImageLoadJob() {
        cancellationSignal.cancel()
        imageLoadJob?.cancel()
    }

    fun clearMediaItemList() {
        mediaItemList.clear()
        fireEvent(ErrorMediaSelectState.INSTANCE)
    }

    fun clearSelectedMediaItemList() {
        selectedMediaItemList.clear()
        selection.clear()
    }

    // 선택 목록에서 id가 같은 항목을 새 항목으로 교체하고 선택 순서를 옮긴다
    internal fun findSelectedMediaItem(mediaItem: MediaItem) {
        for (index in 0 until selectedMediaItemList.size) {
            // Every entry with a matching id is replaced, and the new item takes that slot's
            // position as its selectedIndex; if nothing matches, the list is unchanged.
            if (selectedMediaItemList[index].id == mediaItem.id) {
                selectedMediaItemList[index] = mediaItem.apply { selectedIndex = index }
            }
        }
    }

    private fun selectItem(mediaItem: MediaItem) {
        LazyLogFacade.debug(TAG) { "selectItem:${mediaItem.path}" }
        selectedMediaItemList.add(mediaItem)
        selection.add(mediaItem.index)
        // selectedIndex is zero-based: the third selected item gets 2 and is shown as "3" by
        // showSelectedMediaItemNumber.
        mediaItem.selectedIndex = selectedMediaItemList.size - 1
        updateSelectedCount()
        fireEvent(SelectMediaItem(mediaItem))
    }

    private fun unselectItem(mediaItem: MediaItem) {
        LazyLogFacade.debug(TAG) { "unselectItem:${mediaItem.path}" }
        selectedMediaItemList.remove(mediaItem)
        selection.remove(mediaItem.index)
        mediaItem.selectedIndex = null
        // Closes the gap left by the removal: removing A from [A, B, C] gives B index 0 and C
        // index 1.
        selectedMediaItemList.forEachIndexed { index: Int, item: MediaItem ->
            item.selectedIndex = index
        }
        updateSelectedCount()
        fireEvent(UnSelectMediaItem(selectedMediaItemList, mediaItem))
    }

    private fun updateSelectedCount() {
        // For example, two picks with a limit of 5 shows "2 / 5".
        selectedCountString.value = "${selectedMediaItemList.size} / $maxCount"
    }

    fun getDateModified(position: Int): Long? {
        return mediaItemList.getOrNull(position)?.dateModified
    }

    /**
     * The "originalUri" and DURATION keys are read back by setVideoResult, so renaming them here
     * breaks the video result.
     */
    fun getSelectMediaItemBundleList(): ArrayList<Bundle> {
        return ArrayList(
            selectedMediaItemList.map { mediaItem ->
                bundleOf(
                    MediaStore.MediaColumns._ID to mediaItem.id,
                    "path" to mediaItem.path,
                    "size" to mediaItem.size,
                    "originalUri" to mediaItem.originalUri?.toString(),
                    "date" to mediaItem.dateModified,
                    MediaStore.Video.VideoColumns.DURATION to mediaItem.duration
                )
            }
        )
    }

    fun hideDetailGalleryItem() {
        fireEvent(EmptyMediaSelectState.INSTANCE)
    }

    fun init() {
        val titleId = if (isVideoMode.value) {
            StringResourceIds.select_video
        } else {
            StringResourceIds.select_photo
        }
        fireEvent(ShowToolbarTitle(titleId))

        updateSelectedCount()
    }

    fun isAvailableAttachmentCount(): Boolean {
        return selectedMediaItemList.size < maxCount
    }

    fun isSelected(position: Int): Boolean {
        return selection.contains(position)
    }

    fun loadMediaItems() {
        // Keeping the job lets sortMediaItemList wait for it and sendSelectedMediaItemList cancel
        // it.
        imageLoadJob = apiCoroutineScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            // Created inside the coroutine, so a cancel issued before this line runs lands on the
            // previous signal.
            cancellationSignal = CancellationSignal()

            mediaLoader.getMediaList(
                bucketId = bucketId,
                contentQuery = contentQuery,
                sortingTypeValue = appPreference.sortingType,
                batchLimit = 3000,
                cancellationSignal = cancellationSignal,
                MediaSelectViewModelLoadMediaItemsClosure1x1(this@MediaSelectViewModel)
            )

            LazyLogFacade.debug(TAG) {
                "loadImage items:${mediaItemList.size}, canceled:${imageLoadJob?.isCancelled}, duration : ${System.currentTimeMillis() - startTime}"
            }
        }
    }

    fun clickMediaItem(mediaItem: MediaItem) {
        // An unselect is always allowed; a new selection happens only below maxCount, otherwise
        // the limit toast is shown.
        if (mediaItem.isSelected) {
            unselectItem(mediaItem)
        } else if (isAvailableAttachmentCount()) {
            selectItem(mediaItem)
        } else {
            showMaxCountAlertToast()
        }
    }

    fun playVideo(mediaItem: MediaItem) {
        fireEvent(PlayVideo(mediaItem))
    }

    fun resizeImage(imageBundleList: ArrayList<Bundle>) {
        apiCoroutineScope.launch(Dispatchers.IO) {
            val resolutionType = appPreference.resolutionType

            // A null result from the resize step fires DefaultMediaSelectState instead of a
            // result.
            ImageResize.getResizeImageInfo(resolutionType, imageBundleList)?.let { resizeImageInfoList ->
                val editImagePathMap: HashMap<String, String> = hashMapOf()

                imageBundleList.forEach { bundle ->
                    bundle.getString("editOriginPath")?.let {
                        // Maps each bundle's "path" to its "editOriginPath"; bundles without an
                        // edit origin are left out of the map.
                        editImagePathMap[bundle.getString("path")] = it
                    }
                }

                fireEvent(SendImageResult(resizeImageInfoList, editImagePathMap))
            } ?: run {
                fireEvent(DefaultMediaSelectState.INSTANCE)
            }
        }
    }

    fun selectMediaItem() {
        // Acts on the position last passed to showSelectedMediaItemNumber, then refreshes the
        // shown number for that position.
        clickMediaItem(mediaItemList[currentPosition])
        showSelectedMediaItemNumber(currentPosition)
    }

    fun selectPosition(position: Int) {
        // Positions outside the list and items that are already selected are ignored.
        mediaItemList.getOrNull(position)?.apply {
            if (this.isSelected.not()) {
                selectItem(this)
            }
        }
    }

    fun sendSelectedMediaItemList() {
        if (selectedMediaItemList.isNullOrEmpty()) {
            showSelectAlertToast()
            return
        }

        // The signal is always cancelled here, but the job is cancelled only while it is still
        // active.
        cancellationSignal.cancel()

        // 이미지 로딩 중이면 로딩 중단
        imageLoadJob?.let {
            if (it.isActive) {
                cancelImageLoadJob()
            }
        }

        if (isVideoMode.value) {
            setVideoResult(getSelectMediaItemBundleList())
        } else {
            // The total size of the originals, passed as a Double to decide whether the dialog is
            // needed.
            val originImageSize = selectedMediaItemList.sumOf { it.size }
            fireEvent(ShowWifiDialogIfNecessary(originImageSize.toDouble(), getSelectMediaItemBundleList()))
        }
    }

    fun setVideoResult(videoBundleList: ArrayList<Bundle>) {
        apiCoroutineScope.launch {
            val attachmentList: ArrayList<VideoInfo> = arrayListOf()
            // Shared with the failure callback; its final value, or "" if it is null, goes into
            // SetVideoResult.
            val videoMimeType = AtomicReference<String?>("")

            videoBundleList.forEach {
                // Bundles without an "originalUri" are skipped and add nothing to the result.
                val uri = it.getString("originalUri")?.toUri() ?: return@forEach
                val duration = it.getLong(MediaStore.Video.VideoColumns.DURATION)

                Convert.parseVideoInfo(
                    uri = uri,
                    context = context,
                    durationL = duration,
                    onFailure = MediaSelectViewModelSetVideoResultClosure1x1x1x1(
                        videoMimeType,
                        this@MediaSelectViewModel
                    )
                )?.let { attachmentList += it }
            }

            fireEvent(SetVideoResult(attachmentList, videoMimeType.get().orEmpty()))
        }
    }

    fun showDetailGalleryItem(position: Int) {
        showSelectedMediaItemNumber(position)

        fireEvent(ShowDetailGalleryItem(position))
    }

    fun showMaxCountAlertToast() {
        showAlertToast(
            ViewUtils.getString(
                if (isVideoMode.value) {
                    StringResourceIds.attachment_max_count_video
                } else {
                    StringResourceIds.attachment_max_count_photo
                },
                maxCount
            )
        )
    }

    fun showSelectAlertToast() {
        showToast(
            LongMessage(
                resMsg = if (isVideoMode.value) {
                    StringResourceIds.select_video_please
                } else {
                    StringResourceIds.select_photo_please
                }
            )
        )
    }

    fun showSelectedMediaItemNumber(position: Int) {
        currentPosition = position
        // selectedIndex 0 gives number 1; an unselected or out-of-range position gives -1, which
        // fires LoadingMediaSelectState instead of a number.
        val number = mediaItemList.getOrNull(position)?.selectedIndex?.plus(1) ?: -1

        if (number > 0) {
            fireEvent(ShowSelectedImageMediaItemIndex(number.toString()))
        } else {
            fireEvent(LoadingMediaSelectState.INSTANCE)
        }
    }

    fun sortMediaItemList() {
        apiCoroutineScope.launch {
            cancellationSignal.cancel()
            // Waits for the previous load coroutine to finish before the list is cleared and a new
            // load starts.
            imageLoadJob?.cancelAndJoin()
            clearMediaItemList()
            loadMediaItems()
        }
    }

    fun unselectPosition(position: Int) {
        // Mirrors selectPosition: out-of-range positions and unselected items are ignored.
        mediaItemList.getOrNull(position)?.apply {
            if (this.isSelected) {
                unselectItem(this)
            }
        }
    }

}
