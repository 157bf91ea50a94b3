package com.zenvitec.booster.internal.library.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.databinding.BstActivityErrorBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent

/**
 * A screen with a titled toolbar over an error message, shown when a booster screen cannot open.
 */
internal class ErrorActivity : AppCompatActivity() {
    private lateinit var binding: BstActivityErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setToolbarComponent(ToolbarComponent(intent.getStringExtra(EXTRA_TITLE).orEmpty(), null))
        binding.toolbar.setIconOnClickListener { finish() }
        binding.errorView.message = intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        fun startActivity(activity: Activity, title: String, message: String) {
            activity.startActivity(
                Intent(activity, ErrorActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_MESSAGE, message)
            )
        }
    }
}
