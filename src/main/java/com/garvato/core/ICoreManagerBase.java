/*
 * Static access point for the app's core services. Each typed getter fetches its core from
 * CoreFactory on first use and caches it in a static field, while getCore looks up any class
 * without caching. The directory constants mirror AppConstants, and the context is only read here.
 */
package com.garvato.core;

import android.content.Context;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.ILoginCore;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.user.IUserCore;
import com.garvato.core.vip.IVipCore;

public class ICoreManagerBase {
    public static final String TAG = "ICoreManagerBase";

    public static final String GARVATO_DIR_NAME = AppConstants.GARVATO_DIR_NAME;

    public static final String IM_CACHE_DIR = AppConstants.IM_CACHE_DIR;

    public static final String IM_IMG_CACHE_DIR = AppConstants.IM_IMG_CACHE_DIR;

    public static final String IM_VOICE_CACHE_DIR = AppConstants.IM_VOICE_CACHE_DIR;

    public static final String REVENUE_GIFT_ANIMATION_CACHE_DIR = AppConstants.REVENUE_GIFT_ANIMATION_CACHE_DIR;

    /**
     * Never assigned in this class; getContext returns null until code in this package or a
     * subclass sets it.
     */
    protected static Context context;
    protected static IEntCore entCore;
    protected static IUserCore userCore;
    protected static IVipCore vipCore;
    protected static ILoginCore loginCore;
    protected static IChannelLinkCore channelLinkCore;
    protected static IMediaCore mediaCore;

    public static Context getContext() {
        return context;
    }

    /*
     * api内部添加事件，创建时调用。
     */
    @Deprecated
    public static void addClient(Object object) {
        // Objects that are not EventCompat, including null, are ignored; only onEventBind is
        // called, and no list of clients is kept.
        if (object instanceof EventCompat) {
            ((EventCompat) object).onEventBind();
        }
    }

    /*
     * api内部删除事件，销毁时调用。
     */
    @Deprecated
    public static void removeClient(Object object) {
        // Mirrors addClient with onEventUnBind; nothing tracks whether the object was added.
        if (object instanceof EventCompat) {
            ((EventCompat) object).onEventUnBind();
        }
    }

    /**
     * 获取已经注册的 core
     */
    public static <T> T getCore(Class<T> coreClass) {
        // Each call goes to CoreFactory; the typed getters below add caching on top.
        return CoreFactory.getCore(coreClass);
    }

    public static IEntCore getEntCore() {
        // A null result is not cached, so the lookup is repeated on every call until CoreFactory
        // returns a core; the other getters follow this pattern.
        if (entCore == null) {
            entCore = CoreFactory.getCore(IEntCore.class);
        }
        return entCore;
    }

    public static IUserCore getUserCore() {
        if (userCore == null) {
            userCore = CoreFactory.getCore(IUserCore.class);
        }
        return userCore;
    }

    public static IVipCore getVipCore() {
        if (vipCore == null) {
            vipCore = CoreFactory.getCore(IVipCore.class);
        }
        return vipCore;
    }

    public static ILoginCore getLoginCore() {
        if (loginCore == null) {
            loginCore = CoreFactory.getCore(ILoginCore.class);
        }
        return loginCore;
    }

    public static IChannelLinkCore getChannelLinkCore() {
        if (channelLinkCore == null) {
            channelLinkCore = CoreFactory.getCore(IChannelLinkCore.class);
        }
        return channelLinkCore;
    }

    public static IMediaCore getMediaCore() {
        if (mediaCore == null) {
            mediaCore = CoreFactory.getCore(IMediaCore.class);
        }
        return mediaCore;
    }

}
