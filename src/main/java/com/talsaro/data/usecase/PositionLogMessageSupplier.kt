package com.talsaro.data.usecase

import android.content.Intent
import com.talsaro.data.model.grammar.Grammar
import com.dradalia.talsaro.rollbook.qr.RollbookMonthPagerAdapter
import kotlin.jvm.internal.Ref
import util.DateTimeHelper

// Builds a debug log message; [kind] selects the message format and the type of [target].
class PositionLogMessageSupplier(
    private val key: Int,
    private val count: Int,
    private val target: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * Holds the same fields with target given before count; it only reorders the arguments.
     */
    constructor(key: Int, target: Any?, count: Int, kind: Int) : this(key, count, target, kind)

    /**
     * Grammar messages store start in key and end in count, with kind fixed at 4.
     */
    constructor(grammar: Grammar, start: Int, end: Int) : this(start, end, grammar, 4)

    override fun invoke(): Any? {

        return when (kind) {
            // key and count carry requestCode and resultCode, and a null Intent prints uri:null.
            3 -> {
                val data = (target as Intent?)?.data
                "[Activity] -----> onActivityResult() requestCode:$key resultCode:$count  uri:$data"
            }
            5 -> {
                buildString {
                    append("onPageSelected(), ")
                    append("position:").append(key)
                    append(", index:").append(count)
                    append(", contentId:").append((target as Ref.LongRef).element)
                }
            }
            6 -> {
                buildString {
                    target as RollbookMonthPagerAdapter
                    append("createFragment, ")
                    append("position:").append(key)
                    // The adapter maps position key to a calendar, which is printed as year and
                    // month only.
                    append(", cal:").append(DateTimeHelper.format(target.getCalendarByPosition(key), "yyyy-MM"))
                    append(", diffMonth:").append(count)
                }
            }
            4 -> {
                // For input "ab", start 0 and end 2 this yields grammar=ab start=0 end=2.
                StringBuilder("grammar=").append((target as Grammar).input).append(" start=")
                    .append(key)
                    .append(" end=")
                    .append(count).toString()
            }
            0 -> {
                buildString {
                    target as FileUploadUseCaseImpl
                    append("key:")
                    append(key)
                    append(", totalCount:")
                    append(target.totalCount)
                    append(", targetStatusSize:")
                    append(count)
                }
            }
            1 -> {
                buildString {
                    target as KageImageUploadUseCaseImpl
                    append("key:")
                    append(key)
                    append(", totalCount:")
                    append(target.totalCount)
                    append(", targetStatusSize:")
                    append(count)
                }
            }
            else -> {
                // Any kind not listed above, including 2, lands here, so a target that is not a
                // VideoUploadManager makes invoke throw when the message is built.
                val mgr = target as VideoUploadManager
                buildString {
                    append("updateStatus() index:")
                    append(key)
                    append(", totalCount:")
                    append(mgr.totalCount)
                    append(", targetStatusSize:")
                    append(count)
                    append(", lastKageError:")
                    append(mgr.lastError)
                }
            }
        }
    }

}
