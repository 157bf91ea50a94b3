/*
 * Builds a log line from a name and value pair only when invoke is called, with kind choosing the
 * template.
 */
package analytics

import util.StringHelper

class LogPairSupplier(
    private val name: String?,
    private val value: String?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // E.g. name "open" and value "v" give "trackEvent : [GA_EVENT], open_v".
            0 -> "trackEvent : ${("[GA_EVENT]\n${name}_${value}").replace("\n", ", ")}"
            1 -> "setUserProperty, $name:$value"
            2 -> "createJpgFileWithBitmap(), sourceExif, $name:\t$value"
            3 -> "setBoardSavedUnsentData(), Key:$name, data:$value"
            // Only the value goes through StringHelper.toLoggingToken; the name is printed as
            // given.
            4 -> "invalid parameter : [$name], [${StringHelper.toLoggingToken(value)}]"
            // Any kind outside 0 to 5 takes the next branch, which prints true only when name
            // equals "onResourceReady".
            5 -> "[lastFetchTime]: $name, [lastFetchStatus]: $value"
            else -> "[skin] logo loaded:${name == "onResourceReady"}, ${value}"
        }
}
