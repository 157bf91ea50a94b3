package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the report read screen to show its delete popup (title, caution and delete button).
 */
object ShowDeleteReportPopup : StableConstants()
