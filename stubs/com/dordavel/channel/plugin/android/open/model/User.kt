// A stand-in for the Channel.io chat SDK's booted user (not served): the stand-in boot never yields one.
package com.dordavel.channel.plugin.android.open.model

class User(val id: String?, val memberId: String?)
