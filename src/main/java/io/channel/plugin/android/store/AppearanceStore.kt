package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.open.model.Appearance

/**
 * The appearance (light, dark, or the system's) the chat SDK is shown in; the system's until set.
 */
internal class AppearanceStore : Store() {
    companion object {
        @JvmStatic
        fun get(): AppearanceStore = getInstance(AppearanceStore::class.java)

        @JvmStatic
        fun getCurrentAppearance(): Appearance = get().appearance.get()
    }

    val appearance = State(Appearance.SYSTEM)

    override fun reset() {
        appearance.reset()
    }
}
