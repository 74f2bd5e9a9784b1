// Stand-in for android.arch.lifecycle (Architecture Components, not served here).
package android.arch.lifecycle;

/**
 * Data kept for an activity or fragment, made and held by {@link ViewModelProvider}.
 * {@link #onCleared()} is called once when its owner is destroyed.
 */
public abstract class ViewModel {

    protected void onCleared() {
    }
}
