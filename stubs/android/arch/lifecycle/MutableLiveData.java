// Stand-in for android.arch.lifecycle (Architecture Components, not served here).
package android.arch.lifecycle;

/**
 * A {@link LiveData} whose value anyone can set.
 */
public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
