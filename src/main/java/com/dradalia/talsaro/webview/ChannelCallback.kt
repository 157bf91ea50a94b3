package com.dradalia.talsaro.webview

import java.io.IOException
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ChannelCallback(val channel: SendChannel<Response>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failure closes the channel with the exception, so a receiver sees it as the close
        // cause.
        channel.close(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // trySend does not suspend; if the channel cannot take the response, it is closed.
        if (channel.trySend(response).isFailure) {
            response.close()
        }
    }
}
