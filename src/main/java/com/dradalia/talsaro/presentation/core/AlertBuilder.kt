/*
 * Collects every setting for a GoodbyeTeacherDialog as constructor parameters. Unset parameters
 * default to an empty string, -1, null or a no-op click lambda. build() hands the builder to
 * AlertDialogHolder, which reads these internal fields once.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context

class AlertBuilder(internal val context: Context,
                   internal val theme: Int = -1,
                   internal val header: String = "",
                   internal val headerDate: String = "",
                   internal val message: String = "",
                   internal val imageUrl: String = "",
                   internal val imageRes: Int = -1,
                   internal val profileThumb: String? = null,
                   internal val bottomDesc: String = "",
                   internal val confirm: String = "",
                   internal val cancel: String = "",
                   internal val inflateResourceId: Int = -1,
                   internal val onPositiveClick: (GoodbyeTeacherDialog) -> Unit = {},
                   internal val onNegativeClick: (GoodbyeTeacherDialog) -> Unit = {}
) {

    // Each call creates a new holder and so a new dialog. The theme is passed again as its own
    // argument.
    fun build() = AlertDialogHolder(this, theme)
}
