// Stand-in for the vendor's base-api constants (outside code, not available here).
package com.yy.mobile.baseapi.common;

public class Constants {

    public static class Host {
        /** Name of the app's own folder (external storage / cache root). */
        public static final String GARVATO_DIR_NAME = "garvato";
    }
}
