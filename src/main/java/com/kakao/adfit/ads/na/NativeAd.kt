/*
 * Builds a read-only native-ad model from a LorsaLioScrollListener source passed to the
 * constructor. The init block reads each value from that source once and turns the nested image,
 * video, link and item sources into the nested types through the companion's extension functions.
 * Media becomes an Image or a Video depending on the runtime type of the source. A link becomes a
 * Tracker only when it has a URL. The init block also passes each item's event values, with the
 * context, to AdBenefitUseCaseCompanion while the object is being built.
 */
package com.kakao.adfit.ads.na

import android.content.Context
import android.graphics.Rect
import com.kakao.adfit.a.AdBenefitUseCaseCompanion
import com.kakao.adfit.a.AdWebBridge
import com.kakao.adfit.a.ArchiveListFragmentImpl
import com.kakao.adfit.a.OpenBoardAction
import com.kakao.adfit.m.MainActivityCompanion
import com.kakao.adfit.n.VastParser
import com.kakao.adfit.n.VastVideo
import org.json.JSONObject

class NativeAd(
    context: Context,
    adUnitId: String,
    id: String,
    private val index: Int,
    nativeAd: LorsaLioScrollListener,
    openBoardAction: OpenBoardAction?,
    private val isTest: Boolean
) {
    /**
     * Marker type for the two media shapes: media holds an Image, a Video or null.
     */
    interface Media

    class TextContent internal constructor(
        /**
         * 텍스트 값.
         * 텍스트가 없는 경우 null.
         */
        val text: String?,

        /**
         * 링크 정보
         */
        private val link: Tracker?,

        /**
         * 메타 정보
         */
        val ext: Map<String, Any?>
    )

    class Image internal constructor(
        /**
         * 이미지 URL
         */
        val url: String,

        /**
         * 이미지 너비
         */
        val width: Int,

        /**
         * 이미지 높이
         */
        val height: Int,

        /**
         * 링크 정보
         */
        private val trackers: Tracker?
    ) : Media

    class Video internal constructor(
        val vast: VastVideo,

        val image: Image?
    ) : Media {
        /**
         * Set once at construction by parsing vast.a() with VastParser; later changes to vast do
         * not update it, while position and isReady stay writable.
         */
        var duration: Int = VastParser.a(vast.a()).toInt()
        var position: Int = 0
        var isReady: Boolean = true
    }

    class Tracker internal constructor(
        private val url: String,
        private val trackers: List<*>
    )

    private val items: AdItemList?

    private val bounds: Rect?
    private val text: String?
    private val hasVideo: Boolean
    private val isSmall: Boolean

    val archive: ArchiveListFragmentImpl

    private val sponsor: String?
    private val appId: String?
    private val packageName: String?
    private val layoutType: Int

    val adUnitId: String

    /**
     * Uses the constructor parameters directly, so adUnitId "u", id "a1" and index 0 give
     * "NativeAd(u/a1/0)".
     */
    val tag: String = "NativeAd($adUnitId/$id/$index)"

    val isEnabled: Boolean

    /**
     * NativeAd 에서 [Image] 또는 [Video] 둘중 하나의 형태를 가질 수 있음.
     */
    val media: Media?

    val body: TextContent?

    val headline: TextContent?
    val domain: String?
    val icon: Image?
    val image: Image?
    val profileUrl: String?
    val title: String?
    val titleContent: TextContent?

    val adBenefit: AdBenefitUseCaseCompanion
    val callToAction: String?
    val subtitleContent: TextContent?

    companion object {
        fun create(
            context: Context,
            adUnitId: String,
            id: String,
            index: Int,
            nativeAd: LorsaLioScrollListener,
            openBoardAction: OpenBoardAction?,
            isTest: Boolean
        ): NativeAd = NativeAd(
            context,
            adUnitId,
            id,
            index,
            nativeAd,
            openBoardAction,
            isTest
        )

        // Gives null for a null source; otherwise maps like toImage: c() is the URL, d() the
        // width, a() the height, and b() is converted into a Tracker.
        fun LorsaLioScrollListener.ImageSource?.imageOrNull(): Image? = this?.let {
            Image(
                it.c(),
                it.d(),
                it.a(),
                it.b().link()
            )
        }

        fun String?.textContent(
            link: LorsaLioScrollListener.Link?,
            ext: JSONObject?
        ): TextContent? {
            // Gives null only when text, link and ext are all null. For example, null text with a
            // link gives TextContent(null, tracker, emptyMap()), and the tracker itself is null if
            // the link has no URL.
            return if (this == null && link == null && ext == null) null
            else TextContent(this, link.link(), ext?.let { MainActivityCompanion.a(it) } ?: emptyMap<String, Any?>())
        }

        fun LorsaLioScrollListener.VideoSource?.videoOrNull(): Video? = this?.let {
            Video(
                it.b(),
                it.a().imageOrNull()
            )
        }

        fun LorsaLioScrollListener.ImageSource.toImage(): Image =
            Image(
                this.c(),
                this.d(),
                this.a(),
                this.b().link()
            )

        fun LorsaLioScrollListener.VideoSource.toVideo(): Video = this.let {
            Video(
                it.b(),
                it.a().imageOrNull()
            )
        }

        // Chooses by runtime type, checking VideoSource first; null or any other subtype gives
        // null.
        fun LorsaLioScrollListener.MediaSource?.toMedia(): Media? =
            when (this) {
                is LorsaLioScrollListener.VideoSource -> videoOrNull()
                is LorsaLioScrollListener.ImageSource -> imageOrNull()
                else -> null
            }

        fun LorsaLioScrollListener.ItemSource.Item.toItem(): AdItem {
            var title = e()
            var subtitle = g()
            var description = f()

            // 제목이 없으면 부제목을 제목으로 올리고, 부제목 없이 설명만 있으면 설명은 버림
            if (title != null) {
                // Worked cases: title "A", subtitle null, description "D" gives A/null/null; title
                // null, subtitle "S", description "D" gives S/null/D, so the description is kept
                // when the subtitle is promoted.
                if (description != null && subtitle == null) {
                    description = null
                }
            } else if (subtitle != null) {
                title = subtitle
                subtitle = null
            }

            // The image is mapped with toImage rather than imageOrNull, so AdItem always gets a
            // non-null Image.
            return AdItem(
                h(),
                title,
                subtitle,
                description,
                a(),
                c().toImage(),
                d(),
                AdBenefitUseCaseCompanion(b())
            )
        }

        fun LorsaLioScrollListener.Link?.link(): Tracker? {
            this ?: return null
            // Gives null when the link is null or when its b() is null, so a link without a URL
            // produces no Tracker even if a() has entries.
            return Tracker(b() ?: return null, a())
        }

        // A null source gives a null list; otherwise items are converted in source order, and the
        // result can be read as a List through delegation.
        fun toItemList(id: String, source: LorsaLioScrollListener.ItemSource?): AdItemList? =
            source?.let { items ->
                AdItemList(id, items.map { item -> item.toItem() })
            }
    }

    init {
        this.adUnitId = adUnitId
        this.title = nativeAd.l()
        this.isEnabled = nativeAd.y()
        this.layoutType = nativeAd.q()
        this.headline = nativeAd.u().textContent(nativeAd.v(), null)
        this.titleContent = nativeAd.e().textContent(
            nativeAd.g(),
            nativeAd.f()
        )
        this.icon = nativeAd.r().imageOrNull()
        this.body = nativeAd.s().textContent(nativeAd.t(), null)
        this.media = nativeAd.p().toMedia()
        this.items = toItemList(id, nativeAd.i())?.also { items ->
            items.forEach {
                // Runs once per NativeAd construction, passing the c(), d() and b() values of each
                // item's event with the context.
                with(it.event) {
                    AdBenefitUseCaseCompanion.a(c(), context)
                    AdBenefitUseCaseCompanion.a(d(), context)
                    AdBenefitUseCaseCompanion.a(b(), context)
                }
            }
        }
        this.domain = nativeAd.d()
        // Uses c() and d() as left and top, and adds b() and a() for right and bottom. For
        // example, c=10, d=20, b=100, a=50 gives Rect(10, 20, 110, 70).
        this.bounds = nativeAd.o()?.let { bounds ->
            Rect(
                bounds.c(),
                bounds.d(),
                bounds.c() + bounds.b(),
                bounds.d() + bounds.a()
            )
        }
        this.subtitleContent = nativeAd.h().textContent(null, null)
        this.callToAction = nativeAd.n()
        this.image = nativeAd.b().imageOrNull()
        this.profileUrl = nativeAd.c()
        this.hasVideo = nativeAd.w()
        this.isSmall = nativeAd.x()
        this.text = (this.titleContent?.ext?.get("text") as? String)
        this.appId = nativeAd.k()
        this.packageName = nativeAd.j()
        this.sponsor = nativeAd.m()
        this.archive = ArchiveListFragmentImpl.a(openBoardAction)

        // Depends on this.title, which is assigned earlier in the block, so this line must stay
        // after that assignment.
        val adWebBridge = AdWebBridge(context, id, adUnitId, this.title)
        this.adBenefit = AdBenefitUseCaseCompanion(context, nativeAd, adWebBridge)
    }

    class AdItemList(
        private val id: String,
        items: List<AdItem>
    ) : List<AdItem> by items

    class AdItem(
        private val id: String?,
        private val title: String?,
        private val subtitle: String?,
        private val description: String?,
        private val caption: String?,
        private val image: Image,
        private val landingUrl: String,
        val event: AdBenefitUseCaseCompanion
    )
}
