package com.zenvitec.lib.covi.internal.domain.model

/**
 * The video ad request had an invalid parameter (errors E001 to E004).
 */
class VideoAdInvalidParameterException(message: String) : Exception(message)
