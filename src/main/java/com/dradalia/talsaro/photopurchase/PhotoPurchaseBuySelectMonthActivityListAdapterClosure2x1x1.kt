/*
 * Suspend callback that asks the activity's view model to recompute the price.
 */
package com.dradalia.talsaro.photopurchase

internal class PhotoPurchaseBuySelectMonthActivityListAdapterClosure2x1x1(private val activity: PhotoPurchaseBuySelectMonthActivity) : suspend () -> Unit {
	override suspend fun invoke() {
		activity.viewModel.updatePrice()
	}
}
