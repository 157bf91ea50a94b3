/*
 * Builds the intent that opens MyInfoActivity with the given type extra.
 */
package com.dradalia.talsaro.myinfo

import android.content.Context
import android.content.Intent

object MyInfoIntentFactory {
	fun newIntent(context: Context, type: Int): Intent =
		Intent(context, MyInfoActivity::class.java)
			.putExtra("type", type)
}
