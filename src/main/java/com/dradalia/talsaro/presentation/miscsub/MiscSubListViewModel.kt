/*
 * A screen view model that adds nothing to its base class.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.BaseViewModel

class MiscSubListViewModel : BaseViewModel()
