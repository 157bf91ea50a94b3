package unnamed

import androidx.media3.exoplayer.Q_2
import androidx.media3.ui.PlayerView
import io.adrop.ads.a_2
import java.util.WeakHashMap

object PlayerViewRegistry {
    // Player views keyed by transaction id; entries are registered elsewhere
    @JvmField
    val views = WeakHashMap<String, PlayerView>()

    @JvmStatic
    fun releasePlayer(txId: String) {
        // Removing the entry first means a second release for the same id finds nothing and does
        // nothing.
        val view = views.remove(txId)
        val player = view?.player
        if (player != null) {
            (player as Q_2).release()
        }
    }

    @JvmStatic
    fun releaseAsync(txId: String) {
        // Release runs on the executor from a_2, not on the calling thread.
        a_2.h.a().e().execute { releasePlayer(txId) }
    }
}
