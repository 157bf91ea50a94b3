/*
 * Sealed base for the update events below, each a StableConstants value.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class CommentTextEvent :  StableConstants()
