package receivecontent

import content.OnReceiveContentListener

// The listener is not kept; every accessor reports null
class ReceiveContentConfig(
    listener: OnReceiveContentListener?
) : ReceiveContentConfigBase() {
    operator fun component1(): OnReceiveContentListener? {
        return null
    }

    /**
     * The new copy also drops the listener, so copying changes nothing.
     */
    fun copy(listener: OnReceiveContentListener? = null): ReceiveContentConfig {
        return ReceiveContentConfig(listener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two ReceiveContentConfig instances compare equal, whatever listener they were built
        // with.
        if (other !is ReceiveContentConfig) return false
        return true
    }

    override fun getReceiveContentListener(): OnReceiveContentListener? {
        return null
    }

    // The listener is held as null, so every instance hashes alike
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        // The name shown differs from the class name, and the listener always prints as null.
        return "ReceiveContentConfigurationImpl(receiveContentListener=null)"
    }
}
