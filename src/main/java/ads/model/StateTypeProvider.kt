package ads.model

import G3.I_2

/**
 * Typed as I_2, not p0_2 like the ad providers; returns StateType.
 */
class StateTypeProvider {
    val type: I_2
        get() = StateType
}
