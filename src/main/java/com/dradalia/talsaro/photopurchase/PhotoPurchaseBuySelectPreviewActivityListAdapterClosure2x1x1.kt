package com.dradalia.talsaro.photopurchase

/**
 * 목록에서 선택이 바뀌면 가격 정보를 갱신한다
 */
internal class PhotoPurchaseBuySelectPreviewActivityListAdapterClosure2x1x1(
    private val activity: PhotoPurchaseBuySelectPreviewActivity
) : suspend () -> Unit {
    /**
     * Called from lifecycleScope, so the price recalculation in the view model stops with the
     * activity.
     */
    override suspend fun invoke() {
        activity.viewModel.updatePrice()
    }
}
