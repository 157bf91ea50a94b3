package com.dradalia.talsaro.presentation.miscsub

import di.BaseViewModel

class MiscSubListViewModel : BaseViewModel()
