package ads.model

import G3.p0_2

/**
 * Provides InvokeType, despite the class name, through a getter read each time.
 */
class RewardTypeProvider {
    val type: p0_2
        get() = InvokeType
}
