package ads.model

import G3.p0_2

/**
 * The getter hands back the shared BannerType object each time it is read, rather than a copy held
 * by this class.
 */
class BannerTypeProvider {
    val type: p0_2
        get() = BannerType
}
