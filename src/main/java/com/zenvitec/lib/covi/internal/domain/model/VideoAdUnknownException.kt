package com.zenvitec.lib.covi.internal.domain.model

/**
 * Any other error the video ad loader reported.
 */
class VideoAdUnknownException(message: String) : Exception(message)
