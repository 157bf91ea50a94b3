/*
 * Reads a VAST XML string into a caller-supplied VastAd by mutating it in place. parseXml parses
 * the text with DOM and branches on the root element. A VAST root goes either to parseInlineAd or
 * to parseErrorUrl, and an Error root goes to parseErrorNode. parseInlineAd hands each Extension
 * to a per-type helper that writes into the same ad. vastAd should be read only after parseXml
 * returns, and every failure during reading surfaces from parseXml as one exception type.
 */
package ad.vast

import ad.vast.model.Tracking
import ad.vast.model.VastAd
import java.io.ByteArrayInputStream
import java.net.MalformedURLException
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.round
import kr.co.covi.coviad.CoviException
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * When targetAd is null, each parse method returns at once, so parseXml only checks that the text
 * is well-formed XML and fills nothing.
 */
class VastParser(
    private val xmlText: String,
    private val targetAd: VastAd? = null
) {

    /**
     * Requires the constructor to have received a target ad; otherwise reading this property
     * throws NullPointerException.
     */
    val vastAd: VastAd
        get() = targetAd!!

    /**
     * Both Code and Message must be present under the root, because item(0) on a missing tag
     * returns null and the textContent call then throws; parseXml turns that into its format
     * exception.
     */
    private fun parseErrorNode(ele: Element) {
        val ad = targetAd ?: return
        val errCode = ele.getElementsByTagName("Code").item(0).textContent.trim()
        val errMsg = ele.getElementsByTagName("Message").item(0).textContent.trim()
        ad.adError.apply {
            errorCode = errCode
            errorMessage = errMsg
        }
    }

    /**
     * Takes the first Error element at any depth as an absolute URL and copies its code and
     * message query parameters into adError; a missing Error element or missing parameter throws
     * through the non-null assertions.
     */
    @Throws(MalformedURLException::class)
    private fun parseErrorUrl(ele: Element) {
        val ad = targetAd ?: return
        val eleErr = ele.getFirstElement("Error")!!
        val eleErrStr = eleErr.getTrimmedText()
        val eleErrUrl = URL(eleErrStr)
        val errCode = eleErrUrl.getQueryParam("code")!!
        val errMsg = eleErrUrl.getQueryParam("message")!!
        ad.adError.apply {
            errorCode = errCode
            errorMessage = errMsg
        }
    }

    /**
     * Required elements are asserted with !!, so the first missing one aborts the parse and leaves
     * the fields set so far on the ad; optional parts are only VideoClicks and a Tracking event
     * list that is absent from the map.
     */
    private fun parseInlineAd(ele: Element) {
        val ad = targetAd ?: return
        val eleChildAd = ele.getFirstElement("")!!
        ad.adId = eleChildAd.getAttributeValue("")
        val eleIl = eleChildAd.getFirstElement("InLine")!!
        eleIl.getFirstElement("AdSystem")!!
            .apply { ad.adSystem = getTrimmedText() }
        eleIl.getFirstElement("AdTitle")!!
            .apply { ad.adTitle = getTrimmedText() }
        // Impression URLs are appended only if trackEvents already holds a list under that key;
        // this method never creates that list.
        eleIl.getElementsByName("Impression").asList()
            .forEach {
                val text = it.getTrimmedText()
                ad.creative.trackEvents[""]?.apply { add(Tracking("", 0.0, text, 0)) }
            }
        eleIl.getFirstElement("Description")!!
            .apply { ad.description = getTrimmedText() }
        eleIl.getFirstElement("Creatives")!!
            .getFirstElement("Creative")!!
            .apply {
                // A missing attribute yields an empty string from getAttributeValue, so toInt
                // throws NumberFormatException here rather than storing a default.
                ad.creative.creativeId = getAttributeValue("").toInt()
            }
            .getFirstElement("Linear")!!
            .apply {
                // The duration string is converted twice: once stored on the creative and once
                // kept as sec for the quartile offsets below.
                val sec = this.getFirstElement("Duration")!!
                    .getTrimmedText()
                    .let {
                        ad.creative.duration = DurationParser.timeFormatToSeconds(it)
                        DurationParser.timeFormatToSeconds(it)
                    }
                // The event attribute selects the bucket; unknown events are ignored, and start
                // and the quartile events are added only when their list already exists in
                // trackEvents.
                getFirstElement("TrackingEvents")!!
                    .getElementsByName("Tracking").asList()
                    .forEach { node ->
                        val attr = node.getAttributeValue("event")
                        val tValue = node.getTrimmedText()
                        when (attr) {
                            "start" -> {
                                ad.creative.trackEvents["start"]?.apply { add(Tracking("start", 0.0, tValue, 0)) }
                            }
                            "firstQuartile" -> {
                                // Offset is round(sec × 25) / 100 seconds, i.e. a quarter of the
                                // duration to two decimals; for sec = 30 this is round(750.0) /
                                // 100 = 7.5, and the later branches give 15.0, 22.5 and 30.0.
                                ad.creative.trackEvents[""]?.apply {
                                    add(
                                        Tracking(
                                            "",
                                            (round(sec * 25 * 1.0) / 100),
                                            tValue,
                                            0
                                        )
                                    )
                                }
                            }
                            "midpoint" -> {
                                ad.creative.trackEvents[""]?.apply {
                                    add(
                                        Tracking(
                                            "",
                                            (round(sec * 50 * 1.0) / 100),
                                            tValue,
                                            0
                                        )
                                    )
                                }
                            }
                            "thirdQuartile" -> {
                                ad.creative.trackEvents[""]?.apply {
                                    add(
                                        Tracking(
                                            "",
                                            (round(sec * 75 * 1.0) / 100),
                                            tValue,
                                            0
                                        )
                                    )
                                }
                            }
                            "complete" -> {
                                ad.creative.trackEvents[""]?.apply {
                                    add(
                                        Tracking(
                                            "",
                                            (round(sec * 100 * 1.0) / 100),
                                            tValue,
                                            0
                                        )
                                    )
                                }
                            }
                            "progress" -> {
                                // Progress offsets use the same time format as Duration; each
                                // distinct offset gets its own list keyed by the time followed by
                                // "sec", so a time of 5 gives key 5sec and name 5progress.
                                val offset = node.getAttributeValue("offset")
                                val time = DurationParser.timeFormatToSeconds(offset)
                                val vastAbselute = "${time}sec"
                                // Only this branch skips blank URLs; the other events are stored
                                // even when their text is empty.
                                if (tValue.isNotBlank()) {
                                    // The list is created on first use, so several progress URLs
                                    // at the same offset collect in one list.
                                    if (!ad.creative.trackEvents.containsKey(vastAbselute)) {
                                        ad.creative.trackEvents[vastAbselute] = arrayListOf()
                                    }
                                    ad.creative.trackEvents[vastAbselute]?.apply {
                                        add(
                                            Tracking(
                                                "${time}progress",
                                                time.toDouble(),
                                                tValue,
                                                0
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                // VideoClicks is optional, but once present it must contain ClickThrough;
                // ClickTracking URLs are appended, so parsing twice into the same ad duplicates
                // them.
                getFirstElement("VideoClicks")
                    ?.apply {
                        val videoClick = ad.creative.videoClicks
                        this.getFirstElement("ClickThrough")!!.getTrimmedText()
                            .apply { videoClick.clickThrough = this }
                        this.getElementsByName("ClickTracking").asList()
                            .forEach { node -> videoClick.clickTracking.add(node.getTrimmedText()) }
                    }
                // getElementsByTagName matches descendants at any depth in document order, not
                // only direct children.
                getFirstElement("MediaFiles")!!
                    .getElementsByName("MediaFile").asList()
                    .forEach { node ->
                        if (node.getAttributeValue("type") == "video/mp4") {
                            // Only video/mp4 files are taken, and each match overwrites the single
                            // mediaFile, so the last MP4 in document order wins; non-numeric width
                            // or height throws.
                            val mediaFile = ad.creative.mediaFile
                            with(mediaFile) {
                                delivery = node.getAttributeValue("delivery")
                                type = node.getAttributeValue("type")
                                width = node.getAttributeValue("width").toInt()
                                height = node.getAttributeValue("height").toInt()
                                url = node.textContent.trim()
                            }
                        }
                    }
            }
        // Extensions is required; extension types not listed are skipped without error.
        eleIl.getFirstElement("Extensions")!!
            .getElementsByName("Extension").asList()
            .forEach { node ->
                when (node.getAttributeValue("type")) {
                    "viewable_rate" -> parseViewableRate(node, ad)
                    "AdVerifications" -> parseAdVerifications(node, ad)
                    "play_type" -> parsePlayType(node, ad)
                    "video_aspect_ratio" -> parseVideoAspectRatio(node, ad)
                    "3rd_vendor" -> parseVendor(node, ad)
                    "native_item" -> parseNativeItem(node, ad)
                }
            }

        // Reached only when every step above succeeded, so this no-error state marks a fully read
        // inline ad.
        ad.adError.apply {
            errorCode = ""
            errorMessage = "No Error"
        }
    }

    /**
     * Each known attr overwrites one nativeItem field, so with repeated attrs the last one wins;
     * unknown attrs are ignored.
     */
    private fun parseNativeItem(node: Node, ad: VastAd) {
        node.getElementsByName("NativeItem")
            .asList()
            .forEach {
                when (it.getAttributeValue("attr")) {
                    "title" -> {
                        ad.nativeItem.title = it.getTrimmedText()
                    }
                    "sub_copy" -> {
                        ad.nativeItem.subCopy = it.getTrimmedText()
                    }
                    "body_copy" -> {
                        ad.nativeItem.bodyCopy = it.getTrimmedText()
                    }
                    "thumbnail" -> {
                        ad.nativeItem.thumbnail = it.getTrimmedText()
                    }
                    "logo" -> {
                        ad.nativeItem.logo = it.getTrimmedText()
                    }
                    "landing_button" -> {
                        ad.nativeItem.landingButton = it.getTrimmedText()
                    }
                    "covi_logo" -> {
                        ad.nativeItem.coviLog = it.getTrimmedText()
                    }
                    "end_card" -> {
                        ad.nativeItem.endCard = it.getTrimmedText()
                    }
                    "landing_title" -> {
                        ad.nativeItem.landingTitle = it.getTrimmedText()
                    }
                    "ad_identity" -> {
                        ad.nativeItem.adIdentity = it.getTrimmedText()
                    }
                    "ad_channel" -> {
                        ad.nativeItem.adChannel = it.getTrimmedText()
                    }
                    "name" -> {
                        ad.nativeItem.name = it.getTrimmedText()
                    }
                }
            }
    }

    /**
     * Fills the single vendor object; a later Vendor entry with the same attr replaces the earlier
     * value.
     */
    private fun parseVendor(node: Node, ad: VastAd) {
        node.getElementsByName("Vendor")
            .asList()
            .forEach {
                when (it.getAttributeValue("attr")) {
                    "body" -> {
                        ad.vendor.apply {
                            body = it.getTrimmedText()
                        }
                    }
                    "name" -> {
                        ad.vendor.apply {
                            name = it.getTrimmedText()
                        }
                    }
                    "role" -> {
                        ad.vendor.apply {
                            role = it.getTrimmedText()
                        }
                    }
                }
            }
    }

    /**
     * Rate must exist and hold an integer, otherwise the whole parse fails.
     */
    private fun parseViewableRate(node: Node, ad: VastAd) {
        node.getFirstElement("Rate")!!
            .apply {
                ad.viewableRate = this.getTrimmedText().toInt()
            }
    }

    /**
     * Stores the ratio text as written, with no parsing or validation.
     */
    private fun parseVideoAspectRatio(node: Node, ad: VastAd) {
        node.getFirstElement("VideoAspectRatio")!!
            .apply {
                ad.videoAspectRatio = this.getTrimmedText()
            }
    }

    /**
     * Reads every Tracking descendant of the extension node and routes its URL by the event
     * attribute.
     */
    private fun parsePlayType(node: Node, ad: VastAd) {
        node.getElementsByName("Tracking").asList()
            .forEach {
                val attr = it.getAttributeValue("event")
                val url = it.getTrimmedText()
                when (attr) {
                    "" -> {
                        ad.playTypeAtpUrl = url
                    }
                    "" -> {
                        ad.playTypeCtpUrl = url
                    }
                }
            }
    }

    /**
     * All Verification entries write into the one verification object, so only the last one's
     * values remain; JavaScriptResource is required in each.
     */
    private fun parseAdVerifications(node: Node, ad: VastAd) {
        node.getFirstElement("AdVerifications")!!
            .getElementsByName("Verification").asList()
            .forEach {
                val vendor = it.getAttributeValue("vendor")
                it.getFirstElement("JavaScriptResource")!!
                    .apply {
                        val apiFramework = this.getAttributeValue("apiFramework")
                        val browserOptional = this.getAttributeValue("browserOptional")
                        val jsResourceUrl = this.getTrimmedText()
                        // it is the enclosing Verification element, not the resource; a missing
                        // VerificationParameters becomes an empty string instead of failing.
                        val verificationParameters = it.getFirstElement("VerificationParameters")?.getTrimmedText() ?: ""
                        ad.verification.apply {
                            this.vendor = vendor
                            this.apiFramework = apiFramework
                            this.browserOptional = browserOptional
                            this.javascriptResourceUrl = jsResourceUrl
                            this.verificationParameters = verificationParameters
                        }
                    }
            }
    }

    /**
     * Entry point; must be called before vastAd is read. It throws on blank input, and it throws
     * on XML or content that cannot be read.
     */
    fun parseXml() {
        // This check sits outside runCatching so the blank-text exception reaches the caller as
        // is.
        if (xmlText.isBlank()) {
            throw CoviException("text가 빈 값입니다.")
        }
        // runCatching catches every Throwable from parsing and field extraction, including
        // NullPointerException from the !! assertions and NumberFormatException from toInt.
        runCatching {
            // toByteArray encodes as UTF-8, so the DOM parser reads the bytes as UTF-8 unless the
            // XML declaration names another encoding.
            val bis = ByteArrayInputStream(xmlText.toByteArray())
            val document = DocumentBuilderFactory.newInstance()
                .apply {
                    // Reject DTDs so external entities are never resolved; parsers without this feature keep their defaults
                    runCatching { setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
                }
                .newDocumentBuilder().parse(bis)
            // normalize merges adjacent text nodes, so textContent and trimming see each value as
            // one string.
            document.documentElement.normalize()
            val ele = document.documentElement
            // A root other than VAST or Error matches no branch and returns without setting
            // anything or throwing.
            when (ele.nodeName) {
                "VAST" -> {
                    if (ele.getFirstElement("") != null) {
                        parseInlineAd(ele)
                    } else {
                        parseErrorUrl(ele)
                    }
                }
                "Error" -> parseErrorNode(ele)
            }
        }.exceptionOrNull()?.let { e ->
            e.printStackTrace()
            // Malformed XML, a missing element, a non-numeric value or a malformed error URL all
            // leave the ad half read, with no error set.
            throw CoviException("유효하지 않은 포맷입니다.")
        }
    }

    companion object {

        // Value of the first query parameter named [key], or null when there is none
        fun URL.getQueryParam(key: String) =
            this.query.split(*charArrayOf())
                .map { it.split(*charArrayOf()).let { (it.firstOrNull() ?: "") to (it.drop(1).firstOrNull() ?: "") } }
                .firstOrNull { it.first == key }?.second

        /**
         * A missing attribute, or a node with no attribute map, yields an empty string instead of
         * null.
         */
        fun Node.getAttributeValue(name: String) = this.attributes?.getNamedItem(name)?.nodeValue ?: ""

        /**
         * Returns the first matching descendant at any depth, or null when there is none, since
         * item(0) on an empty NodeList returns null.
         */
        fun Node.getFirstElement(name: String): Node? = this.getElementsByName(name).item(0)

        /**
         * The cast throws ClassCastException when the node is not an Element; the callers pass
         * Element nodes taken from getElementsByTagName.
         */
        fun Node.getElementsByName(name: String): NodeList = (this as Element).getElementsByTagName(name)

        fun Node.getTrimmedText() = this.textContent.trim()
    }
}
