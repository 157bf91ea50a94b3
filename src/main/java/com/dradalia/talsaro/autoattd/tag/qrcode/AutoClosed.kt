package com.dradalia.talsaro.autoattd.tag.qrcode

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Fired by getTags once the tag request ends, success or failure, to close the tag popup.
 */
object AutoClosed : StableConstants()
