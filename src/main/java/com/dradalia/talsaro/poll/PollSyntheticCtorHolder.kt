package com.dradalia.talsaro.poll
