package app.mapping

import functions.AlarmComponent

// Adapts a Kotlin function to an [AlarmComponent].
class ValueMapper<V>(private val function: (Any) -> V) : AlarmComponent
{
    // Every input goes straight to the wrapped function with no type check; whatever it throws
    // reaches the caller.
    override fun apply(t: Any): V = function(t)
}
