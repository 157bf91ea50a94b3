/*
 * Wraps a listener in ReceiveContentConfig, which then reports a null listener anyway.
 */
package receivecontent

import content.OnReceiveContentListener

class ReceiveContentConfigFactory {
    operator fun invoke(listener: OnReceiveContentListener): ReceiveContentConfigBase = ReceiveContentConfig(listener)
}
