/*
 * Holds one shared ServiceApp created when the class loads, plus two string keys; initDevTypeAppid
 * has an empty body and changes nothing.
 */
package com.garvato.core;

import com.garvato.core.ent.v2.DefaultServiceApp;
import com.garvato.core.ent.v2.ServiceApp;

public final class MobileServers {
    public static final String MOBILE_SRV = "MOBILE_SRV";

    public static final String SVC_TYPE_DEV_SAVE = "svc_type_dev_save";

    public static final ServiceApp sMobileSrv = new DefaultServiceApp();

    public static void initDevTypeAppid() {
    }
}
