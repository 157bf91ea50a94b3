// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build step
// writes into every app (not the real generated class): merges the app's own mapper,
// com.dradalia.talsaro.DataBinderMapperImpl, which the tree already holds.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dradalia.talsaro.DataBinderMapperImpl");
    }
}
