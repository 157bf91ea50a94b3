package com.dradalia.talsaro.presentation.popup

import android.app.Activity

class PopupLauncher {
    
    /**
     * Forwards all arguments to a PopupBuilder2 created with a null second argument, then shows
     * it.
     */
    fun show(activity: Activity, title: Int, listItem: Int, defaultItem: String?, inputType: Int, listener: CompletionCallback?) {
        val builder = PopupBuilder2(activity, null)
        builder.title = title
        builder.listItem = listItem
        builder.defaultItem = defaultItem
        builder.inputType = inputType
        builder.listener = listener
        builder.show()
    }
}
