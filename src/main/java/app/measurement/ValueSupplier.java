/*
 * Generic producer of a value of type T, the type that Suppliers.memoize wraps.
 */
package app.measurement;

public interface ValueSupplier<T> {
    T get();
}
