/*
 * OkHttp callback for an impression request that ignores failures and, on a response, logs the
 * playback position captured at construction before closing the response.
 */
package adplayer

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ImpressionCallback(private val owner: AdPlayerView, private val currentPosition: Long) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        if (owner.showNetworkLog)
            Log.d("CoviAdPlayerView", "로그 전송 event = imp, positionMS = $currentPosition")
        response.close()
    }
}
