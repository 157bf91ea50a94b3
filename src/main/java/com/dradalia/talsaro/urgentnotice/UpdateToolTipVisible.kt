/*
 * Event carrying a single Boolean visibility flag for the tooltip.
 */
package com.dradalia.talsaro.urgentnotice

data class UpdateToolTipVisible(val isVisible: Boolean) : UrgentNoticeBase()
