// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (not the real
// library, which the registry does not serve). The real interface is generated per app with a getter
// for each binding-adapter class; the app's bindings call none, so it has no members here.
package androidx.databinding;

public interface DataBindingComponent {
}
