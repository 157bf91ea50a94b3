/*
 * Handles a product click inside a shopping box carousel. It passes a clone of the box, carrying
 * the clicked inner landing URL (or an empty string when that is null), to the carousel's click
 * handling. It then reports a click analytics event with the slot, template and product details.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel

class ShoppingBoxClickHandler(
    val shoppingBox: ShoppingBoxModel,
    val carouselView: ShoppingBoxCarouselView
) : (String?, String?, String?) -> Unit {
    override fun invoke(innerLandingUrl: String?, productKind: String?, productName: String?) {
        carouselView.onAdClicked(
            (shoppingBox.clone() as ShoppingBoxModel).apply {
                this.innerLandingUrl = innerLandingUrl.orEmpty()
            }
        )

        carouselView.gaEventListener.reportGaEvent(carouselView.createClickBundle(shoppingBox).apply {
            putString("slot_id", shoppingBox.slotId)
            putString("template_kind", shoppingBox.templateKind)
            putString("product_kind", productKind)
            putString("product_name", productName)
        })
    }
}
