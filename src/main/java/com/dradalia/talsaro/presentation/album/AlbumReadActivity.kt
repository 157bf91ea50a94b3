/*
 * Runs the album read screen as a view pager that holds one AlbumReadFragment, supplied through a
 * lazily built ReadViewPagerAdapter2. It gives the pager base class its activity-scoped
 * AlbumReadViewModel and adapter. It sends one result from the edit screen back to its own caller.
 * onCreate sets GA_MENU_NAME before the base setup runs, then binds the view model to the pager
 * layout only when that setup has not finished the activity.
 */
package com.dradalia.talsaro.presentation.album

import app.databinding.ReadViewPagerBinding
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2

class AlbumReadActivity : AlbumReadActivityBase() {

    companion object {
        const val REQUEST_MODIFY_COMMENT = 1
        const val REQUEST_MODIFY_ARTICLE = 0
    }

    override fun getTrackScreenName(): String = "앨범_내용"

    /**
     * Stored in this activity's ViewModelStore, so the fragment's activityViewModels lookup of the
     * same class gets this instance.
     */
    private val albumReadViewModel: AlbumReadViewModel by viewModels()

    override val viewModel: BaseViewModel get() {
        return albumReadViewModel
    }

    /**
     * Building the adapter also stores the page in fragment, so fragment stays unset until
     * pagerAdapter is first read.
     */
    private val readPagerAdapter: ReadViewPagerAdapter2 by lazy {
        AlbumReadFragment().let { page ->
            fragment = page
            ReadViewPagerAdapter2(this, page)
        }
    }

    override val pagerAdapter: ReadViewPagerAdapter2 get() {
        return readPagerAdapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only REQUEST_MODIFY_ARTICLE paired with result 302 acts here; every other request or
        // result code is left to the superclass call above.
        when (requestCode) {
            REQUEST_MODIFY_ARTICLE -> {
                when (resultCode) {
                    // Pass result 302 from the edit screen back and close this screen
                    302 -> {
                        setResult(resultCode, intent)
                        finish()
                    }
                }
            }
        }
    }

    override val archiveListClass: Class<*>? = AlbumArchiveListActivity::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // sets up.
        GA_MENU_NAME = "albumDetail"
        super.onCreate(savedInstanceState)

        // The base onCreate can finish the activity, and in that case the binding is left alone.
        if (isFinishing) {
            return
        }

        (binding as ReadViewPagerBinding).viewModel = albumReadViewModel

    }
}
