package com.dradalia.talsaro.domain.usecase

import com.talsaro.data.model.font.FontModel
import com.dradalia.talsaro.data.usecase.TeacherFontUseCaseImpl

/**
 * Fails with ClassCastException unless the receiver is a TeacherFontUseCaseImpl.
 */
suspend fun TeacherFontUseCase.`startFontDownloadProcess`(fontModel: FontModel, compositionMode: Boolean = false): Any? = (this as TeacherFontUseCaseImpl).`startFontDownloadProcess`(fontModel, compositionMode)
