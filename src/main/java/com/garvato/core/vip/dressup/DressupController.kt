/*
 * Loads a user's dress-up image into a view's background, using a DressupCore query and Glide.
 * Both overloads return early when no one is logged in. Otherwise they hide the view, query by
 * uid, and tie the query to the caller's lifecycle until a DESTROY event. They handle the result
 * on the main thread and show the view only once the image has loaded. A missing entry, a query
 * error or a failed image load leaves the view hidden.
 */
package com.garvato.core.vip.dressup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import io.reactivex.android.schedulers.AndroidSchedulers

object DressupController {
    const val TAG = "DressupController"

    /**
     * CheckResult is suppressed because the Disposable is dropped; the lifecycle binding below is
     * what ends the subscription.
     */
    @SuppressLint("CheckResult")
    fun <T> setHeadDrawable(context: Context, dressupView: View, lifecycle: LifecycleProvider<out T>) {

        // When logged out the view is left untouched, keeping whatever visibility it had before.
        if (!LoginUtil.isLogined()) {
            MLog.info(TAG, "is logout")
            return
        }
        // The same uid is used for the query and for the map lookup, so the result must be keyed
        // by the logged-in user.
        val reqUid = LoginUtil.getUid()

        // The view is hidden before the query so an old background is not shown while loading; it
        // reappears only when a new image is ready.
        dressupView.visibility = View.GONE

        // RxLifecycle.bind ends the stream on the first event it sees, and the filter lets only
        // DESTROY through, so the query survives pause and stop. The out-projected provider
        // accepts both Activity and Fragment lifecycles.
        ICoreManagerBase.getCore(DressupCore::class.java).onQueryHeadReq(reqUid)
                .compose(RxLifecycle.bind(lifecycle.lifecycle().filter { it == ActivityEvent.DESTROY || it == FragmentEvent.DESTROY }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { dressupInfo: Dressup ->
                            MLog.info(TAG, "dressupInfo:$dressupInfo")
                            // A reply without this uid means the user has no dress-up, and the
                            // view stays GONE.
                            if (dressupInfo.infoMap.containsKey(reqUid)) {
                                val dressUrl: String? = dressupInfo.infoMap[reqUid]
                                if (isValidContextForGlide(context)) {
                                    // Only onResourceReady is overridden, so a failed Glide load
                                    // leaves the view hidden and logs nothing here.
                                    Glide.with(context).load(dressUrl).into(object : SimpleTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>
                                        ?) {
                                            // From JELLY_BEAN the background property is set;
                                            // older releases use the deprecated
                                            // setBackgroundDrawable.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                dressupView.background = resource
                                            } else {
                                                dressupView.setBackgroundDrawable(resource)
                                            }
                                            dressupView.visibility = View.VISIBLE
                                        }
                                    })
                                }
                            }
                        },
                        { throwable ->
                            MLog.info(TAG, "throwable:$throwable")
                        })

    }

    /**
     * Same flow as the overload above, but for an explicit uid, so another user's dress-up can be
     * shown; a logged-in session is still required.
     */
    @SuppressLint("CheckResult")
    fun <T> setHeadDrawable(context: Context, reqUid:Long, dressupView: View, lifecycle: LifecycleProvider<out T>) {

        if (!LoginUtil.isLogined()) {
            MLog.info(TAG, "is logout")
            return
        }

        dressupView.visibility = View.GONE

        ICoreManagerBase.getCore(DressupCore::class.java).onQueryHeadReq(reqUid)
                .compose(RxLifecycle.bind(lifecycle.lifecycle().filter { it == ActivityEvent.DESTROY || it == FragmentEvent.DESTROY }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { dressupInfo: Dressup ->
                            MLog.info(TAG, "dressupInfo:$dressupInfo")
                            if (dressupInfo.infoMap.containsKey(reqUid)) {
                                val dressUrl: String? = dressupInfo.infoMap[reqUid]
                                if (isValidContextForGlide(context)) {
                                    Glide.with(context).load(dressUrl).into(object : SimpleTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                dressupView.background = resource
                                            } else {
                                                dressupView.setBackgroundDrawable(resource)
                                            }
                                            dressupView.visibility = View.VISIBLE
                                        }
                                    })
                                }
                            }
                        },
                        { throwable ->
                            MLog.info(TAG, "throwable:$throwable")
                        })
    }

    /**
     * Returns false only for a null context; every other context, Activity or not, yields true.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            MLog.info(TAG, "context:null")
            return false
        }
        // a destroyed or finishing Activity is not rejected here
        if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && (context.isDestroyed || context.isFinishing)) {
        }
        return true
    }
}
