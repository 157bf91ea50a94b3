/*
 * Instance getters that read the activity's sticker file names and resource ids on every access.
 */
package com.dradalia.talsaro.calendar

class CalendarListCompanion {
    val STICKER_RES_FILEs: Array<String>
        get() = CalendarListActivity.stickerResFiles

    val STICKER_RES_IDs: IntArray
        get() = CalendarListActivity.stickerResIds
}
