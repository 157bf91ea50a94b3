// A stand-in for the Channel.io chat SDK's in-app popup message (not served).
package com.dordavel.channel.plugin.android.open.model

class PopupData(val chatId: String?, val message: String?)
