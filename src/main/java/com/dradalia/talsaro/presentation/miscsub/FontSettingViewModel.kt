/*
 * Loads the font list once when the view model is created and turns each font into a typed row. It
 * then tracks which row is selected and the on-device path of that row's font file.
 * processFontList rebuilds the rows and restores the stored selection, and tapping a row goes
 * through handleFontItemAction. Both paths either select a row and launch
 * FontSettingViewModelUpdateMyFontClosure with its code, or start a download whose progress goes
 * to FontSettingCollector. selectPosition is the single place where selectedPosition,
 * previousPosition and fontPath change together.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.talsaro.data.model.font.FontModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.FontApi
import com.dradalia.talsaro.R
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class FontSettingViewModel(
    internal val downloadFontRepository: FontApi,
    internal val teacherFontUseCase: TeacherFontUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Code for the built-in font: it gets a null fontPath and view type 0, and getFontCode
         * returns it for any position with no FontModel.
         */
        private const val DEFAULT_FONT_CODE = "00000"
    }


    /**
     * Mutated in place, and fontList returns this same instance, so holders of it see every
     * rebuild.
     */
    private val _fontList = arrayListOf<TypedItem>()
    val fontList: ArrayList<TypedItem>
        get() = _fontList

    val fontPath = MutableStateFlow<String?>(null)
    val selectedPosition = MutableStateFlow(0)
    /**
     * Starts at -1, then holds the old selectedPosition after each selectPosition call.
     */
    var previousPosition: Int? = -1

    init {
        apiGetFontList()
    }

    internal fun processFontList(resultBody: List<FontModel>) {
        _fontList.clear()
        val newList = resultBody.map { font ->
            // The default font row uses view type 0, every other font view type 1.
            val viewType = if (font.code != DEFAULT_FONT_CODE) 1 else 0
            TypedItem(viewType, font)
        }
        _fontList.addAll(newList)
        val newPosition = findSelectedPosition()
        // A row is selectable only if its font file is already on the device or it is row 0. For
        // example, if the stored code sits at row 3 but is not downloaded, row 0 is selected and
        // its code is sent instead.
        if (doesExistFont(newPosition) || newPosition == 0) {
            selectPosition(newPosition)
        } else {
            selectPosition(0)
            val selectedCode = getFontCode(0)
            apiCoroutineScope.launch(block = FontSettingViewModelUpdateMyFontClosure(this, selectedCode))
        }
        fireEvent(ErrorHandlerContext.INSTANCE)
    }

    fun apiGetFontList() {
        apiCoroutineScope.launch {
            downloadFontRepository.getFontList()
                .suspendOnSuccess {
                    it.body?.let {
                        // Unchecked cast: the body is assumed to be a list of FontModel.
                        processFontList(it as List<FontModel>)
                    }
                }.suspendOnFailure {
                    fireEvent(FontListLoadFailedEvent)
                    LazyLogFacade.w(TAG) { "Failed to fetch font list: ${it.errorMessage}" }
                    true
                }
        }
    }

    fun cancelDownload() {
        teacherFontUseCase.stopDownloadObserver()
    }

    fun checkCondition(): Boolean {
        return teacherFontUseCase.isAllowedTeacherFont()
    }

    fun selectPosition(position: Int) {
        previousPosition = selectedPosition.value
        selectedPosition.value = position
        val fontCode = getFontCode(position)
        // A null path stands for the built-in font, so no file lookup is made.
        val newFontPath = if (fontCode == DEFAULT_FONT_CODE) null else teacherFontUseCase.getDownloadedFontPath(fontCode)
        fontPath.value = newFontPath
    }

    fun doesExistFont(position: Int): Boolean {
        val model = _fontList.getOrNull(position)?.`object` as? FontModel
        // False for an out-of-range position, a non-FontModel row or a null code.
        return model?.code?.let { teacherFontUseCase.doesExistFont(it) } ?: false
    }

    fun getFontCode(position: Int): String {
        return (_fontList.getOrNull(position)?.`object` as? FontModel)?.code ?: DEFAULT_FONT_CODE
    }

    fun findSelectedPosition(): Int {
        // The stored code is re-read for each row, and no match (or an empty list) falls back to
        // row 0.
        return _fontList.indexOfFirst { (it.`object` as? FontModel)?.code == teacherFontUseCase.getSelectedFontCode() }.takeUnless { it == -1 } ?: 0
    }

    fun handleFontItemAction(position: Int) {
        val font = _fontList.getOrNull(position)?.`object` as? FontModel
        if (doesExistFont(position) || position == 0) {
            // Tapping the row that is already selected sends no update.
            if (position != selectedPosition.value) {
                selectPosition(position)
                val selectedCode = getFontCode(position)
                apiCoroutineScope.launch(block = FontSettingViewModelUpdateMyFontClosure(this, selectedCode))
            }
        } else {
            // A row without a FontModel is ignored.
            font?.let {
                apiCoroutineScope.launch {
                    val downloadId = teacherFontUseCase.startFontDownloadProcess(it, false)
                    // A null id means no download started, so the job ends before collecting
                    // progress.
                    if (downloadId == null) {
                        showToast(R.string.comment_error)
                        return@launch
                    }

                    // Download progress is handed to the collector for as long as this job runs.
                    teacherFontUseCase.getDownloadProgress().collect(FontSettingCollector(this@FontSettingViewModel))
                }
            }
        }
    }

}
