/*
 * Exposes a file's icon and name as state flows; a null original name becomes an empty string, so
 * the icon lookup and the displayed name never see null.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.util.FileUtil
import kotlinx.coroutines.flow.MutableStateFlow
import util.FileUtils

class FileItem2(val file: FileBase) {

    val icon = MutableStateFlow(0)
    val name = MutableStateFlow("")

    init {
        val origName = file.original_file_name.orEmpty()
        icon.value =
            FileUtil.getFileIcon(FileUtils.getExtFromFileName(origName))
        name.value = file.original_file_name.orEmpty()
    }
}
