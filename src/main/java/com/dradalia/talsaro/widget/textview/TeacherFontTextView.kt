/*
 * Applies a font file chosen through a use case each time the view is attached, using the default
 * typeface when no file is selected, the file is missing, or loading throws.
 */
package com.dradalia.talsaro.widget.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dradalia.talsaro.data.usecase.TeacherFontUseCaseImpl
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import app.resize.ErrorLogger
import logging.LazyLogFacade
import app.lazy.CenterInfoRepositoryProvider

/**
 * 선생님이 설정한 폰트를 적용하기 위한 TextView
 */
class TeacherFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    
    /**
     * First accessed inside the try below, so a failing provider call or cast falls back to the
     * default typeface.
     */
    private val teacherFontUseCase: TeacherFontUseCase by lazy { CenterInfoRepositoryProvider(context, 14).invoke() as TeacherFontUseCase }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val typeface = try {
            (teacherFontUseCase as TeacherFontUseCaseImpl).getSelectedFont()?.let { file ->
                if (file.exists()) {
                    Typeface.createFromFile(file)
                } else {
                    Typeface.DEFAULT
                }
            } ?: Typeface.DEFAULT
        } catch (e: Exception) {
            LazyLogFacade.w("TeacherFontTextView", e, ErrorLogger(e, 8))
            Typeface.DEFAULT
        }
        // Runs on every attach, so a font changed while detached applies on reattach.
        setTypeface(typeface)
    }
}
