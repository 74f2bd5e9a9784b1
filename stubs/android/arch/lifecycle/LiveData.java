// Stand-in for android.arch.lifecycle (Architecture Components, not served here).
package android.arch.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a value and tells its observers each time a value is set. There is no LifecycleOwner here
 * (support 25.3.1 has none), so observers are added with {@link #observeForever} and removed with
 * {@link #removeObserver}. Unlike the real class it does not check for the main thread; values are
 * delivered on the thread that sets them.
 */
public abstract class LiveData<T> {

    private final CopyOnWriteArrayList<Observer<? super T>> mObservers = new CopyOnWriteArrayList<>();
    private volatile T mData;
    private volatile boolean mHasValue;

    public T getValue() {
        return mData;
    }

    protected void setValue(T value) {
        mData = value;
        mHasValue = true;
        for (Observer<? super T> observer : mObservers) {
            observer.onChanged(value);
        }
    }

    /**
     * Adds the observer; if a value was already set, the observer gets it at once.
     */
    public void observeForever(Observer<? super T> observer) {
        if (observer == null || !mObservers.addIfAbsent(observer)) {
            return;
        }
        if (mHasValue) {
            observer.onChanged(mData);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        mObservers.remove(observer);
    }

    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }
}
