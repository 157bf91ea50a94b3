package com.dradalia.talsaro.autoattd.reader;

import com.talsaro.data.model.attendance.electronic.Reader;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each emitted reader list into UI events and marks the cache clean.
 */
public final class ReaderListCollector implements FlowCollector {
    public final AttdManReaderViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(List<? extends Reader> list, Continuation<? super Unit> $completion) {
        // A null list counts as empty, but it does not expand the sheet or clear the dirty flag.
        if (list == null) {
            this.viewModel.fireEvent(ReaderEmptyListEvent.INSTANCE);
        } else {
            if (!((Collection) list).isEmpty()) {
                this.viewModel.fireEvent(new ReaderListUpdateEvent(list));
                // The update is sent before the refresh, so the list is filled before the sheet
                // collapses.
                this.viewModel.fireEvent(ReaderRefreshEvent.INSTANCE);
            } else {
                this.viewModel.fireEvent(ReaderEmptyListEvent.INSTANCE);
                // An empty list expands the sheet, unlike the null case.
                this.viewModel.fireEvent(ReaderExpandEvent.INSTANCE);
            }
            // The cache is marked clean only for non-null lists, both empty and non-empty.
            this.viewModel.getAttdSettingUseCase().setCacheIsDirty(false);
        }
        return Unit.INSTANCE;
    }

    public ReaderListCollector(AttdManReaderViewModel attdManReaderViewModel) {
        this.viewModel = attdManReaderViewModel;
    }
}
