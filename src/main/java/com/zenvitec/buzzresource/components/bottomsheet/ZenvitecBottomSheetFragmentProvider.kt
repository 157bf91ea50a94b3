/*
 * Supplies the fragment a bottom sheet shows, given a context and its intent extras.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

interface ZenvitecBottomSheetFragmentProvider {
    fun getFragment(context: Context, extras: Bundle?) : Fragment
}
