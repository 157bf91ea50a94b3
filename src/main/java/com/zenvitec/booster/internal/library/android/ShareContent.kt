package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Opens the system share chooser for content and reports a failure with a toast.
 */
fun shareContent(
    context: Context,
    type: String,
    content: String,
) {
    try {
        Intent(Intent.ACTION_SEND).apply {
            setType(type)
            // Only text/plain attaches the content; any other type is logged, and the chooser
            // still opens with no text.
            when (type) {
                "text/plain" -> putExtra(Intent.EXTRA_TEXT, content)
                else -> BuzzLog.d("shareContent", "type is not supported: $type")
            }
        }.also { intent ->
            context.startActivity(Intent.createChooser(intent, null))
        }
    } catch (e: ActivityNotFoundException) {
        // Shown only for ActivityNotFoundException; other exceptions propagate.
        Toast.makeText(context, R.string.bst_share_failed_message, Toast.LENGTH_SHORT).show()
    }
}
