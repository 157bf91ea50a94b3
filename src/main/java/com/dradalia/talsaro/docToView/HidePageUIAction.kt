/*
 * Exposes the activity's hidePageUI under the name hidePageUIAction with module-wide internal
 * visibility.
 */
package com.dradalia.talsaro.docToView

internal fun DocumentConvertViewActivity.hidePageUIAction() = hidePageUI()
