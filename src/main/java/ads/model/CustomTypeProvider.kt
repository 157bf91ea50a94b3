package ads.model

import G3.p0_2

/**
 * The getter hands back the shared CustomType object each time it is read.
 */
class CustomTypeProvider {
    val type: p0_2
        get() = CustomType
}
