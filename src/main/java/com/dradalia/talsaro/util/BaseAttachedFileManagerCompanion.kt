package com.dradalia.talsaro.util

/**
 * Exposes the shared MIME type array through a getter, so every read returns whatever
 * BaseAttachedFileManager.mimeTypes holds.
 */
class BaseAttachedFileManagerCompanion {
    val MIME_TYPES: Array<String>
        get() = BaseAttachedFileManager.mimeTypes
}
