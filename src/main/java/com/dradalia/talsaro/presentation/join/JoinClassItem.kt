/*
 * One row of the join class list. The view type picks the layout, and data holds the class, or
 * null.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.classes.ClassModel

data class JoinClassItem(val viewType: JoinClassItemViewType, var data: ClassModel?)
