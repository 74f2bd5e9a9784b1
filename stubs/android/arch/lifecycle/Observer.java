// Stand-in for android.arch.lifecycle (Architecture Components, not served here).
package android.arch.lifecycle;

/**
 * Receives the values set on a {@link LiveData}.
 */
public interface Observer<T> {

    void onChanged(T t);
}
