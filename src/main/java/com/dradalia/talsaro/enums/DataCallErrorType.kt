/*
 * Maps error-type strings to enum constants and turns each constant into a user-facing message
 * string. getType is the entry point for raw strings. getErrorMessage picks a string resource by
 * error kind, and for two kinds also by whether the current role is parent.
 */
package com.dradalia.talsaro.enums

import android.content.Context
import com.talsaro.data.repository.RoleHolder
import com.dradalia.talsaro.StringResourceIds

enum class DataCallErrorType(val type: String) {
    UNKNOWN(""),
    ERROR_DISMISSAL_CALLEE("dismissal_callee"),
    ERROR_INVALID_CALLEE_CHILD("invalid_callee_child"),
    ERROR_DISMISSAL_CALLEE_CHILD("dismissal_callee_child"),
    ERROR_DISSMISSAL_TEACHER("dismissal_teacher"),
    ERROR_MISMATCH_CLASS("mismatch_class"),
    ERROR_UNABLE_TO_CALL("unable_to_call"),
    ERROR_INVALID_DEVICE("invalid_device"),
    ERROR_INVALID_TZ("invalid_tz");

    companion object {
        /**
         * Returns the first constant whose type equals the given string; null or unmatched input
         * yields UNKNOWN rather than throwing.
         */
        fun getType(type: String?) = entries.find {
            it.type == type
        } ?: UNKNOWN
    }

    fun getErrorMessage(context: Context): String {
        return when (getType(this.type)) {
            ERROR_DISMISSAL_CALLEE, ERROR_MISMATCH_CLASS -> {
                // The same error codes get different wording per role: parents see the user
                // dismissal message, everyone else the child one.
                if (RoleHolder.amIParent()) {
                    context.getString(StringResourceIds.data_call_error_dismissal_user)
                } else {
                    context.getString(StringResourceIds.data_call_error_dismissal_child)
                }
            }

            ERROR_INVALID_CALLEE_CHILD, ERROR_DISMISSAL_CALLEE_CHILD -> {
                context.getString(StringResourceIds.data_call_error_dismissal_child)
            }

            ERROR_DISSMISSAL_TEACHER -> {
                context.getString(StringResourceIds.data_call_error_dismissal_user)
            }

            ERROR_UNABLE_TO_CALL,
            ERROR_INVALID_DEVICE,
            ERROR_INVALID_TZ -> {
                context.getString(StringResourceIds.data_call_error_common)
            }

            else -> ""
        }
    }
}
