// Stand-in for the vendor's "sniper" dependency-injection library (outside code, not available here).
package com.yy.android.sniper.api.darts;

/**
 * Superclass of injectable cores. The vendor's injector hooked in here; this stand-in carries
 * no behaviour.
 */
public class DartsTransfer {

    public DartsTransfer() {
    }
}
