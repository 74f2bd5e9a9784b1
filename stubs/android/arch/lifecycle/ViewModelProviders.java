// Stand-in for android.arch.lifecycle (Architecture Components, not served here).
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Gives the {@link ViewModelProvider} of an activity or fragment. Every provider of the same owner
 * shares one set of ViewModels; when the owner is destroyed they get onCleared and are dropped.
 * Activities are watched through Application.ActivityLifecycleCallbacks, fragments through
 * FragmentManager.FragmentLifecycleCallbacks. Unlike the real library the ViewModels do not
 * survive a configuration change: the recreated owner gets new ones.
 */
public final class ViewModelProviders {

    private static final Object LOCK = new Object();
    /**
     * Keys each owner in a weak map, unlike the real library, where an activity's or fragment's
     * ViewModels live in a ViewModelStore held through that owner (a retained holder fragment or
     * the owner itself).
     */
    private static final Map<Object, ViewModelProvider.Store> STORES = new WeakHashMap<>();
    private static final Set<Application> WATCHED_APPS =
            Collections.newSetFromMap(new WeakHashMap<Application, Boolean>());

    private ViewModelProviders() {
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity is not yet attached to Application. "
                    + "You can't request ViewModel before onCreate call.");
        }
        synchronized (LOCK) {
            if (WATCHED_APPS.add(application)) {
                application.registerActivityLifecycleCallbacks(new ActivityWatcher());
            }
            return new ViewModelProvider(storeOf(activity));
        }
    }

    public static ViewModelProvider of(Fragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        synchronized (LOCK) {
            if (!STORES.containsKey(fragment)) {
                fragmentManager.registerFragmentLifecycleCallbacks(new FragmentWatcher(fragment), false);
            }
            return new ViewModelProvider(storeOf(fragment));
        }
    }

    private static ViewModelProvider.Store storeOf(Object owner) {
        ViewModelProvider.Store store = STORES.get(owner);
        if (store == null) {
            store = new ViewModelProvider.Store();
            STORES.put(owner, store);
        }
        return store;
    }

    private static void ownerDestroyed(Object owner) {
        ViewModelProvider.Store store;
        synchronized (LOCK) {
            store = STORES.remove(owner);
        }
        if (store != null) {
            store.clear();
        }
    }

    private static final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ownerDestroyed(activity);
        }
    }

    private static final class FragmentWatcher extends FragmentManager.FragmentLifecycleCallbacks {

        private final Fragment mFragment;

        FragmentWatcher(Fragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            if (f == mFragment) {
                fm.unregisterFragmentLifecycleCallbacks(this);
                ownerDestroyed(f);
            }
        }
    }
}
