/*
 * Holds the arguments of a page load so it can run later: when invoked, it ignores the received
 * string and passes them to loadWithToken.
 */
package com.dradalia.talsaro

import java.util.HashMap

internal class LoadCallback(
    private val activity: KBrowserActivity,
    private val withToken: Boolean,
    private val url: String,
    private val headers: HashMap<String, String>,
    private val tokenType: String,
    private val reload: Boolean
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        this.activity.loadWithToken(this.withToken, this.url, this.headers, this.tokenType, this.reload)
    }
}
