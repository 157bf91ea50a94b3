package com.dradalia.talsaro.presentation.mediaselect
