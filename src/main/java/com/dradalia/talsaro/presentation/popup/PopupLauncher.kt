package com.dradalia.talsaro.presentation.popup

import android.app.Activity

class PopupLauncher {
    
    /**
     * Forwards all arguments to a PopupBuilder2 through its setters, then shows it.
     */
    fun show(activity: Activity, title: Int, listItem: Int, defaultItem: String?, inputType: Int, listener: CompletionCallback?) {
        val builder = PopupBuilder2(activity)
        builder.setTitle(title)
        builder.setListItem(listItem)
        builder.setDefaultItem(defaultItem)
        builder.setInputType(inputType)
        builder.listener = listener
        builder.show()
    }
}
