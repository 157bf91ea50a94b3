/*
 * Builds a contact debug line on invocation, pairing the contact value with both country strings
 * and the locale's country and language.
 */
package com.talsaro.data.usecase

import java.util.Locale
import kotlin.jvm.internal.Ref

// Contact debug text: email for kind 0, tel otherwise.
internal class DeferredContactTextSupplier(private val ref: Ref.ObjectRef<String?>, private val nurseryCountry: String, private val myCountry: String, private val locale: Locale, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // ref.element is read at invoke time, so later changes to it are included.
        0 -> "email:${ref.element}, myNurseryCountry:$nurseryCountry, myCountry:$myCountry, localeCountry:${locale.country}, localeLanguage:${locale.language}"
        else -> "tel:${ref.element}, myNurseryCountry:$nurseryCountry, myCountry:$myCountry, localeCountry:${locale.country}, localeLanguage:${locale.language}"
    }
}
