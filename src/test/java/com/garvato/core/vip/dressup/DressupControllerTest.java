/*
 * Drives DressupController.setHeadDrawable with a stubbed DressupCore whose onQueryHeadReq returns
 * a given Single. A local HTTP server serves the head image and counts each fetch. The view is
 * hidden while the query runs and becomes visible with the image as its background only when the
 * reply has a URL for the queried uid. Owner feeds lifecycle events by hand, so tests can check
 * which event ends the query.
 */
package com.garvato.core.vip.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garvato.core.CoreFactory;
import com.garvato.core.TestCores;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.SingleSubject;

@RunWith(RobolectricTestRunner.class)
public class DressupControllerTest {

    /**
     * Bytes served as the image at /head.png.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** The page or screen that owns the view, as the app's lifecycle gives it. */
    static class Owner<E> implements LifecycleProvider<E> {
        /**
         * A BehaviorSubject replays the latest event to new subscribers, so binding after an event
         * has been sent still sees it.
         */
        final BehaviorSubject<E> events = BehaviorSubject.create();

        @Override
        public Observable<E> lifecycle() {
            return events.hide();
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
            // Ends the bound stream when the given event is emitted.
            return RxLifecycle.bindUntilEvent(events, event);
        }

        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Throws, so a test fails if the controller binds this way instead of to a named
            // event.
            throw new UnsupportedOperationException();
        }
    }

    private HttpServer server;
    /**
     * Counts requests for the image, which shows whether any load was attempted.
     */
    private final AtomicInteger served = new AtomicInteger();
    private String imageUrl;
    private FragmentActivity activity;
    private View view;

    @Before
    public void setUp() throws Exception {
        TestCores.reset();
        // Removes any DressupCore left registered, so answer() installs a fresh stub.
        CoreFactory.unregisterCore(DressupCore.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/head.png", exchange -> {
            served.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, PNG.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PNG);
            }
        });
        server.start();
        imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/head.png";
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        view = new View(activity);
        // Logged in as uid 5, which the overloads without a uid use as the queried uid.
        LoginUtil.setCurrentAccount(new Account(5, ThirdType.NONE));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Resets Glide's singleton between tests.
        Glide.tearDown();
        LoginUtil.setCurrentAccount(null);
    }

    private static Dressup dressup(long uid, String url) {
        Map<Long, String> info = new HashMap<>();
        info.put(uid, url);
        // Maps the one uid to the URL and leaves the second map empty.
        return new Dressup(info, new HashMap<>());
    }

    private DressupCore answer(Single<Dressup> reply) {
        // Every query gets the same reply object, so a SingleSubject lets a test control when it
        // completes.
        return TestCores.register(DressupCore.class, "onQueryHeadReq", (TestCores.Answer) a -> reply);
    }

    @Test
    public void loggedInUserGetsServedImageAsBackground() throws Exception {
        DressupCore core = answer(Single.just(dressup(5, imageUrl)));
        DressupController.INSTANCE.setHeadDrawable(activity, view, new Owner<ActivityEvent>());
        // The view is hidden as soon as the query starts, before any reply.
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(5L, TestCores.calls(core, "onQueryHeadReq").get(0)[1]);
        // Runs the main looper for up to about 10 s until Glide sets the background.
        for (int i = 0; i < 500 && view.getBackground() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getBackground());
        assertEquals(View.VISIBLE, view.getVisibility());
        // Exactly one fetch shows the image was loaded once.
        assertEquals(1, served.get());
    }

    @Test
    public void loggedOutLeavesViewAndMissingUidKeepsItHidden() throws Exception {
        DressupCore core = answer(Single.just(dressup(5, imageUrl)));
        LoginUtil.setCurrentAccount(null);
        DressupController.INSTANCE.setHeadDrawable(activity, view, new Owner<ActivityEvent>());
        // While logged out, neither overload queries or touches the view, even when given an
        // explicit uid.
        DressupController.INSTANCE.setHeadDrawable(activity, 7L, view, new Owner<ActivityEvent>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(TestCores.calls(core, "onQueryHeadReq").isEmpty());

        LoginUtil.setCurrentAccount(new Account(5, ThirdType.NONE));
        DressupController.INSTANCE.setHeadDrawable(activity, 7L, view, new Owner<FragmentEvent>());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7L, TestCores.calls(core, "onQueryHeadReq").get(0)[1]);
        // The reply only has uid 5, so the query for 7 finds no URL. The view stays hidden and
        // nothing is fetched.
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.getBackground());
        assertEquals(0, served.get());
    }

    @Test
    public void ownersDestroyEndsTheQuery() {
        SingleSubject<Dressup> reply = SingleSubject.create();
        answer(reply);
        Owner<ActivityEvent> activityOwner = new Owner<>();
        DressupController.INSTANCE.setHeadDrawable(activity, view, activityOwner);
        // PAUSE does not end an activity-bound query, and only DESTROY removes the subscription.
        activityOwner.events.onNext(ActivityEvent.PAUSE);
        assertTrue(reply.hasObservers());
        activityOwner.events.onNext(ActivityEvent.DESTROY);
        assertFalse(reply.hasObservers());

        Owner<FragmentEvent> fragmentOwner = new Owner<>();
        DressupController.INSTANCE.setHeadDrawable(activity, 5L, view, fragmentOwner);
        // For a fragment owner, DESTROY_VIEW keeps the query and DESTROY ends it.
        fragmentOwner.events.onNext(FragmentEvent.DESTROY_VIEW);
        assertTrue(reply.hasObservers());
        fragmentOwner.events.onNext(FragmentEvent.DESTROY);
        assertFalse(reply.hasObservers());
        // The reply comes after disposal and is ignored, so the view stays hidden.
        reply.onSuccess(dressup(5, imageUrl));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.getVisibility());
    }
}
