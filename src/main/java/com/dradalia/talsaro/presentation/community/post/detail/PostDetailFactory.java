/*
 * Builds navigation side effects for the post detail screen from an incoming PostDetailSideEffect
 * and the view model's current state. The work is deferred until invoke is called. Kind 0 turns an
 * OnMovePhotoDetail2 picture list into ImageInfo items. Kind 1, set by the two-argument
 * constructor, takes a snapshot of the shown post for OnMoveToHomeScreen. Any other kind converts
 * an OnMoveModify2 into an OnMoveModify. The event must be the subtype its kind expects, or the
 * cast throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel;
import com.dradalia.talsaro.presentation.community.navigation.ContentsType;

import community.model.CommunityCategoryModel;
import community.model.CommunityPictureModel;
import community.model.CommunityPostDetailModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PostDetailFactory implements Function0 {
    public final int kind;
    public final PostDetailSideEffect event;
    public final CommunityPostDetailViewModel viewModel;

    public PostDetailFactory(PostDetailSideEffect postDetailSideEffect, CommunityPostDetailViewModel postDetailViewModel, int i) {
        this.kind = i;
        this.event = postDetailSideEffect;
        this.viewModel = postDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The position is passed through unchanged; only the picture list is converted.
                int position = ((OnMovePhotoDetail2) this.event).getPosition();
                List<CommunityPictureModel> imageList = ((OnMovePhotoDetail2) this.event).getImageList();
                Iterable<CommunityPictureModel> pictureList = imageList;
                // Presizes the list to the source size, or to 10 when the Iterable is not a
                // Collection.
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(pictureList, 10);
                ArrayList imageInfos2 = new ArrayList<>(collectionSizeOrDefault);
                int picOrder = 0;
                for (CommunityPictureModel picture : pictureList) {
                    int nextOrder = picOrder + 1;
                    // picOrder can go negative only after int overflow, once there are more than
                    // Integer.MAX_VALUE items; throwIndexOverflow then throws ArithmeticException.
                    if (picOrder < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.original = picture.getOriginal();
                    // access_key is the zero-based position as text: three pictures get "0", "1"
                    // and "2". Only original is copied from each picture.
                    imageInfo.access_key = String.valueOf(picOrder);
                    imageInfos2.add(imageInfo);
                    picOrder = nextOrder;
                }
                // Copies into a fresh ArrayList with the same elements in the same order.
                ArrayList imageInfoList = CollectionsKt.toCollection(imageInfos2, new ArrayList<>());
                return new OnMovePhotoDetail(position, imageInfoList);
            }
            case 1: {
                CommunityPostDetailViewModel viewModel = this.viewModel;
                CommunityPostItemChangeModel changeModel;
                // After a post-detail load error, no change model is built, and the home screen
                // receives null together with the category id.
                if (viewModel.getViewState().isError().getValue()
                        == CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR) {
                    changeModel = null;
                } else {
                    String title = viewModel.getViewState().getShowTitle().getValue();
                    String body = viewModel.getViewState().getShowBody().getValue();
                    CommunityPictureModel firstPicture = (CommunityPictureModel) CollectionsKt.firstOrNull((List) viewModel.getViewState()
                            .getShowPictureList().getValue());
                    String original;
                    // With no pictures, or with a first picture that has no original, the
                    // thumbnail falls back to an empty string.
                    if (firstPicture == null || (original = firstPicture.getOriginal()) == null) {
                        original = "";
                    }
                    List pictures = (List) viewModel.getViewState().getShowPictureList().getValue();
                    // The count is the size of the shown picture list, read again from the same
                    // state.
                    int pictureCount = ((List) viewModel.getViewState().getShowPictureList().getValue()).size();
                    int likes = viewModel.getViewState().getShowPostDetailInfo().getValue().getLikes();
                    boolean like = viewModel.getViewState().getShowPostDetailInfo().getValue().isLike();
                    int views = viewModel.getViewState().getShowPostDetailInfo().getValue().getViews();
                    int commentCount = ((Number) viewModel.getViewState().getShowCommentCount().getValue()).intValue();
                    boolean delete = ((OnMoveToHomeScreen2) this.event).isDelete();
                    // The arguments run: post id, title, body, first original, pictures, count,
                    // likes, like flag, comment count, views, then the constant true and the
                    // event's delete flag. Comment count comes before views here, although views
                    // is read first above.
                    changeModel = new CommunityPostItemChangeModel(viewModel.getPostId(), title, body, original, pictures,
                            Integer.valueOf(pictureCount), Integer.valueOf(likes), like, Integer.valueOf(commentCount),
                            Integer.valueOf(views), true, delete);
                }
                // Read in both branches, so the update category id also reaches the home screen
                // after a load error.
                Long updateCategoryId = viewModel.getUpdateCategoryId();
                return new OnMoveToHomeScreen(changeModel, updateCategoryId);
            }
            default: {
                ContentsType type = ((OnMoveModify2) this.event).getType();
                CommunityPostDetailModel edit = this.viewModel.getPostDetail();
                CommunityCategoryModel category;
                Long categoryId;
                // Without loaded post detail, or without a category on it, categoryId stays null.
                if (edit != null && (category = edit.getCategory()) != null) {
                    categoryId = category.getId();
                } else {
                    categoryId = null;
                }
                // Pictures are sent only when the type is ContentsType.Post; any other type gets
                // an empty list. The contents id, title and contents come from the event, while
                // the post id, category id and pictures come from the view model.
                return new OnMoveModify(type, categoryId, this.viewModel.getPostId(), ((OnMoveModify2) this.event).getContentsId(), ((OnMoveModify2) this.event).getTitle(), ((OnMoveModify2) this.event).getContents(), ((OnMoveModify2) this.event).getType() == ContentsType.Post ? (List) this.viewModel.getViewState().getShowPictureList().getValue() : CollectionsKt.emptyList());
            }
        }
    }

    /**
     * Fixes kind 1; the argument order is view model then event, the reverse of the three-argument
     * constructor.
     */
    public PostDetailFactory(CommunityPostDetailViewModel postDetailViewModel, PostDetailSideEffect postDetailSideEffect) {
        this.kind = 1;
        this.viewModel = postDetailViewModel;
        this.event = postDetailSideEffect;
    }
}
