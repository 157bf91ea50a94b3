package com.dradalia.talsaro.ads.custom

import android.content.Context
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ResourceIds2

/**
 * 로딩 다이얼로그를 생성하기 쉽게 빌드해주는 빌더
 */
class BenefitLoadingDialogBuilder {
    /**
     * Must be set through with() before build(), or build() throws.
     */
    private var context: Context? = null
    private var title: String? = null
    private var spanTargetTitle: String? = null
    /**
     * Default span colour, used unless spanColor() is called.
     */
    private var spanColor: Int = ViewUtils.getColor(ResourceIds2.b600)
    /**
     * Dim is on unless useDim(false) is called.
     */
    private var useDim: Boolean = true

    /**
     * 호출을 하는 context 를 지정
     */
    fun with(context: Context): BenefitLoadingDialogBuilder {
        this.context = context
        return this
    }

    /**
     * 다이얼로그에 표시할 타이틀 문구를 지정
     */
    fun loadingTitle(title: String): BenefitLoadingDialogBuilder {
        this.title = title
        return this
    }

    /**
     * 색을 적용할 문구를 지정
     */
    fun spanTargetTitle(spanTargetTitle: String): BenefitLoadingDialogBuilder {
        this.spanTargetTitle = spanTargetTitle
        return this
    }

    /**
     * 색 적용할 문구의 색을 변경
     */
    fun spanColor(color: Int): BenefitLoadingDialogBuilder {
        this.spanColor = color
        return this
    }

    /**
     * 다이얼로그의 dim 적용 여부 를 지정
     */
    fun useDim(enabled: Boolean): BenefitLoadingDialogBuilder {
        this.useDim = enabled
        return this
    }

    /**
     * 다이얼로그 생성
     */
    fun build() = BenefitLoadingDialog(context = context ?: throw Exception("context is null. call with(context) function before build()"),
        title = title,
        highlight = spanTargetTitle,
        highlightColor = spanColor,
        isModal = useDim,
    )
}
