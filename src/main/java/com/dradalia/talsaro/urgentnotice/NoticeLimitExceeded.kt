/*
 * Singleton event with no payload; equality is identity of one instance.
 */
package com.dradalia.talsaro.urgentnotice

object NoticeLimitExceeded : UrgentNoticeBase()
