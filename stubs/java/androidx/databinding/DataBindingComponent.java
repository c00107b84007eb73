// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the component handed through inflation to each binding.
package androidx.databinding;

/**
 * Carries the instance binding adapters of a build. The app's layouts use only static adapters,
 * so the component has no members and the bindings receive null.
 */
public interface DataBindingComponent {
}
