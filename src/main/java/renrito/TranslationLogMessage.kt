/*
 * Builds a log message only when invoked, joining the five translation values into one labelled
 * string. The FloatRef is read at call time, so later updates to it appear.
 */
package renrito

import kotlin.jvm.internal.Ref

class TranslationLogMessage(private val deltaYInRootView : Ref.FloatRef, private val deltaYInView : Float, private val fitHeight : Float,
                            private val height : Float, private val offset : Float ) : Function0<Any>
{
    override fun invoke(): Any {
        return "deltaYInRootView:" + deltaYInRootView.element + ", deltaYInView:" + deltaYInView +
                ", fitHeight:" + fitHeight + ", height:" + height + ", offset:" + offset }
}
