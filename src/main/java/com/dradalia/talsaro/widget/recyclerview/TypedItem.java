/*
 * Pairs an int type tag with an optional payload. The type is fixed at construction, while the
 * public object field may be left null or replaced later.
 */
package com.dradalia.talsaro.widget.recyclerview;

public final class TypedItem {
    public final int type;
    public Object object;

    public TypedItem(int type) {
        this.type = type;
    }

    public Object getObject() {
        return this.object;
    }

    public int getType() {
        return this.type;
    }
    public TypedItem(int type, Object object) {
        this(type);
        this.object = object;
    }
}
