/*
 * Holds one process-wide rotation count, backed by private defaultMode.
 */
package com.dradalia.talsaro.presentation.photoeditor

object PhotoEditorCompanion {

    private var defaultMode: Int = 0

    var rotateCnt: Int
        get() = defaultMode
        set(i) {
            defaultMode = i
        }
}
