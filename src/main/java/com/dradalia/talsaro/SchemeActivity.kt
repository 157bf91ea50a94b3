/*
 * Receives incoming link intents and stores the intent in UserSession. A logged-in user who may
 * enter MainActivity goes to the link's target screen, or to MainActivity if the link gives no
 * target. Anyone else goes to EntryActivity. The activity finishes after routing.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.main.screen.MainActivity
import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.entry.EntryActivity
import session.UserSession
import util.KakaoTalkScheme

class SchemeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class
        // initializes.
        ignoreLoginCheck = true

        super.onCreate(savedInstanceState)

        processScheme()
    }

    override fun processScheme() {
        super.processScheme()
        val intent = intent
        val data = intent.data
        if (data != null) {
            UserSession.mStoredIntent = intent

            if (UserSession.hasLoginInfo() && LoginModel.isPossibleMainActivity(this)) {
                val intentByTalsaroScheme = KakaoTalkScheme.getIntentByTalsaroScheme(this, data, UserSession.mStoredIntent)
                if (intentByTalsaroScheme != null) {
                    // The stored intent is cleared only once it has become a target intent; on the
                    // other paths it stays in UserSession.
                    UserSession.mStoredIntent = null
                    startActivity(intentByTalsaroScheme)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            } else {
                startActivity(Intent(this, EntryActivity::class.java))
            }
        }

        finish()
    }
}
