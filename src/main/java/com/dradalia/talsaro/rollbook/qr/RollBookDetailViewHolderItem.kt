/*
 * Carries the display values for one child's row in the rollbook detail: identity, thumbnail and
 * link state, in/out times with optional details, adjustment and fake-attendance flags, and the
 * status text and drawable.
 */
package com.dradalia.talsaro.rollbook.qr

import android.graphics.drawable.Drawable

/**
 * equals and copy cover all twenty fields, and the Drawable compares by reference unless its class
 * overrides equals, so two rows with separately loaded icons are unequal.
 */
data class RollBookDetailViewHolderItem (val isUpdateFail: Boolean,
                                         val thumbnailUrl:String?,
                                         val linked: Boolean,
                                         val name : String,
                                         val birthDay: String,
                                         val useBasicLayout: Boolean,
                                         val visibleStatus: Boolean,
                                         val inTime: String,
                                         val inTimeDetail: String?,
                                         val outTime: String,
                                         val outTimeDetail: String?, val isAllowedToUseElectronicAttendance: Boolean, val isUseAdjustment: Boolean, val isKoreaNurseryCenter: Boolean,
                                         val isPresentForFakeAttend: Boolean,
                                         val fakeAttendReason: String,
                                         val confirmMessage: String,
                                         val isNotApplyAdjustment: Boolean,
                                         val attendanceStatusString: String,
                                         val attendanceStatusDrawable: Drawable?)
