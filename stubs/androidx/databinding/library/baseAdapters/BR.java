// Stand-in for androidx.databinding.library.baseAdapters.BR of the data-binding adapters library
// (not the real library): the library's binding-variable ids; only _all is used.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
