package ads.model

import G3.p0_2

/**
 * The getter hands back the shared AppOpenType object each time it is read.
 */
class AppOpenTypeProvider {
    val type: p0_2
        get() = AppOpenType
}
