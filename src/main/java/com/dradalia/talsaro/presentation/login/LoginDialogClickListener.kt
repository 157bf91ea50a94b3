/*
 * Handles taps on the login screen's list dialogs, choosing the action by callbackId and the row
 * by which. Id 0 treats items as a sorted server map, then opens a second dialog that lists the
 * chosen server's phases and uses a new listener with id 1. Id 1 passes the phase map and row
 * index to setDevelopDomainInfo, and id 2 passes an ads host map and index on. Any other id treats
 * items as a demo account list, logs analytics and starts a login.
 */
package com.dradalia.talsaro.presentation.login

import analytics.GoogleAnalyticsTracker
import android.content.DialogInterface
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import java.util.TreeMap

class LoginDialogClickListener(
    private val receiver: LoginFragment,
    private val items: Any,
    private val callbackId: Int,
) : DialogInterface.OnClickListener {

    /**
     * This only reorders the arguments, so callers may pass items first.
     */
    constructor(items: Any, receiver: LoginFragment, callbackId: Int) : this(receiver, items, callbackId)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (callbackId) {
            0 -> {
                val serverMap = items as TreeMap<String, Map<String, *>>
                // TreeMap keys come out in ascending order, so the row index picks the key at that
                // sorted position; for example, keys [a, b] with which = 1 give b.
                val keys = serverMap.keys.toTypedArray()
                val phaseMap = serverMap[keys[which]]
                if (phaseMap != null) {
                    val context = receiver.requireContext()
                    val phaseDialog = DialogBuilder(context)
                    phaseDialog.setTitle("\uc11c\ubc84 Phase \uc120\ud0dd")
                    val phaseNames = ArrayList<String>(phaseMap.size)
                    for (entry in phaseMap.entries) {
                        phaseNames.add(entry.key)
                    }
                    // The phase dialog reuses this class with id 1, so a tap there reaches
                    // setDevelopDomainInfo with phaseMap and the tapped phase's index.
                    phaseDialog.setItems(phaseNames.toTypedArray<CharSequence>(), LoginDialogClickListener(receiver, phaseMap, 1))
                    phaseDialog.show()
                }
            }

            1 -> {
                receiver.viewModel.setDevelopDomainInfo(items as Map<*, *>, which)
            }

            2 -> {
                receiver.viewModel.setDevelopAdsHost(items as ShowAvailableAdsHostMap, which)
            }

            else -> {
                // Demo login: pick the sample account of the chosen role
                val accounts = items as List<String>
                // Rows map to the list in reverse order: row 0 takes accounts[2], row 1 takes
                // accounts[1] and row 2 takes accounts[0]; any other row gives an empty account.
                val account: String = when (which) {
                    0 -> {
                        GoogleAnalyticsTracker.trackEvent("login", "click", "tutorial|parent")
                        GoogleAnalyticsTracker.logEvent(
                            "\ub85c\uadf8\uc778_\uccb4\ud5d8\ud558\uae30_\ud559\ubd80\ubaa8",
                            action = "click",
                            screenName = "\uba54\uc778 \uace0\ub3c4\ud654 \ubc0f \uc1fc\ud551\ubc15\uc2a4"
                        )
                        accounts[2]
                    }

                    1 -> {
                        GoogleAnalyticsTracker.trackEvent("login", "click", "tutorial|teacher")
                        GoogleAnalyticsTracker.logEvent(
                            "\ub85c\uadf8\uc778_\uccb4\ud5d8\ud558\uae30_\uc120\uc0dd\ub2d8",
                            action = "click",
                            screenName = "\uba54\uc778 \uace0\ub3c4\ud654 \ubc0f \uc1fc\ud551\ubc15\uc2a4"
                        )
                        accounts[1]
                    }

                    2 -> {
                        GoogleAnalyticsTracker.trackEvent("login", "click", "tutorial|admin")
                        GoogleAnalyticsTracker.logEvent(
                            "\ub85c\uadf8\uc778_\uccb4\ud5d8\ud558\uae30_\uc6d0\uc7a5\ub2d8",
                            action = "click",
                            screenName = "\uba54\uc778 \uace0\ub3c4\ud654 \ubc0f \uc1fc\ud551\ubc15\uc2a4"
                        )
                        accounts[0]
                    }

                    else -> ""
                }
                receiver.viewModel.startLogin(account, null)
            }
        }
    }
}
