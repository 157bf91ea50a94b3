/*
 * List event holding a single flag for the loading footer; the list fetch sends it as true while
 * more pages remain.
 */
package com.dradalia.talsaro.ui.main.lorsalio

data class LoadingFooter(val isShow: Boolean) : LorsaLioState()
