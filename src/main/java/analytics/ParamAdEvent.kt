/*
 * Carries one ad's fields and turns them into analytics payloads: a Bundle for impressions, plus
 * click, meta and view-impression builders. Missing fields are sent as the text "null", and two
 * private resolvers derive the provider and the impression type from adKind for the builders.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talsaro.ad.kind.AdKind
import com.talsaro.tiara.ClickBuilder
import com.talsaro.tiara.MetaBuilder
import com.talsaro.tiara.ViewImpContentBuilder
import com.dradalia.talsaro.analytics.ParamAdEvent.CategoryType as CategoryType
import com.dradalia.talsaro.analytics.ParamAdEvent.DisplayType as DisplayType
import com.dradalia.talsaro.analytics.ParamAdEvent.ImpType as ImpType

data class ParamAdEvent(
  val adUnitName: String,
  val adKind: String? = null,
  val displayType: String? = null,
  val adId: String? = null,
  val rnd: String? = null,
  val categoryId: Long? = null,
  val title: String? = null,
  val clickUrl: String? = null,
  val adPlatform: String? = GOLDEN_GOOSE_IMP_PROVIDER
) {

  companion object {
    const val A_DROP_IMP_PROVIDER = "adrop"
    const val GOLDEN_GOOSE_IMP_PROVIDER = "goldengoose"
    const val KAKAO_BIZBOARD_IMP_PROVIDER = "kakao_bizboard"

    // Keeps the given value when it names a known display type, otherwise falls back to the image type.
    private fun resolveDisplayType(displayType: String): String =
      DisplayType.entries
        .find { item ->
          item.typeName.equals(displayType, ignoreCase = true)
        }
        ?.let { displayType } ?: DisplayType.IMAGE.typeName
  }

  /**
   * Currency and value are fixed; adPlatform is the only field that may stay null in the bundle.
   */
  fun createAdImpression(): Bundle {
    return bundleOf(
      "ad_unit_name" to adUnitName,
      "ad_platform" to adPlatform,
      "ad_source" to (adKind ?: "null"),
      "ad_format" to (displayType ?: "null"),
      "ad_id" to (adId ?:"null"),
      "currency" to "KRW",
      "value" to "2.5"
    )
  }

  /**
   * impressionType keeps the given displayType text when it names a known type and otherwise uses
   * the image type name; layer3 is filled only for mission kinds.
   */
  fun createClickBuilder(position: Pair<Int, Int>? = null): ClickBuilder {
    return ClickBuilder(
      layer1 = adUnitName,
      impressionType = resolveDisplayType(displayType ?: "null"),
      clickUrl = clickUrl,
      impressionId = rnd ?: "null",
      positionPair = position,
      layer2 = adId ?: "null",
      impressionProvider = resolveImpProvider() ?: "null",
      layer3 = resolveImpType() ?: "null"
    )
  }

  /**
   * Uses the text "null" as the id when adId is missing.
   */
  fun createMetaBuilder(): MetaBuilder {
    return MetaBuilder(
      id = adId ?: "null",
      name = adUnitName
    )
  }

  /**
   * The two specific kinds are checked first because they are AdKind entries too and would
   * otherwise get the generic provider; an adKind matching no entry yields null.
   */
  private fun resolveImpProvider(): String? {
    return when {
      adKind == AdKind.KAKAO_BIZBOARD.adKind -> KAKAO_BIZBOARD_IMP_PROVIDER
      adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind -> A_DROP_IMP_PROVIDER
      AdKind.entries.any { item -> item.adKind == adKind } -> GOLDEN_GOOSE_IMP_PROVIDER
      else -> null
    }
  }

  /**
   * Only the four mission kinds map to ENTIRE.
   */
  private fun resolveImpType(): String? {
    return if(adKind == AdKind.MISSION_ADVERTISEMENT_IMAGE.adKind
      || adKind == AdKind.MISSION_ADVERTISEMENT_VIDEO.adKind
      || adKind == AdKind.MISSION_COMMON.adKind
      || adKind == AdKind.MISSION_QUESTION_CARD.adKind) {
      ImpType.ENTIRE.typeName
    } else {
      null
    }
  }

  fun createViewImpContentBuilder(): ViewImpContentBuilder {
    return ViewImpContentBuilder(
      id = adId ?: "null",
      author = adId ?: "null",
      impArea = adUnitName,
      name = title,
      category = (categoryId?.takeIf {
        // A categoryId of -1 is treated like a missing one and ends as "null".
        it != -1L
      }?.let { id ->
        CategoryType.entries
          .find {
          // Matches by declaration position: an id of 2 picks the third CategoryType entry, and an
          // id with no such position falls back to UNKNOWN.
          it.ordinal == id.toInt()
        }?.categoryName ?: CategoryType.UNKNOWN.categoryName
      }) ?: "null",
      clickUrl = clickUrl,
      impProvider = resolveImpProvider() ?: "null",
      layer1 = adUnitName,
      impType = resolveDisplayType(displayType ?: "null"),
      impId = rnd ?: "null",
      impExtraInfo = resolveImpType() ?: "null"
    )
  }
}
