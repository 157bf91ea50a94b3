/*
 * No-argument callback that asks AttdDetailTagChildViewModel to finish with the value -1 and then
 * returns Unit.
 */
package com.dradalia.talsaro.autoattd.tag.child;

public final class FinishActivityCallback implements kotlin.jvm.functions.Function0 {
    public final AttdDetailTagChildViewModel viewModel;

    @Override
    public final Object invoke() {
        viewModel.finish(Integer.valueOf(-1));
        return kotlin.Unit.INSTANCE;
    }

    public FinishActivityCallback(AttdDetailTagChildViewModel tagViewModel) {
        this.viewModel = tagViewModel;
    }
}
