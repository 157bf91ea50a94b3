/*
 * Supplies the RequestAd text, which takes a required AdRequest and selects ad fields plus nested
 * profile, extra and creativeSize objects.
 */
package ads.request

object RequestAdCompanion {
    val OPERATION_DOCUMENT: String
        get() = "query RequestAd(\$input: AdRequest!) { requestAd(input: \$input) { id creative action format icon cover advertiser advertiserURL body headline callToAction destinationURL accountTag creativeTag profile { displayLogo displayName link } extra { id text } asset splashCloseTime creativeSize { w h } } }"
}
