/*
 * Implements iLogin for Intent results; both the success and failure handlers have empty bodies.
 */
package com.dradalia.talsaro.rollbook

import android.content.Intent
import com.dradalia.talsaro.network.model.login.iLogin

class RollBookLoginCallback : iLogin<Intent> {
    override fun onSuccess(result: Intent?) {}

    override fun onFail(e: Any) {}
}
