package ads.model

import G3.p0_2

/**
 * Provides ExtraType, despite the class name, through a getter read each time.
 */
class InstreamTypeProvider {
    val type: p0_2
        get() = ExtraType
}
