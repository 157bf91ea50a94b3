/*
 * Registers activity-result launchers on a ComponentActivity or a Fragment and adapts the caller's
 * callback shape to the Activity Result API. The (resultCode, data) overloads wrap the callback in
 * ResultDispatcher, and the ActivityResult overloads wrap it in ResultForwarder. Both then go
 * through the overload that takes an explicit contract, which wraps the callback in
 * ResultCallbackAdapter and calls registerForActivityResult. As with registerForActivityResult
 * itself, each call must happen while the owner is initializing, before it reaches STARTED.
 */
package com.talsaro.common.ext

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object ActivityResultExtensions {

    fun ComponentActivity.registerForResult(onResult: (resultCode: Int, data: Intent?) -> Unit): ActivityResultLauncher<Intent> {
        // This resolves to the explicit-contract overload because ResultDispatcher accepts any
        // argument. When a result arrives, kind 0 unpacks the ActivityResult into resultCode and
        // the nullable data Intent.
        return registerForResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(onResult, 0))
    }

    fun ComponentActivity.registerForResult(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        return registerForResult(ActivityResultContracts.StartActivityForResult(), ResultForwarder(onResult, 1))
    }

    fun ComponentActivity.registerForResult(
        contracts: ActivityResultContracts.StartActivityForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        return registerForActivityResult(contracts, ResultCallbackAdapter(onResult, 3))
    }

    fun Fragment.registerForResult(onResult: (resultCode: Int, data: Intent?) -> Unit): ActivityResultLauncher<Intent> {
        return registerForResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(onResult, 1))
    }

    fun Fragment.registerForResult(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        return registerForResult(ActivityResultContracts.StartActivityForResult(), ResultForwarder(onResult, 0))
    }

    fun Fragment.registerForResult(
        contracts: ActivityResultContracts.StartActivityForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        return registerForActivityResult(contracts, ResultCallbackAdapter(onResult, 1))
    }

    fun ComponentActivity.registerForResult(
        contracts: ActivityResultContracts.StartIntentSenderForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<IntentSenderRequest> {
        // The returned launcher takes an IntentSenderRequest instead of an Intent, but onResult
        // still receives the ActivityResult unchanged.
        return registerForActivityResult(contracts, ResultCallbackAdapter(onResult, 2))
    }

    fun Fragment.registerForResult(
        contracts: ActivityResultContracts.StartIntentSenderForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<IntentSenderRequest> {
        return registerForActivityResult(contracts, ResultCallbackAdapter(onResult, 0))
    }
}
