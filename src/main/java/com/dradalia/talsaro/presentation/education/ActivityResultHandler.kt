package com.dradalia.talsaro.presentation.education

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.repository.FavoriteProgramStoreImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

/**
 * flag picks the screen whose result is handled. The casts below throw if the host activity is not
 * the expected type.
 */
class ActivityResultHandler(
    private val fragment: TemplateAppCompatActivity,
    private val flag: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (flag) {
            0 -> {
                // Favorites were saved: reload them from the repository
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val saved = StringResourceIds.saved
                    val activity = fragment as ASProgramFavoriteListActivity

                    activity.showToast(saved, 1)
                    // The list is cleared first, so the reload replaces the old entries instead of
                    // adding to them.
                    activity.favoriteItems.clear()
                    val favoriteItems = activity.favoriteItems
                    favoriteItems.addAll((activity.favoriteProgramRepository as FavoriteProgramStoreImpl).getList())
                    if (!favoriteItems.isEmpty()) {
                        val adapter = activity.adapter
                        adapter.setItems(favoriteItems)
                        adapter.notifyDataSetChanged()
                    } else {
                        // An empty repository also clears the adapter's old items and shows a
                        // toast.
                        activity.adapter.setItems(favoriteItems)
                        activity.showAlertToast(StringResourceIds.no_search_results)
                    }
                }
            }
            1 -> {
                // Pass the result on to the caller
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    val activity = fragment as ASProgramFavoriteListActivity

                    // The returned intent is forwarded unchanged, and this screen closes.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            else -> {
                // Apply the keyword chosen on the search screen
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val targetAppCompatActivity = fragment as ASMaterialListActivity
                    val searchKeyword = targetAppCompatActivity
                        .getSearchText()
                    val intent = activityResult.data
                    val keyword = intent?.getStringExtra("keyword")

                    // Only a changed keyword is applied, which avoids a second search. A null
                    // keyword differs from any current text.
                    if (searchKeyword != keyword) {
                        targetAppCompatActivity.setSearchKeyword(keyword)
                    }
                }
            }
        }

    }

}
