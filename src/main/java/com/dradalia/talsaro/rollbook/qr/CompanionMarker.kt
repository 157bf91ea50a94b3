package com.dradalia.talsaro.rollbook.qr
