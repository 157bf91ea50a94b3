/*
 * Watches scroll changes on the main screens and reacts according to the screen that the index
 * selects. Index 0 treats the binding as the home screen and retires the shopping-box scroll hint
 * once the carousel is mostly in view. Any other index treats it as the photo mall and passes the
 * top rotation view's visibility to MainBaseFragmentCallback case 1, which pauses or resumes its
 * auto scroll.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.talsaro.common.ext.checkVisiblePercent
import app.databinding.FragmentMainHomeBinding
import app.databinding.FragmentPhotomallBinding

class MainBaseScrollListener(
    private val binding: ViewBinding,
    private val fragment: MainBaseFragment,
    index: Int
) : View.OnScrollChangeListener {
    private val index: Int = index

    /**
     * 스크롤 시 뷰의 노출 상태를 확인하기 위한 리스너
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (index) {
            0 -> {
                val mainHomeFragmentBinding = binding as FragmentMainHomeBinding

                // [1단계] 가시성: "화면에 보이나?" (VISIBLE)
                if (mainHomeFragmentBinding.lottieShoppingBoxInducingScrollingView.isVisible) {
                    val mainHomeFragment = fragment as MainHomeFragment
                    // [2단계] 캐러셀 노출 여부 확인
                    if (mainHomeFragment.isCarouselMostlyVisible()) {
                        // [3단계] 실행: 숨김
                        mainHomeFragment.binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE

                        // 노출 여부 설정값 변경
                        mainHomeFragment.appPreference.setHasToShowShoppingBoxScrollView(false)
                    }
                }
            }

            else -> {
                val binding = binding as FragmentPhotomallBinding
                with(binding.infiniteRotationViewTop) {
                    // This runs on every scroll event, so each event builds a new callback; case 1
                    // ignores the third value passed along.
                    checkVisiblePercent(
                        parent = parent,
                        callback = { isShown, percent, rect ->
                            MainBaseFragmentCallback(this, fragment as MainPhotoMallFragment, 1)(isShown, percent, rect)
                        }
                    )
                }
            }
        }
    }
}
