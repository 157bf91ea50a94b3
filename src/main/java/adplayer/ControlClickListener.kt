/*
 * Turns clicks on player controls into calls on the owning AdPlayerView, chosen by the integer
 * action code given at construction. Code 4 opens a fixed web page through an ACTION_VIEW intent,
 * and any code outside 0–4 goes to the more handler.
 */
package adplayer

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat

class ControlClickListener(private val owner: AdPlayerView, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.onCloseClick()
            }
            1 -> {
                owner.onReplayClick()
            }
            2 -> {
                owner.onSkipClick()
            }
            3 -> {
                // Flipped first, so the new value picks show or hide.
                owner.enabled = !owner.enabled
                if (owner.enabled)
                    owner.showControls()
                else
                    owner.hideControls()
            }
            4 -> {
                ContextCompat.startActivity(
                    owner.context,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://cnp-file.covi.co.kr/info/privacy.html")
                    ),
                    null
                )
            }
            else -> {
                owner.onMoreClick()
            }
        }
    }
}
