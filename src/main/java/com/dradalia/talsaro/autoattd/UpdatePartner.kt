/*
 * Holds a nullable partner name plus reader and child counts.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdatePartner(val partner: String?, val readerCount: Int, val childCount: Int) :
    StableConstants()
