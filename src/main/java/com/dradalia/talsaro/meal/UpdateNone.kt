package com.dradalia.talsaro.meal

/**
 * Singleton CommentTextEvent that carries no data at all.
 */
object UpdateNone: CommentTextEvent()
