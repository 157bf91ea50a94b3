/*
 * Builds one of two debug log strings lazily, reading the shared AtomicReference only when
 * invoked; id 0 needs a File there.
 */
package com.dradalia.talsaro.util

import java.io.File
import java.util.concurrent.atomic.AtomicReference

// id selects which debug message is built
class DebugMessageSupplier(private val id: Int, private val ref: AtomicReference<Any?>) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> return "saveToCacheDeleteOnExitPath(), check destFile:" + (ref.get() as File).absolutePath
            else -> return "linkForMaterialFileBase, uri:${ref.get()}"
        }
    }
}
