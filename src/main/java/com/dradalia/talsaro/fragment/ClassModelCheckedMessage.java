/*
 * Returns, on invoke, a text that reports the wrapped ClassModel's isChecked value. The check
 * state is read when invoke runs, not when this object is built, so a later change to the model
 * shows up in the text.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.model.classes.ClassModel;

import kotlin.jvm.functions.Function0;

public final class ClassModelCheckedMessage implements Function0 {

    public final int kind;
    public final ClassModel classModel;

    public ClassModelCheckedMessage(ClassModel classModel, int i) {
        this.kind = i;
        this.classModel = classModel;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "classModel.isChecked() = " + this.classModel.isChecked();
            default:
                return "classModel.isChecked() = " + this.classModel.isChecked();
        }
    }
}
