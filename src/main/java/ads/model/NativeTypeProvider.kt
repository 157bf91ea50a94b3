package ads.model

import G3.p0_2

/**
 * Provides CreativeSizeType, despite the class name, through a getter read each time.
 */
class NativeTypeProvider {
    val type: p0_2
        get() = CreativeSizeType
}
