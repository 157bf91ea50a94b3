package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

/**
 * The older screens' activity base: TemplateAppCompatActivity's toolbar, progress, toast,
 * analytics and login check; each screen inflates and sets its own content view.
 */
open class BaseActivity2 : TemplateAppCompatActivity()
