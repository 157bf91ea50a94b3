/*
 * Coroutine exception handler for AutoVideoPlayer work. Any uncaught throwable is logged as an
 * error, tagged with the AutoVideoPlayer class name and with the exception attached, and is not
 * rethrown.
 */
package com.dradalia.talsaro.widget

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import logging.LazyLogFacade

class AutoVideoPlayerExceptionHandler(key: CoroutineContext.Key<*>, private val player: AutoVideoPlayer) : AbstractCoroutineContextElement(key),
		CoroutineExceptionHandler {

	override fun handleException(context: CoroutineContext, e: Throwable) {
		LazyLogFacade.e(AutoVideoPlayer::class.java.simpleName, e) {
			"CoroutineExceptionHandler got $e while initialize AutoVideoPlayer"
		}
	}
}
