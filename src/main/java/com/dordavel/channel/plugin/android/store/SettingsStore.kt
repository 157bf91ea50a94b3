package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import java.util.Locale

/**
 * The chat SDK's settings: the language its texts are shown in (the device's until set).
 */
class SettingsStore : Store() {
    companion object {
        @JvmStatic
        fun get(): SettingsStore = getInstance(SettingsStore::class.java)
    }

    val language = State(Language(Locale.getDefault().language))

    override fun reset() {
        language.reset()
    }
}
