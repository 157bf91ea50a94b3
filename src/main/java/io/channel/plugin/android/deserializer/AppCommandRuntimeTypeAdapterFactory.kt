/*
 * Builds Gson factories that choose a concrete subclass of Action, Trigger or WamEvent from the
 * JSON's "type" field, so a polymorphic field deserializes into the matching nested class.
 */
package io.channel.plugin.android.deserializer

import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.event.Trigger
import io.channel.plugin.android.model.web_view.WamEvent

import kotlin.jvm.JvmStatic

internal object AppCommandRuntimeTypeAdapterFactory {
    @JvmStatic
    fun createActionAdapterFactory(): RuntimeTypeAdapterFactory<Action> {
        // The true flag keeps the "type" field in the object handed to the subtype's adapter; a
        // label not registered here makes deserialization fail with JsonParseException.
        return RuntimeTypeAdapterFactory.of(Action::class.java, "type", true)
            .registerSubtype(Action.Command::class.java, "command")
            .registerSubtype(Action.Wam::class.java, "wam")
            .registerSubtype(Action.Web::class.java, "web")
    }

    @JvmStatic
    fun createTriggerAdapterFactory(): RuntimeTypeAdapterFactory<Trigger> {
        // Each trigger is read under its own type: "command" (a message's), "wam" and "manual".
        return RuntimeTypeAdapterFactory.of(Trigger::class.java, "type", true)
            .registerSubtype(Trigger.Message::class.java, "command")
            .registerSubtype(Trigger.Wam::class.java, "wam")
            .registerSubtype(Trigger.Manual::class.java, "manual")
    }

    @JvmStatic
    fun createWamEventAdapterFactory(): RuntimeTypeAdapterFactory<WamEvent> {
        // Labels are matched by exact string, so the sender must use the camel-case
        // "onAuthTokenUpdated" exactly as written here.
        return RuntimeTypeAdapterFactory.of(WamEvent::class.java, "type", true)
            .registerSubtype(WamEvent.Command::class.java, "command")
            .registerSubtype(WamEvent.Close::class.java, "close")
            .registerSubtype(WamEvent.AuthTokenUpdated::class.java, "onAuthTokenUpdated")
    }
}
