package com.zenvitec.lib.covi.internal.domain.model

/**
 * No video ad was available for the request (error E100).
 */
class VideoAdNoFillException(message: String) : Exception(message)
