package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the read screen to close the comment write layout's emoticon panel.
 */
object OnCommentWritingLayoutClose : StableConstants()
