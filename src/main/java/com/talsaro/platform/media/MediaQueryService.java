package com.talsaro.platform.media;

import android.os.CancellationSignal;

import com.talsaro.platform.model.ContentQuery;
import com.talsaro.platform.model.PickerDir;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

/**
 * Queries media directories and items for the picker, reporting results through callbacks rather
 * than return values.
 */
public interface MediaQueryService {

    PickerDir getAllViewDirectory(final ContentQuery contentQuery, final String driveType);

    /**
     * Directory lists arrive through onDirectoryEvent, possibly more than once, and
     * loadingListener signals loading progress.
     */
    Object getDirectoryList(
            final int playType,
            final ContentQuery contentQuery,
            final Function2<? super List<? extends PickerDir>, ? super Continuation<? super Unit>, ?> onDirectoryEvent,
            final Function1<? super Continuation<? super Unit>, ?> loadingListener,
            final Continuation<? super Unit> $completion);

    /**
     * Pages items of one bucket by offset and limit; the Boolean passed to onMediaItemEvent
     * accompanies each batch, and signal lets the query be cancelled.
     */
    Object getMediaList(
            final long bucketId,
            final ContentQuery contentQuery,
            final int offset,
            final int limit,
            final CancellationSignal signal,
            final Function3<? super List<MediaItem>, ? super Boolean, ? super Continuation<? super Unit>, ?> onMediaItemEvent,
            final Continuation<? super Unit> $completion);

}
