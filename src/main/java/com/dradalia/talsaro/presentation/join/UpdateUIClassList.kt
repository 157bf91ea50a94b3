/*
 * Event that carries the rebuilt list of class rows for the join class screen.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUIClassList(val listClass: ArrayList<JoinClassItem>) : StableConstants() {}
