/*
 * Builds a log message only when invoked. It treats payload as a FloatRef when kind is 0 and as a
 * CharSequence otherwise, then formats it with the number.
 */
package renrito

import kotlin.jvm.internal.Ref

class OffsetLogMessage(private val payload : Any, private val scale : Float, private val kind : Int ) : () -> Any
{
    override fun invoke(): Any {
        return when (kind) {
            0 -> { val screenCenter = payload as Ref.FloatRef
                "photo, screenCenter:" + screenCenter.element + ", imageOverHeight:" + scale }
            else -> { val text = payload as CharSequence
                "draw, text=$text x=$scale" }
        }
    }
}
