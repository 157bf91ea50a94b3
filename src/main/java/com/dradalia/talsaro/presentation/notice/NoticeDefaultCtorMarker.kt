/*
 * An empty class with a private constructor, so nothing can create one.
 */
package com.dradalia.talsaro.presentation.notice

class NoticeDefaultCtorMarker private constructor()
