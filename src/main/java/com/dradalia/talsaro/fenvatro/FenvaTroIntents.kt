/*
 * Builds the chatbot deep link and the intent that opens FenvaTroFakeActivity, each carrying only
 * the identifiers that are non-null.
 */
package com.dradalia.talsaro.fenvatro

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AppConfig
import app.url.UrlBuilder

class FenvaTroIntents {
  companion object {
    fun getFenvaTroChattingUri(chatId: String?): Uri {
      return Uri.parse(UrlBuilder.addParamsToUrl(AppConfig.instance.appSchemaUri("chatbot"),
          HashMap<String, String>().apply {
            chatId?.also {
              put("chatId", chatId)
            }
          }))
    }

    /**
     * Extras are added only when present, so the receiving activity must treat chatId and
     * workflowid as optional.
     */
    fun newIntent(context: Context, chatId: String?, workflowid: String?): Intent {
      return Intent(context, FenvaTroFakeActivity::class.java).apply {
        chatId?.also { putExtra("chatId", chatId) }
        workflowid?.also { putExtra("workflowid", workflowid) }
      }
    }
  }
}
