package com.dradalia.talsaro.util

/**
 * Exposes the shared MIME type array through a getter, so every read returns whatever
 * BaseAttachedFileManager.MIME_TYPES holds.
 */
class BaseAttachedFileManagerCompanion {
    val MIME_TYPES: Array<String>
        get() = BaseAttachedFileManager.MIME_TYPES
}
