/*
 * Lists the user's favorite programs and lets them open one to browse its materials, passing the
 * picked material back to whoever started this screen. onCreate builds the toolbar, shows a
 * first-run guide overlay, and attaches the adapter. It then turns parent accounts away and copies
 * the repository's favorites into favoriteItems and the adapter. The edit menu opens the favorite
 * settings through settingsLauncher. Tapping a row opens the material list through
 * materialListLauncher, and that screen's OK result is repackaged and returned from here before
 * this activity finishes.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.repository.FavoriteProgramStoreImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.FavoriteProgramList
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.EduProgFavoriteListBinding
import javax.inject.Inject
import board.cache.AppPreference
import app.prefs.UserPrefStore

/**
 * Handles clicks on the guide overlay itself and serves as the list's item click listener.
 */
class ASProgramFavoriteListActivity : ASProgramFavoriteListActivityBase(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    companion object

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var favoriteProgramRepository: FavoriteProgramList

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    lateinit var binding: EduProgFavoriteListBinding
    /**
     * Holds the favorites shown in the list and is cleared before each load, so reloading never
     * duplicates rows.
     */
    val favoriteItems = ArrayList<FavoriteProgramModel>()
    val adapter: FavoriteProgramAdapter = FavoriteProgramAdapter(this@ASProgramFavoriteListActivity)


    /**
     * Both launchers are registered as property initializers, so they are in place before the
     * activity starts, as AndroidX requires.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0)
    )

    /**
     * Only results from the material list reach onMaterialListResult.
     */
    val materialListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onMaterialListResult(result) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EduProgFavoriteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(StringResourceIds.select_programs_favorites),
            ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background1, DrawableResourceIds.btn_title_close_xml
        )

        // The guide is shown once. When the stored flag is false, the overlay appears and the flag
        // is set true, so later launches skip it.
        if ((appPreference as UserPrefStore).isTipsASProgSettings()) {
            binding.layoutGuide.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.layoutGuide.setOnClickListener(this)
            (appPreference as UserPrefStore).setTipsASProgSettings(true)
        }

        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = this

        // Parent accounts get a bad-access toast and the screen closes before any favorites are
        // loaded.
        if ((roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
            showAlertToast(StringResourceIds.bad_access)
            finish()
            return
        }

        favoriteItems.clear()
        favoriteItems.addAll((favoriteProgramRepository as FavoriteProgramStoreImpl).getList())
        // An empty favorites list leaves the adapter untouched and only shows the no-results
        // toast.
        if (favoriteItems.isNotEmpty()) {
            adapter.setItems(favoriteItems)
            adapter.notifyDataSetChanged()
        } else {
            showAlertToast(StringResourceIds.no_search_results)
        }
    }

    override fun onBackPressed() {
        // While the guide overlay is visible, the first back press only hides it, and a second
        // press performs the normal back.
        if (binding.layoutGuide.visibility == View.VISIBLE) {
            binding.layoutGuide.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress indicator is showing.
        if (isFinishing || isProgressShowing()) {
            return
        }

        when (v) {
            binding.layoutGuide -> {
                binding.layoutGuide.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.menu_as_program_favorite_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(ViewIds.menu_edit);
        // Whenever the menu is prepared, the edit item is forced visible, and the null check
        // covers a menu that lacks it.
        item?.let {
            item.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {

        when (item.itemId) {
            ViewIds.menu_edit -> {
                val intent = Intent(this@ASProgramFavoriteListActivity, ASProgramFavoriteSettingActivity::class.java)
                // The settings screen is told it may be left with back.
                intent.putExtra("isAllowBack", true)
                settingsLauncher.launch(intent)
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Rows whose id is 0 or less open nothing. For example, an id of 5 is sent as the Long 5L
        // under "programId", with course_name carried as "category".
        val item = adapter.getItem(position) as FavoriteProgramModel?
        item?.let {
            if (item.id > 0) {
                val intent = Intent(this@ASProgramFavoriteListActivity, ASMaterialListActivity::class.java)
                intent.putExtra("programId", item.id.toLong())
                intent.putExtra("category", item.course_name)
                intent.putExtra("vendor_name", item.vendor_name)
                intent.putExtra("name", item.name)
                materialListLauncher.launch(intent)
            }
        }
    }

    private fun onMaterialListResult(result: ActivityResult) {
        // A cancelled result, or an OK result with no data, leaves this screen open with nothing
        // forwarded.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                val resultIntent = Intent() // result holder... setResult로 부모 액티비티에게 넘긴다.

                val mappingKey = data.getStringExtra(IntentExtraIds.MAPPING_KEY)
                // When a mapping key is present, only that key is forwarded and the four text
                // fields are skipped. Otherwise the pronunciation, meaning, keyword and examples
                // are copied, and any of them may be null.
                if (mappingKey != null) {
                    resultIntent.putExtra(IntentExtraIds.MAPPING_KEY, mappingKey)
                } else {
                    resultIntent.putExtra(IntentExtraIds.PRONOUNCE, data.getStringExtra(IntentExtraIds.PRONOUNCE))
                    resultIntent.putExtra(IntentExtraIds.MEANING, data.getStringExtra(IntentExtraIds.MEANING))
                    resultIntent.putExtra(IntentExtraIds.KEYWORD, data.getStringExtra(IntentExtraIds.KEYWORD))
                    resultIntent.putExtra(IntentExtraIds.EXAMPLES, data.getStringExtra(IntentExtraIds.EXAMPLES))
                }
                // Each boolean flag defaults to false when the child result lacks it, so the
                // caller always receives an explicit value.
                resultIntent.putExtra(
                    IntentExtraIds.APPLY_KEYWORD, data.getBooleanExtra(IntentExtraIds.APPLY_KEYWORD, false)
                )
                resultIntent.putExtra(
                    IntentExtraIds.APPLY_EXAMPLE, data.getBooleanExtra(IntentExtraIds.APPLY_EXAMPLE, false)
                )
                resultIntent.putExtra(IntentExtraIds.IS_NEW_IMAGE, data.getBooleanExtra(IntentExtraIds.IS_NEW_IMAGE, false))
                resultIntent.putExtra(IntentExtraIds.UNSPLASH_URL, data.getStringExtra(IntentExtraIds.UNSPLASH_URL))
                // The picked material, which the report write screen reads from this result.
                resultIntent.putExtra("jsonMaterialModel", data.getStringExtra("jsonMaterialModel"))

                // The activity finishes right after setting the result, so a material picked
                // deeper in the flow passes through this list to its caller in one step.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
