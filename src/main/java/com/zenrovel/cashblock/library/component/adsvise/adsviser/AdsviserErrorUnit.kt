package com.zenrovel.cashblock.library.component.adsvise.adsviser

/**
 * The component's own failures: a loader that is gone, a blocked request, no placement left in
 * the queue, no ad, an unusable house ad. of() makes the error a callback hands on.
 */
enum class AdsviserErrorUnit {
    EXCEPTION_LOADER_IS_NULL,
    BLOCKED,
    NOT_EXISTS_QUEUE,
    NOT_EXISTS_AD,
    INVALID_HOUSE_AD,
    ;

    companion object {
        fun of(unit: AdsviserErrorUnit, networkUnit: AdsviserNetworkUnit): AdsviserError =
            AdsviserError(unit.name, networkUnit, unit == BLOCKED)
    }
}
