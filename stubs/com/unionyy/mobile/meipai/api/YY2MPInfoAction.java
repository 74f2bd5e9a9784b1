// Stand-in for the Meipai bridge API (outside code, not available here).
package com.unionyy.mobile.meipai.api;

/**
 * Host API (fetched through ApiBridge) that tells the Meipai client's id and version. The host app
 * implements it.
 */
public interface YY2MPInfoAction {

    MPInfo getMPInfo();

    /**
     * The Meipai client's id and version.
     */
    class MPInfo {

        private final String clientId;
        private final String mpVersion;

        public MPInfo(String clientId, String mpVersion) {
            this.clientId = clientId;
            this.mpVersion = mpVersion;
        }

        public String getClientId() {
            return clientId;
        }

        public String getMpVersion() {
            return mpVersion;
        }
    }
}
