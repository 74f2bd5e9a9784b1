// Stand-in for android.arch.lifecycle (Architecture Components, not served here).
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives the {@link ViewModel}s of one owner (see {@link ViewModelProviders}): one instance per
 * class, made with its public no-arg constructor on first request.
 */
public class ViewModelProvider {

    private static final String DEFAULT_KEY = "android.arch.lifecycle.ViewModelProvider.DefaultKey";

    private final Store mStore;

    ViewModelProvider(Store store) {
        mStore = store;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = DEFAULT_KEY + ":" + name;
        synchronized (mStore) {
            ViewModel existing = mStore.models.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            T created;
            try {
                created = modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            ViewModel replaced = mStore.models.put(key, created);
            if (replaced != null) {
                replaced.onCleared();
            }
            return created;
        }
    }

    /**
     * The ViewModels of one owner.
     */
    static final class Store {

        final Map<String, ViewModel> models = new HashMap<>();

        /**
         * Calls onCleared on every ViewModel and forgets them.
         */
        void clear() {
            List<ViewModel> cleared;
            synchronized (this) {
                cleared = new ArrayList<>(models.values());
                models.clear();
            }
            for (ViewModel model : cleared) {
                model.onCleared();
            }
        }
    }
}
