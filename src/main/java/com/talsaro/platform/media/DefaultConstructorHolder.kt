package com.talsaro.platform.media
