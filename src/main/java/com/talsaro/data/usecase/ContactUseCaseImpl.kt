/*
 * Picks the support email address and phone number to show, using the nursery's country, the
 * member's country code or the device locale. Both methods read the same three inputs and follow
 * the same order of precedence. The nursery country wins unless it is "none", then the member
 * country, then the locale country, then the locale language. Any case that matches nothing keeps
 * the default. Each method logs its result with its inputs before returning.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import logging.LazyLogFacade
import util.ScreenUtils
import util.StringHelper
import java.util.Locale

class ContactUseCaseImpl(
  val memberInfoRepository: UserSession,
  val centerInfoRepository: CenterCache,
) : ContactInfoProvider {
  companion object {
    const val TAG = "ContactUseCase_KIDS"
  }

  override fun getTalsaroEmailInfo(): String {
    val nurseryCountry: String = centerInfoRepository.myNurseryCountry
    val myCountry: String? = memberInfoRepository.myCountryCode
    val locale = ScreenUtils.locale

    // Default when no branch below matches, for example nursery "US", or no nursery with member
    // "FR".
    var result = "contact@service.example"
    // A nursery country other than "none" decides alone, so the member country and locale are
    // never consulted, even when the nursery is neither KR nor JP.
    if (!nurseryCountry.equals("none", ignoreCase = true)) {
      if (nurseryCountry.equals("KR", ignoreCase = true)) {
        result = "contact@service.example"
      } else if (nurseryCountry.equals("JP", ignoreCase = true)) {
        result = "contact@partner.example"
      }
    } else {
      if (StringHelper.isNotNull(myCountry)) {
        if (myCountry.equals("KR", ignoreCase = true)) {
          result = "contact@service.example"
        } else if (myCountry.equals("JP", ignoreCase = true)) {
          result = "contact@partner.example"
        }
      } else {
        // Reached only when there is neither a nursery country nor a member country. A locale
        // country that is set but is not JP keeps the default and never falls through to the
        // language check.
        val curLang = locale.country
        val languageLang = locale.language
        if (StringHelper.isNotNull(curLang)) {
          if ("JP".equals(curLang, ignoreCase = true)) {
            result = "contact@partner.example"
          }
        } else if (StringHelper.isNotNull(languageLang)) {
          // Locale.JAPAN.language is "ja", so a locale with no country but language "ja" still
          // picks the JP address.
          if (languageLang.equals(Locale.JAPAN.language, ignoreCase = true)) {
            result = "contact@partner.example"
          }
        }
      }
    }
    LazyLogFacade.i(TAG) {
      "getTalsaroEmailInfo--$result,nurseryCountry:$nurseryCountry, country:$myCountry, local: $locale"
    }
    return result
  }

  override fun getTalsaroTelInfo(): String {
    val nurseryCountry: String = centerInfoRepository.myNurseryCountry
    val myCountry: String? = memberInfoRepository.myCountryCode
    val locale = ScreenUtils.locale

    var result = "+82-0000-0000"
    if (!nurseryCountry.equals("none", ignoreCase = true)) {
      // True when the nursery and member countries match, ignoring case. For nursery "KR", member
      // "kr" gives "0000-0000", while member "JP" or null gives "+82-0000-0000".
      val isForeignNursery = nurseryCountry.equals(myCountry, ignoreCase = true)
      if (nurseryCountry.equals("KR", ignoreCase = true)) {
        result = if (isForeignNursery) "0000-0000" else "+82-0000-0000"
      } else if (nurseryCountry.equals("JP", ignoreCase = true)) {
        result = "00-0000-0000"
      }
    } else {
      // Without a nursery, a KR member gets the same short form as a KR nursery with a matching
      // member.
      if (StringHelper.isNotNull(myCountry)) {
        if (myCountry.equals("KR", ignoreCase = true)) {
          result = "0000-0000"
        } else if (myCountry.equals("JP", ignoreCase = true)) {
          result = "00-0000-0000"
        }
      } else {
        val curLang = locale.country
        val languageLang = locale.language
        if (StringHelper.isNotNull(curLang)) {
          if ("JP".equals(curLang, ignoreCase = true)) {
            result = "00-0000-0000"
          }
        } else if (StringHelper.isNotNull(languageLang)) {
          if (languageLang.equals(Locale.JAPAN.language, ignoreCase = true)) {
            result = "00-0000-0000"
          }
        }
      }
    }
    LazyLogFacade.i(TAG) {
      "getTalsaroTelInfo--$result,nurseryCountry:$nurseryCountry, country:$myCountry, local: $locale"
    }
    return result
  }
}
