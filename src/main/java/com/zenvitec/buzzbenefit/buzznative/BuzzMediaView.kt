/*
 * Subclasses BuzzMediaViewInternal without changes so it can be used from this package;
 * @JvmOverloads generates the one-, two- and three-argument View constructors.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal

class BuzzMediaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BuzzMediaViewInternal(context, attributeSet, defStyleAttr)
