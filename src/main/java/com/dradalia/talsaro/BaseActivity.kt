package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

/**
 * The older screens' plain activity base (TemplateAppCompatActivity's members); each screen sets
 * its own content view.
 */
open class BaseActivity : TemplateAppCompatActivity()
