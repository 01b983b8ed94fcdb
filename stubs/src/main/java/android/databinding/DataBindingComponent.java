// Stand-in for android.databinding.DataBindingComponent, which the served data-binding runtime 1.3.1
// lacks (the binding compiler generates it); written from its callers. All binding adapters here are
// static, so the component has no getters.
package android.databinding;

public interface DataBindingComponent {
}
