/*
 * Builds an intent that opens AdSchemeActivity from a scheme URI. It copies the ad_id, link and
 * cr_id query parameters as string extras, and absent ones are put as null.
 */
package ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.ads.AdSchemeActivity

class AdSchemeIntentFactory {
    fun makeIntent(context: Context, uri: Uri): Intent {
        val intent = Intent(context, AdSchemeActivity::class.java)
        intent.putExtra("ad_id", uri.getQueryParameter("ad_id"))
        intent.putExtra("link", uri.getQueryParameter("link"))
        intent.putExtra("cr_id", uri.getQueryParameter("cr_id"))
        return intent
    }

}
