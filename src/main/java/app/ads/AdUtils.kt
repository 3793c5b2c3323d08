/*
 * Static helpers that show ads and run low-level support code. The ad routines rotate through
 * lists held in AdConfig by moving a stored index forward and wrapping it back to zero. Each pick
 * becomes a Glide-loaded image ad, a call into a helper SDK, or a Chrome custom tab opened by
 * openInChromeTab. They share and change AdConfig state: the rotation indices, appOpenAdUnitId and
 * skipAppOpen. The other helpers cover coroutine context elements, job cancellation and
 * resumption, uncaught exception delivery, drawing drawables to bitmaps, array growth and bounded
 * system properties.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.play.core.appupdate.internal.AppUpdateComponent
import app.ads.unity.UnityAdsHelper
import app.ads2.InterAdLoader
import app.ads2.NativeAdHelper
import app.ads3.AdCallback
import app.ads3.AdConfig
import app.callbacks.DispatchingCallback
import app.common.AdClickListener
import app.common.AdLoadingDialog
import app.common.ResultHelper
import app.common.TabIntent
import app.common.TabIntentBuilder
import app.coroutines.JobImpl
import app.coroutines.ResumableTask
import app.coroutines.context.EmptyTaskContext
import app.coroutines.context.TaskContext
import app.coroutines.context.TaskContextElement
import app.coroutines.context.TaskContextKey
import app.coroutines.context.TaskContinuation
import app.coroutines.internal.ContinuationDispatch
import app.coroutines.internal.CoroutineExceptionHandlers
import app.coroutines.internal.DiagnosticContextException
import app.coroutines.internal.SystemProps
import app.coroutines.keys.ContextKeys
import app.coroutines.scheduling.DispatcherContext
import app.coroutines.undispatched.UndispatchedHelper
import app.image.pool.BitmapProvider
import app.image.resource.BitmapHolder
import app.image.resource.DrawLocks
import app.image.resource.NoReuseBitmapProvider
import app.lang.ExceptionUtils
import app.model.MessageItem
import app.ranges.IndexRange
import app.time.TimeUnitWrapper
import ads.AdHelper
import app.util.ThreadContextHelper
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.qo0
import com.google.android.gms.internal.ads.z80
import com.zenveren.findnewfriend.randomfriend.R
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.Lock

abstract class AdUtils {
    abstract fun handleFailure(exception: Throwable)

    abstract fun handleMessage(item: MessageItem)

    companion object {
        // A zero-length array has no elements to change, so one instance can be handed to every
        // caller instead of allocating new ones.
        @JvmField
        val EMPTY_INTS: IntArray = intArrayOf()
        @JvmField
        val EMPTY_INTS_A: IntArray = intArrayOf()

        // Starts as null and is never assigned here, so readers must handle the null case.
        @JvmField
        var appCompatHelper: AppUpdateComponent? = null
        @JvmField
        val EMPTY_INTS_C: IntArray = intArrayOf()
        // Cleared the first time suppressLayout throws NoSuchMethodError on a release before Q.
        // After that, setLayoutSuppressed skips the attempt.
        @JvmField
        var suppressLayoutSupported = true

        @JvmField
        val byteArrayPool: qo0 = qo0(9)
        @JvmField
        val smallArrayPool: z80 = z80(2)

        @JvmField
        val largeArrayPool: z80 = z80(24)


        // drawableToBitmap hands this provider as the owner when the bitmap already belonged to
        // the drawable and was not drawn here.
        @JvmField
        val fallbackPool: NoReuseBitmapProvider = NoReuseBitmapProvider()


        @JvmField
        val defaultDispatcherContext: DispatcherContext = DispatcherContext()

        @JvmStatic
        fun filterByKey(element: TaskContextElement, key: TaskContextKey): TaskContextElement? {
            return if (element.key != key) null else element
        }




        @JvmStatic
        fun minusKey(element: TaskContextElement, key: TaskContextKey): TaskContext {
            return if (element.key == key) EmptyTaskContext.INSTANCE else element
        }


        @JvmStatic
        fun createIntRange(i: Int, i2: Int): IndexRange {
            return if (i2 > Integer.MIN_VALUE) IndexRange(i, i2 - 1) else IndexRange.EMPTY
        }




        @JvmStatic
        fun cancelJob(coroutineContext: TaskContext, cancellationException: CancellationException?) {
            (coroutineContext.get(ContextKeys.JOB) as JobImpl?)?.cancel(cancellationException)
        }

        @JvmStatic
         fun showAdDialogOrChrome(
            activity: Activity,
            adCallback: AdCallback
        ) {
            // With the counter at 1, a loading dialog that outside touches cannot dismiss takes
            // over, and its finish callback is wired to adCallback. Every other value completes
            // the callback at once and opens a URL.
            if (AdConfig.nativeCounter == 1) {
                val adLoadingDialog = AdLoadingDialog(activity)
                adLoadingDialog.setCanceledOnTouchOutside(false)
                adLoadingDialog.autoDismiss = true
                adLoadingDialog.onFinish = DispatchingCallback(adLoadingDialog, adCallback, 28)
                adLoadingDialog.show()
            } else {
                adCallback.onComplete()
                AdHelper.logEvent("TAGqureka_array")
                // Moves forward with wraparound: with 3 cached entries, index 2 becomes 0 and
                // index 0 becomes 1. The >= test also resets an index left past the end after the
                // list shrank.
                if (AdConfig.lastSplashIndex >= AdConfig.nativeAdsCache.size - 1) {
                    AdConfig.lastSplashIndex = 0
                } else {
                    AdConfig.lastSplashIndex++
                }
                // With an empty cache the index is reset to 0 and the lookup throws. The catch
                // then leaves appOpenAdUnitId empty, so no tab opens.
                try {
                    Log.e("", AdConfig.lastSplashIndex.toString() + "")
                    AdConfig.appOpenAdUnitId =
                        AdConfig.nativeAdsCache[AdConfig.lastSplashIndex]
                } catch (e: Exception) {
                    AdConfig.appOpenAdUnitId = ""
                }
                if (!AdConfig.appOpenAdUnitId.isEmpty()) {

                    openInChromeTab(activity, AdConfig.appOpenAdUnitId)
                }
            }
        }

        @JvmStatic
        fun openInChromeTab(activity: Activity, origUrl: String) {

            AdConfig.skipAppOpen = true

            val builder: TabIntent
            try {
                val customTabsIntent = TabIntentBuilder()
                // On M and later the colour comes from c_2.a; older releases read
                // R.color.colorPrimary.
                val toolbarColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    android.support.v4.media.c_2.a(activity)
                else activity.resources.getColor(R.color.colorPrimary)
                // the toolbar colour is always made fully opaque
                customTabsIntent.toolbarColor = toolbarColor or 0xFF000000.toInt()
                // A failure while building the intent is printed and the method returns without
                // launching anything.
                builder = customTabsIntent.build()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val chromeIntent: Intent = builder.intent
            try {
                // Pinning the package means a device without Chrome throws from startActivity. The
                // catch below only prints the error, so no other browser is tried.
                chromeIntent.setPackage("com.android.chrome")
                chromeIntent.data = Uri.parse(origUrl)
                activity.startActivity(chromeIntent, null)

                return
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        @JvmStatic
        fun showRandomNativeAd(
            activity: Activity,
            binding: FrameLayout
        ) {
            val adView =
                LayoutInflater.from(activity).inflate(R.layout.ads_custom_nativeads, binding, false)
            // The !! throws if the inflated layout lacks the nativeads ImageView.
            val imagebanner = adView.findViewById<ImageView>(R.id.nativeads)!!
            imagebanner.adjustViewBounds = true
            var url: String? = null
            // One banner URL is picked uniformly at random. An empty bannerIds leaves url null,
            // and the bundled drawable is shown.
            if (AdConfig.bannerIds.size > 0) {
                url = AdConfig.bannerIds[Random().nextInt(AdConfig.bannerIds.size)]
            }

            if (url == null) {
                imagebanner.setImageResource(R.drawable.ads_cut_banner)
            } else {

                // Loading through the application context ties the Glide request to the
                // application, not the activity. A failed load falls back to the same bundled
                // banner.
                Glide.with(activity.applicationContext)
                    .load(url)
                    .error(R.drawable.ads_cut_banner)
                    .into(imagebanner)

            }

            binding.addView(adView)
            imagebanner.setOnClickListener(AdClickListener(activity, 1))
        }


        @JvmStatic
         fun showNativeAd(
            activity: Activity,
            binding: FrameLayout,
            from: String
        ) {
            val adView =
                LayoutInflater.from(activity).inflate(R.layout.ads_custom_nativeads, binding, false)
            val imagebanner = adView.findViewById<ImageView>(R.id.nativeads)!!
            imagebanner.adjustViewBounds = true
            var url: String? = null
            if (from.equals("", ignoreCase = true)) {
                if (AdConfig.interstitialIds.size > 0) url =
                    AdConfig.interstitialIds[Random().nextInt(AdConfig.interstitialIds.size)]
            } else if (from.equals("", ignoreCase = true)) {
                if (AdConfig.rewardedIds.size > 0) url =
                    AdConfig.rewardedIds[Random().nextInt(AdConfig.rewardedIds.size)]
            } else {
                if (AdConfig.nativeIds.size > 0) url =
                    AdConfig.nativeIds[Random().nextInt(AdConfig.nativeIds.size)]
            }

            // A null url means the chosen list was empty, so a bundled drawable matching the
            // branch is shown without any network load.
            if (url == null) {
                if (from.equals("", ignoreCase = true)) {
                    imagebanner.setImageResource(R.drawable.ads_cut_bignative)
                } else if (from.equals("", ignoreCase = true)) {
                    imagebanner.setImageResource(R.drawable.ads_cut_nativeadapter)
                } else {
                    imagebanner.setImageResource(R.drawable.ads_cut_nativebanner)
                }
            } else {
                Log.e("nativeurl", url + from)
                Glide.with(activity.applicationContext)
                    .load(url)
                    .error(R.drawable.ads_cut_nativebanner)
                    .into(imagebanner)

            }

            binding.addView(adView)
            imagebanner.setOnClickListener(AdClickListener(activity, 0))
        }


        @JvmStatic
        fun showRotatingBanner(
            activity: Activity,
            binding: FrameLayout,
            from: String
        ) {
            // rotate through the configured ad sources
            if (AdConfig.pendingAds.size == 0) {
                showNativeAd(activity, binding, from)
            } else {
                if (AdConfig.lastRewardedIndex >= AdConfig.pendingAds.size - 1) {
                    AdConfig.lastRewardedIndex = 0
                } else {
                    AdConfig.lastRewardedIndex++
                }
                // The entry at the new index selects the renderer. Entries matching none of the
                // compared values go to NativeAdHelper.showNativeAd.
                if (AdConfig.pendingAds[AdConfig.lastRewardedIndex]
                        .equals(
                            "",
                            ignoreCase = true
                        )
                ) {
                    NativeAdHelper.showNativeAd(activity, binding, from)
                } else if (AdConfig.pendingAds[AdConfig.lastRewardedIndex]
                        .equals(
                            "",
                            ignoreCase = true
                        )
                ) {
                    showNativeAd(activity, binding, from)
                } else {
                    NativeAdHelper.showNativeAd(activity, binding, from)
                }
            }
        }

        @JvmStatic
        fun showRotatingInterstitial(activity: Activity, callback: AdCallback) {
            // rotate through the configured ad sources
            if (AdConfig.blockedAds.size == 0) {
                showAdDialogOrChrome(activity, callback)
            } else {
                if (AdConfig.lastBannerIndex >= AdConfig.blockedAds.size - 1) {
                    AdConfig.lastBannerIndex = 0
                } else {
                    AdConfig.lastBannerIndex++
                }
                if (AdConfig.blockedAds[AdConfig.lastBannerIndex].equals("", ignoreCase = true)) {
                    InterAdLoader.showAd(activity,callback)
                } else if (AdConfig.blockedAds[AdConfig.lastBannerIndex].equals("", ignoreCase = true)) {
                    UnityAdsHelper.showAd(activity,callback)
                } else if (AdConfig.blockedAds[AdConfig.lastBannerIndex].equals("", ignoreCase = true)) {
                    showAdDialogOrChrome(activity, callback)
                } else {
                    InterAdLoader.showAd(activity,callback)
                }
            }
        }

        @JvmStatic
        fun setLayoutSuppressed(viewGroup: ViewGroup, suppressed: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(suppressed)
                return
            }
            if (suppressLayoutSupported) {
                try {
                    viewGroup.suppressLayout(suppressed)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }


        @JvmStatic
        fun drawableToBitmap(
            bitmapPool: BitmapProvider,
            drawable: Drawable,
            i: Int,
            i2: Int
        ): BitmapHolder? {
            // true when the bitmap was drawn here and so belongs to bitmapPool
            var drawnHere = false
            val current = drawable.current
            val bitmap: Bitmap?
            if (current is BitmapDrawable) {
                bitmap = current.bitmap
            } else {
                if (current is Animatable) {
                    bitmap = null
                } else {
                    if (!(i != Integer.MIN_VALUE || current.intrinsicWidth > 0)) {
                        if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                            Log.w(
                                "DrawableToBitmap",
                                "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width"
                            )
                        }
                        bitmap = null
                    } else if (!(i2 != Integer.MIN_VALUE || current.intrinsicHeight > 0)) {
                        if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                            Log.w(
                                "DrawableToBitmap",
                                "Unable to draw $current to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height"
                            )
                        }
                        bitmap = null
                    } else {
                        // Intrinsic size wins over the requested one: an intrinsic 48x48 asked for
                        // 100x100 gives 48x48, while a drawable reporting -1 asked for 100x50
                        // gives 100x50.
                        val right = if (current.intrinsicWidth > 0) current.intrinsicWidth else i
                        val bottom = if (current.intrinsicHeight > 0) current.intrinsicHeight else i2
                        // The shared draw lock is held while the bitmap is obtained and drawn, and
                        // is released in the finally block.
                        val lock: Lock = DrawLocks.drawLock
                        lock.lock()
                        val createBitmap = bitmapPool.obtainBitmap(
                            right,
                            bottom,
                            Bitmap.Config.ARGB_8888
                        )
                        try {
                            val createBitmap2 = Canvas(createBitmap)
                            current.setBounds(0, 0, right, bottom)
                            current.draw(createBitmap2)
                            // Detaches the canvas so it no longer points at the returned bitmap.
                            createBitmap2.setBitmap(null)
                        } finally {
                            lock.unlock()
                        }
                        bitmap = createBitmap
                    }
                    // Set for every drawable that reaches this branch, including those that
                    // produced null, so bitmapPool is named as the owner in those cases too.
                    drawnHere = true
                }
            }
            return BitmapHolder.wrap(bitmap, if (drawnHere) bitmapPool else fallbackPool)
        }

        @JvmStatic
        fun newCapacity(i: Int, i2: Int): Int {
            var i = i
            // A negative required count means the count already overflowed Int.
            if (i2 < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            val i3: Int = (i shr 1) + i + 1
            i = i3
            if (i3 < i2) {
                i = Integer.highestOneBit(i2 - 1) shl 1
            }
            // The growth step can overflow into a negative number, so the result is capped at
            // Int.MAX_VALUE.
            if (i < 0) {
                i = Int.MAX_VALUE
            }
            return i
        }

        @JvmStatic
        fun handleUncaughtException(context: TaskContext, th: Throwable) {
            for (handler in CoroutineExceptionHandlers.handlers) {
                try {
                    handler.handleException(context, th)
                } catch (th2: Throwable) {
                    val th3: Throwable
                    // A handler that rethrows the same throwable has it forwarded unchanged. Any
                    // other failure is wrapped, with the original added as suppressed.
                    if (th === th2) {
                        th3 = th
                    } else {
                        th3 = RuntimeException("Exception while trying to handle coroutine exception", th2)
                        ExceptionUtils.addSuppressed(th3, th)
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, th3)
                }
            }
            try {
                // Adds a suppressed exception carrying the coroutine context, so the final report
                // shows where the failure came from.
                ExceptionUtils.addSuppressed(th, DiagnosticContextException(context))
            } catch (th4: Throwable) {
                // attaching the diagnostic is best effort only
            }
            val currentThread2 = Thread.currentThread()
            currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, th)
        }

        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun resumeWithResult(task: ResumableTask, continuation: TaskContinuation, z: Boolean) {
            var result = task.takeState()
            val exceptionOrNull = task.exceptionalResult(result)
            if (exceptionOrNull != null) {
                result = ResultHelper.createFailure(exceptionOrNull)
            } else {
                result=task.successfulResult(result)
            }
            if (z) {
                val dispatchedContinuation = continuation as ContinuationDispatch
                val continuation = dispatchedContinuation.continuation
                val coroutineContext = continuation.context
                val updateThreadContext = ThreadContextHelper.updateThreadContext(coroutineContext, dispatchedContinuation.threadState)
                val updateUndispatchedCompletion =if (updateThreadContext !== ThreadContextHelper.NO_THREAD_ELEMENTS) UndispatchedHelper.updateUndispatchedCompletion(continuation, coroutineContext, updateThreadContext) else null
                try {
                    dispatchedContinuation.continuation.resumeWith(result)
                } finally {
                    // The thread context is restored unless the undispatched completion reports
                    // that it must stay in place.
                    if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.clearThreadContext()) {
                        ThreadContextHelper.restoreThreadContext(coroutineContext, updateThreadContext)
                    }
                }
            } else {
                // With z false the result goes straight to the continuation, and the thread
                // context is not touched.
                continuation.resumeWith(result)
            }
        }
        @JvmStatic
        fun convertTime(j: Long, sourceUnit: TimeUnitWrapper, targetUnit: TimeUnitWrapper): Long {

            // The target unit's converter is the receiver and the source unit is the argument, the
            // order the convert call expects.
            return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit)
        }
        @JvmStatic
        fun getSystemIntProperty(str: String, i: Int, i2: Int = 1, i3: Int = Int.MAX_VALUE): Int {

            return getSystemLongProperty(
                str,
                i.toLong(),
                i2.toLong(),
                i3.toLong()
            ).toInt()
        }
        @JvmStatic
        fun getSystemLongProperty(str: String, j: Long, j2: Long, j3: Long): Long {
            // touch the holder so its static state is set up first
            SystemProps.processorCount
            // A SecurityException counts the same as an absent property and yields the default.
            val property: String? = try {
                java.lang.System.getProperty(str)
            } catch (e: SecurityException) {
                null
            }
            // A missing property returns j without a range check. A parseable value outside j2..j3
            // fails check, e.g. "7" with range 1..4. Text that does not parse as a Long throws
            // IllegalStateException.
            return if (property != null) {
              property.toLongOrNull()?.let { l ->
                    check(!(l < j2 || l > j3)) {
                        "System property '$str' should be in range $j2..$j3, but is '$l'"
                    }
                    l
                } ?: throw IllegalStateException(
                    "System property '$str' has unrecognized value '$property'"
                )
            } else {
                j
            }
        }

    }
}
