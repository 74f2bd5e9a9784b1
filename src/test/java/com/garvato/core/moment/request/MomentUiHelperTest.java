/*
 * Checks the moment UI helper's streams. Init works like a latched single that emits true once
 * performInit runs, and it still delivers to subscribers who come later. Load-more goes only to
 * its own stream. Source codes map to sources, and any unknown code maps to Other.
 */
package com.garvato.core.moment.request;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class MomentUiHelperTest {

    @Test
    public void initCompletesInitSingleEvenForLateSubscriber() {
        MomentUiHelper helper = new MomentUiHelper();
        // Subscribing before init must not produce a value until performInit is called.
        TestObserver<Boolean> early = helper.initSingle().test();
        early.assertNoValues();
        helper.performInit();
        early.assertResult(true);
        // A subscriber that arrives after init still receives true, so the result is held rather
        // than only passed through.
        helper.initSingle().test().assertResult(true);
    }

    @Test
    public void loadMoreReachesItsStreamOnly() {
        MomentUiHelper helper = new MomentUiHelper();
        TestObserver<Boolean> loadMore = helper.loadMoreObservable().test();
        TestObserver<Boolean> init = helper.initSingle().test();
        helper.performLoadMore();
        loadMore.assertValuesOnly(true);
        // Load-more must not complete the init single.
        init.assertNoValues();
    }

    @Test
    public void codeGivesItsSourceAndUnknownIsOther() {
        assertEquals(MomentFrom.Discovery, MomentFrom.invoke(7));
        // An unmapped code such as 99 falls back to Other instead of giving null.
        assertEquals(MomentFrom.Other, MomentFrom.invoke(99));
    }
}
