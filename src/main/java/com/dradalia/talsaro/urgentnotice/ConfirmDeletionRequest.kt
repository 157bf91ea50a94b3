/*
 * Event requesting deletion confirmation; its wrId payload may be null.
 */
package com.dradalia.talsaro.urgentnotice

data class ConfirmDeletionRequest(val wrId: Int?) : UrgentNoticeBase()
