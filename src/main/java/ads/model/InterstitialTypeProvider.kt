package ads.model

import G3.p0_2

/**
 * The getter hands back the shared InterstitialType object each time it is read, rather than a
 * copy.
 */
class InterstitialTypeProvider {
    val type: p0_2
        get() = InterstitialType
}
