/*
 * Gathers several zero-argument callbacks of the post-writing flow into one Function0. kind
 * chooses the behaviour, and target is cast to a different type in each branch. Kinds 0 and 1
 * delegate to helpers of the upload coroutine, kind 2 clears the uploading flag, and kind 3
 * reports whether the draft has any text. Any other kind reads the category list from the
 * navigation route. Whoever builds an instance must pair each kind with the matching target type,
 * or the cast throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.SavedStateHandleKt;
import com.dradalia.talsaro.presentation.community.navigation.PostWrite;

import community.model.CommunityCategoryModel;
import community.model.CommunityPostWriteResultModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class PostWriteSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PostWriteSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind and target type must match: 0 expects a String, 1 a CommunityPostWriteResultModel,
        // 2 a PostWriteUiState, 3 the view model, and anything else a SavedStateHandle.
        switch (this.kind) {
            case 0:
                return CommunityPostWriteViewModel$uploadPost$1$1$2.invokeSuspend$lambda$3$lambda$2$lambda$1$lambda$0((String) this.target);
            case 1:
                return CommunityPostWriteViewModel$uploadPost$1$1$2.invokeSuspend$lambda$5$lambda$4((CommunityPostWriteResultModel) this.target);
            // Writes false to the uploading flag and returns Unit, so the caller gets no value
            // back.
            case 2:
                ((PostWriteUiState) this.target).isUploading().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // The title and contents are read from the view state at call time, so the result
                // reflects the current draft, not the draft when this object was built. For
                // example, an empty title with contents "hi" gives true.
                CommunityPostWriteViewModel communityPostWriteViewModel = (CommunityPostWriteViewModel) this.target;
                CommunityPostWriteUiModel postModel = ((PostWriteUiState) communityPostWriteViewModel.getViewState()).getPostModel();
                // true when a title or contents have been entered
                return new PostEditedState(((CharSequence) postModel.getTitle().getValue()).length() > 0
                        || ((CharSequence) postModel.getContents().getValue()).length() > 0);
            default:
                // Decodes the category list carried by the route; an empty list if it cannot be read
                SavedStateHandle savedStateHandle = (SavedStateHandle) this.target;
                try {
                    Json json = Json.Default;
                    // Rebuilds the PostWrite route object from the saved state with no extra type
                    // mappings and takes its categoryList string.
                    String categoryList = ((PostWrite) SavedStateHandleKt.internalToRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(PostWrite.class), MapsKt.emptyMap())).getCategoryList();
                    json.getSerializersModule();
                    // Decodes that string as a JSON array of CommunityCategoryModel; for example
                    // "[]" yields an empty list.
                    return (List) json.decodeFromString(new ArrayListSerializer(CommunityCategoryModel.Companion.serializer()), categoryList);
                } catch (SerializationException unused) {
                    // Malformed or mismatched JSON ends up here, so the caller gets no categories
                    // instead of a crash. Exceptions of other types still propagate.
                    return CollectionsKt.emptyList();
                }
        }
    }
}
