package androidx.databinding;

/**
 * The component passed to bindings. It declares no getters, because no binding adapter of the
 * app needs an instance.
 */
public interface DataBindingComponent {
}
