package unnamed

import androidx.media3.ui.PlayerView
import io.adrop.ads.AdropInternal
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
            player.release()
        }
    }

    @JvmStatic
    fun releaseAsync(txId: String) {
        // Release runs on the SDK's main-thread executor, not on the calling thread.
        AdropInternal.getInstance().uiThreadExecutor.execute { releasePlayer(txId) }
    }
}
