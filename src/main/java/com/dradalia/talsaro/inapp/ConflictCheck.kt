package com.dradalia.talsaro.inapp

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

/**
 * 409 충돌 판별 / Predicate that determines if the failure represents a conflict case.
 * returns: true if the failure code is 409(CONFLICT), otherwise false (after logging a warning).
 */
 class ConflictCheck : (ApiFailure) -> Boolean by ({ f: ApiFailure ->
            val stable = f.code == 409
            /**
             * The warning is logged only for non-409 failures, so a false result always leaves a
             * log line and a true result never does.
             */
            if (!stable) LazyLogFacade.w("BillingModule") { "- handlePurchase().order_verifyPayload() error" }
            stable
        })
