/*
 * UI event carrying a domain list resource id and the selected domain, which may be null.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.UiEvent

data class ShowEmailDomainListPopup(
    val domainListRes: Int,
    val selectedDomain: String?
) : UiEvent()
