package com.alibaba.android.arouter.routes;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Plays the app's generated route table: the app declares the "/Live/Template" activity that
 * JoinChannelIntent routes to. Tests list this class in ARouter's route cache before ARouter.init.
 */
public class ARouter$$Root$$coretest implements IRouteRoot {

    public static class LiveGroup implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // The group "Live" must match the key used in loadInto below, or "/Live/Template"
            // won't resolve.
            atlas.put("/Live/Template", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/Live/Template", "Live", -1, Integer.MIN_VALUE));
        }
    }

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // ARouter loads a group's routes lazily, on the first navigation to a path in that group.
        routes.put("Live", LiveGroup.class);
    }
}
