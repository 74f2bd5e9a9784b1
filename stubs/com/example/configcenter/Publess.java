// Stand-in for the config-center SDK (outside code, not available here).
package com.example.configcenter;

import com.google.gson.Gson;

/**
 * Shared tools of the config center: its Gson and its logger.
 */
public final class Publess {

    private static final Gson GSON = new Gson();
    private static final Logger LOGGER = new Logger();

    private Publess() {
    }

    public static Gson gson() {
        return GSON;
    }

    public static Logger logger() {
        return LOGGER;
    }

    /**
     * Logs through android.util.Log under the tag "Publess".
     */
    public static final class Logger {

        private static final String TAG = "Publess";

        public void e(Throwable throwable) {
            android.util.Log.e(TAG, String.valueOf(throwable), throwable);
        }
    }
}
