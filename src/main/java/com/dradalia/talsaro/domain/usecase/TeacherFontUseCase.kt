package com.dradalia.talsaro.domain.usecase

import com.talsaro.data.model.font.FontModel

import java.io.File
import java.util.UUID

import kotlinx.coroutines.flow.StateFlow

/**
 * Downloads and selects teacher fonts; check isAllowedTeacherFont first.
 */
interface TeacherFontUseCase {

    fun prepareFontDownload()

    fun isAllowedTeacherFont(): Boolean

    fun getDownloadProgress(): StateFlow<Map<String, Pair<Int, Int>>>

    /**
     * The suspend result is a UUID for the download, not the font file.
     */
    suspend fun startFontDownloadProcess(selectedFont: FontModel, isFirstDownloadMode: Boolean): UUID?

    fun stopDownloadObserver()

    fun getDownloadedFontPath(fontName: String): String?

    fun checkTeacherFontGuidePopupCondition(): Boolean

    fun getSelectedFont(): File?
    fun getSelectedFontCode(): String?
    fun saveSelectedFontCode(selectedFontCode: String)
    fun getFontVersion(fontName: String): String?
    /**
     * The argument is a font version, as returned by getFontVersion.
     */
    fun doesExistFont(fontVersion: String): Boolean
    fun getDownloadFontDirectory(): String
}
