/*
 * Sends taps and long presses on album list rows to AlbumListActivity.openAlbumRead. The row's
 * data is found through two tags: the RecyclerView's tag must hold a ConstraintLayout, and that
 * layout's own tag must hold the AlbumModel. The view and position arguments are not used.
 */
package com.dradalia.talsaro.presentation.album;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.model.album.AlbumModel;
import com.dradalia.talsaro.widget.recyclerview.OnItemClickListener;

// 앨범 목록 항목 클릭 시 이벤트 리스너 구현
public final class AlbumListItemClickListener implements OnItemClickListener {

    public final AlbumListActivity activity;

    public AlbumListItemClickListener(AlbumListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View v, int position) {
        // Any missing or wrongly typed link in the tag chain ends the call silently.
        if (recyclerView == null) return;
        Object recyclerViewTag = recyclerView.getTag();
        ConstraintLayout constraintLayout;
        constraintLayout = recyclerViewTag instanceof ConstraintLayout ? (ConstraintLayout) recyclerViewTag : null;
        if (constraintLayout == null) return;  // null 체크
        Object layoutTag = constraintLayout.getTag();
        AlbumModel item = null;
        if (layoutTag instanceof AlbumModel) {
            item = (AlbumModel) layoutTag;
        }
        if (item == null) return;  // null 체크

        // Items whose isShimmer() is true are skipped, so tapping those rows does nothing.
        if (!item.isShimmer()) {
            activity.openAlbumRead(item, false);
        }



    }

    // 앨범 목록 아이템 롱 클릭 시 호출되는 함수입니다.
    @Override
    public void onItemLongClick(RecyclerView recyclerView, View v, int position, MotionEvent event) {
        if (recyclerView == null) return;
        Object recyclerViewTag = recyclerView.getTag();
        ConstraintLayout constraintLayout;
        constraintLayout = recyclerViewTag instanceof ConstraintLayout ? (ConstraintLayout) recyclerViewTag : null;
        if (constraintLayout == null) return;  // null 체크
        Object layoutTag = constraintLayout.getTag();
        AlbumModel item = null;
        if (layoutTag instanceof AlbumModel) {
            item = (AlbumModel) layoutTag;
        }
        if (item == null) return;  // null 체크

        // A long press opens the album exactly as a tap does, with the same false flag, and the
        // MotionEvent is ignored.
        if (!item.isShimmer()) {
            activity.openAlbumRead(item, false);
        }
    }

}
