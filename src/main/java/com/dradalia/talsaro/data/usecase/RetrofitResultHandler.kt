package com.dradalia.talsaro.data.usecase
