/*
 * HomeUiStateBase singleton with no payload. Being a data object, it prints by name.
 */
package com.dradalia.talsaro.presentation.community.home

data object NotFoundProfile : HomeUiStateBase()
