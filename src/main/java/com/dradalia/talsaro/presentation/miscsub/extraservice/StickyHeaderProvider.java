package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderProvider {

    /**
     * 현재 아이템의 섹션 헤더 layout을 제공하는 콜백
     */
    View getHeaderLayoutView(RecyclerView parent, int itemPosition);

    /**
     * 섹션 헤더 그림자 뷰의 리소스 ID를 반환하는 함수
     */
    int getHeaderShadowViewResId();

    /**
     * 현재 아이템이 섹션 아이템일 경우 true를 반환하도록 하는 함수
     */
    boolean isSection(int itemPosition);

}
