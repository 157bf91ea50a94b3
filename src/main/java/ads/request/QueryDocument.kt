/*
 * Supplies the GraphQL text for the RequestAds operation, which takes one required AdRequest
 * input.
 */
package ads.request

class QueryDocument {
    /**
     * The getter returns the same literal on every read; its creativeSize and popupOptions
     * selections match CreativeSize2 and PopupOptions2.
     */
    val OPERATION_DOCUMENT: String
        get() = "query RequestAds(\$input: AdRequest!) { requestAds(input: \$input) { id format creative callToAction destinationURL creativeSize { w h } campaignStartTime campaignEndTime splashCloseTime popupOptions { type closeButtonPosition useHideForToday useHideThisAdForToday useDimTapToClose backgroundDimOpacity } cpId } }"
}
