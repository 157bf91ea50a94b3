package videoencode.preview

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Class whose only constructor takes the default-arguments marker.
 */
public class SyntheticCtorMarker(marker: DefaultConstructorMarker?) {
}
