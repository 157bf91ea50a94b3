package ads.model

import G3.p0_2

/**
 * Provides PopupOptionsType, despite the class name, through a getter read each time.
 */
class VideoTypeProvider {
    val type: p0_2
        get() = PopupOptionsType
}
