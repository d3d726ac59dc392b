// Stand-in for the data-binding runtime (androidx.databinding), which the registry does not serve as a jar:
// the component that binding adapters would come from; the app's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}
