package maindata

import android.content.Intent
import kotlinx.coroutines.flow.Flow

/**
 * What the main screen tells the fragment it shows: its data or partner list changed, a result
 * came back, the back key was pressed (the flow's true means the fragment took it).
 */
interface MainDataAdapter {

    fun notifyMainDataChanged()

    fun notifyPartnerListChanged()

    fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    suspend fun onMainBackPressed(): Flow<Boolean>

    fun scrollToTop() {}

    fun showMainMenuTutorial() {}
}
