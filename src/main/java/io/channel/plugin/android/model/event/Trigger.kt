/*
 * Sealed trigger kinds, each pairing a type string with an attribute value; Message carries a
 * message id, while Manual and Wam are singletons whose attributes hold no data.
 */
package io.channel.plugin.android.model.event

internal sealed interface Trigger {
    val type: String
    val attributes: Attribute

    sealed interface Attribute {
        data class Message(val messageId: String) : Attribute
        object Manual : Attribute
        object Wam : Attribute
    }

    data class Message(override val attributes: Attribute.Message) : Trigger {
        companion object {
            fun of(messageId: String) = Message(Attribute.Message(messageId = messageId))
        }

        /**
         * The type string for Message is "command", not "message".
         */
        override val type: String = "command"
    }

    object Manual : Trigger {
        override val type: String = "manual"
        override val attributes: Attribute = Attribute.Manual
    }

    object Wam : Trigger {
        override val type: String = "wam"
        override val attributes: Attribute = Attribute.Wam
    }
}
