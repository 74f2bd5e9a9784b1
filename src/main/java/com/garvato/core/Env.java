package com.garvato.core;

/**
 * The concrete environment singleton that BaseEnv finds by reflection
 * (Class.forName("com.garvato.core.Env").getMethod("instance")).
 */
public class Env extends BaseEnv {

    // No initializer on purpose: BaseEnv's class init may call instance() while Env's own class
    // init is still pending, and an "= null" here would then wipe the instance already handed out.
    private static Env sInstance;

    /**
     * Synchronized, so concurrent first calls still create only one Env.
     */
    public static synchronized BaseEnv instance() {
        if (sInstance == null) {
            sInstance = new Env();
        }
        return sInstance;
    }

    /**
     * Private, so instance() is the only way to get an Env.
     */
    private Env() {
    }
}
