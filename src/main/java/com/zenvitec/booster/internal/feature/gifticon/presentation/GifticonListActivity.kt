/*
 * Hosts the gifticon list screen. onCreate sets up a toolbar whose icon finishes the Activity,
 * then places a GifticonListFragment in the container.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityGifticonListBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

class GifticonListActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityGifticonListBinding

    override val buzzBoosterActivityTag = BuzzBoosterActivityTag.GIFTICON_LIST

    override val buzzBoosterPage = Page.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.bst_gifticon_title)
        binding.toolbar.setIconOnClickListener { finish() }

        // After the Activity is recreated, the fragment manager restores the fragment under this
        // tag, so that instance is reused and no second one is created.
        val fragment =
            supportFragmentManager.findFragmentByTag("GifticonListFragment")
                ?: GifticonListFragment()

        // The same tag must be used here so the lookup above finds the fragment the next time.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.containerView, fragment, "GifticonListFragment")
            .commit()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }

        /**
         * Lets callers get the intent without starting it; startActivity above uses it unchanged.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context) = Intent(context, GifticonListActivity::class.java)
    }
}
