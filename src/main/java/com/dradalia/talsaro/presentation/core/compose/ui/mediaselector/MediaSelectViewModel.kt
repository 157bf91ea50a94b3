/*
 * Drives a media picker screen. The init block chooses a video or image query from saved state,
 * and loadMediaItems fills mediaList from MediaQueryService with that query. handleEvents turns
 * intents into state changes such as permission, selection and resizing, or into one-shot effects.
 * A resize intent packs the selected items into Bundles and runs ImageResize in apiCoroutineScope.
 * It then emits a success or failure effect, plus a report effect when the result is missing or
 * short. resizeJob and isResizing tie the resize coroutine to ResizeCancelIntent.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.talsaro.platform.media.MediaQueryService
import com.talsaro.platform.model.ContentQuery
import com.dradalia.talsaro.image.ImageResize
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem
import board.cache.AppPreference

class MediaSelectViewModel(
    savedStateHandle: SavedStateHandle,
    private val mediaLoader: MediaQueryService,
    private val appPreference: AppPreference
) : BaseViewModelWithState<MediaSelectUiState, MediaSelectIntent, MediaSelectEffect>() {

    /**
     * This is fixed at construction, so every loadMediaItems call queries the same content type.
     */
    val contentQuery: ContentQuery
    /**
     * Each load replaces this with a new signal and hands that same instance to getMediaList.
     */
    lateinit var cancellationSignal: CancellationSignal
    private var resizeJob: Job? = null

    init {
        val videoMode = MutableStateFlow<Boolean>(false)
        // A missing key falls back to false, so the screen defaults to images.
        videoMode.value = savedStateHandle.get<Boolean>("videoMode")?:false
        contentQuery = if(videoMode.value) ContentQuery.Video else ContentQuery.Image
        cancellationSignal = CancellationSignal()
    }

    override fun setInitialState() =
        MediaSelectUiState(
            grantedPermission = mutableStateOf(false),
            isResizing = mutableStateOf(false),
            mediaList = MutableStateFlow(emptyList()),
            selectedMediaList = mutableStateOf(null)
        )

    override fun handleEvents(event: MediaSelectIntent) {
        when (event) {
            is UpdatePermissionIntent -> {
                viewState.grantedPermission.value = event.granted
            }
            is UpdateSelectItemIntent -> {
                val list = viewState.selectedMediaList.value.orEmpty()
                viewState.selectedMediaList.value = if(!event.isSelected) {
                    // Deselection matches on originalUri, not object equality, and minus removes
                    // only the first match. An unknown item leaves the list unchanged. Selecting
                    // appends with no duplicate check.
                    list.find { it.originalUri == event.item.originalUri }
                        ?.let(list::minus) ?: list
                }
                else {
                    list + event.item
                }
            }
            is InitSelectItemIntent -> {
                // Seeding happens once only. After that, even an emptied list is non-null and
                // blocks re-seeding.
                if(viewState.selectedMediaList.value == null) {
                    viewState.selectedMediaList.value = event.items.map {
                        // The four trailing positional arguments are 0L or false, so seeded items
                        // carry none of those values from the source record.
                        MediaItem(
                            id = it.id.toLong(),
                            path = it.original_file_path,
                            size = it.file_size.toInt(),
                            originalUri = Uri.parse(it.fileOriginalUri),
                            0L,
                            0L,
                            false,
                            0L
                        )
                    }
                }
            }
            is RequestPermissionIntent -> {
                setEffect {
                    RequestPermissionEffect
                }
            }
            is ResizePhotosIntent -> {
                // A null selection does nothing, but an empty list still launches a resize with no
                // bundles.
                viewState.selectedMediaList.value?.let { list ->
                    val photosBundle = ArrayList<Bundle>()
                    list.forEach {
                        photosBundle.add(
                            Bundle().apply {
                                putLong("_id", it.id)
                                putString("path", it.path)
                                putInt("size", it.size)
                                putString("originalUri", it.originalUri?.toString())
                                putLong("date", it.dateModified)
                                putLong("duration", it.duration)
                            }
                        )
                    }
                    // The flag is raised before launch and lowered at the end of the coroutine or
                    // by ResizeCancelIntent.
                    viewState.isResizing.value = true
                    resizeJob = apiCoroutineScope.launch {
                        val image = ImageResize.getResizeImageInfo(appPreference.resolutionType, photosBundle)
                        image?.let {
                            val editOriginPathMap: HashMap<String, String> = hashMapOf()

                            // map is used only for its side effects. A bundle without "path" or
                            // "editOriginPath" is skipped through return@map null. This reads the
                            // same Bundle objects after getResizeImageInfo has received them.
                            photosBundle.map {
                                editOriginPathMap[it.getString("path") ?: return@map null] =
                                    it.getString("editOriginPath") ?: return@map null
                            }
                            this@MediaSelectViewModel.setEffect {
                                ResizeSuccessEffect(it, editOriginPathMap)
                            }

                            // A size mismatch still reports success, plus a fail event. For
                            // example, 5 selected and 3 returned gives ResizeSuccessEffect and
                            // then ReportTiaraEvent.
                            if(it.size != photosBundle.size) {
                                reportMediaSelectFailTiaraEvent()
                            }
                        } ?: run {
                            //resize error
                            this@MediaSelectViewModel.setEffect {
                                ResizeFailureEffect
                            }
                            reportMediaSelectFailTiaraEvent()
                        }
                        viewState.isResizing.value = false
                    }
                }
            }
            is ResizeCancelIntent -> {
                // The flag is cleared right away rather than waiting for the cancelled coroutine
                // to reach its own reset.
                resizeJob?.cancel()
                resizeJob = null
                viewState.isResizing.value = false
            }
        }
    }

    fun loadMediaItems() {
        apiCoroutineScope.launch {
            // Loading runs only while the list is empty, so once it is filled, later calls do
            // nothing.
            if (viewState.mediaList.value.isNullOrEmpty()) {
                cancellationSignal = CancellationSignal()
                // The callback drops results that are null or flagged as cancelled, so a cancelled
                // query leaves mediaList untouched.
                mediaLoader.getMediaList(
                    0,
                    contentQuery,
                    appPreference.sortingType,
                    100,
                    cancellationSignal
                ) { mediaItems, isCanceled ->
                    if (mediaItems != null && !isCanceled) {
                        // update mutates the shared flow in place, and copy returns a state that
                        // holds that same flow instance.
                        setState {
                            // append the loaded page to the already loaded items
                            mediaList.update { (it ?: emptyList()) + mediaItems }
                            copy(mediaList = mediaList)
                        }
                    }
                }
            }
        }
    }

    /**
     * This is emitted both when resizing returns null and when it returns a different count than
     * requested.
     */
    private fun reportMediaSelectFailTiaraEvent() {
        setEffect {
            ReportTiaraEvent("media_select", "fail")
        }
    }
}
