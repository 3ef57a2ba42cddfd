/*
 * Gathers unrelated helpers: open instance hooks for subclasses, plus static functions for color
 * math, array ranges, text-field icon tinting, app-open ad loading, component builders, an
 * undispatched coroutine start, cached preferences, cookie access and index checks. Shared state
 * is cachedPreferences, which getPreferences fills under a lock, and the AdHolder fields that
 * loadAppOpenAd reads and writes. blendColors relies on srgbToLinear and linearToSrgb undoing each
 * other. checkPositionRange builds most of its messages through positionErrorMessage. The two
 * icon-tint helpers use the same merged-state lookup but differ in when they replace the drawable.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Process
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView

import androidx.activity.OnBackPressedDispatcherOwner

import app.listeners.AppOpenLoadCallback
import app.parcel.AdHolder
import app.tasks2.LibraryVersionFactory

import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp
import com.lorvalix.speechtotextforwa.model.AdInfoData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.AdSettings

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.pow

import java.util.Arrays
import java.util.Date

open class ViewCompatHelper {
    /**
     * Returns the TelephonyManager network type constant. The class is open, so subclasses may
     * replace this and the two hooks below.
     */
    open fun getNetworkType(context: Context): Int {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType
    }

    /**
     * The base version ignores manager and always returns 0.
     */
    open fun getDefaultVolume(manager: AudioManager): Int {
        return 0
    }

    open fun onActivityPrepared(activity: Activity) = Unit

    companion object {
        @JvmField
        var defaultPreferences: SharedPreferences? = null

        /**
         * Filled lazily by getPreferences; if it is still null, the next call loads again.
         */
        @JvmField
        var cachedPreferences: SharedPreferences? = null

        /** Converts an sRGB component in 0..1 to linear light. */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // Up to 0.04045 the curve is the straight segment value / 12.92, and above it the 2.4
            // power curve. For example, 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214, while 0.02 gives
            // about 0.00155.
            return if (value <= 0.04045f) value / 12.92f else ((value + 0.055f) / 1.055f).pow(2.4f)
        }

        /** Converts a linear light component in 0..1 back to sRGB. */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // Mirrors srgbToLinear with the linear cut at 0.0031308. For example, 0.214 gives
            // 0.214^(1/2.4) * 1.055 - 0.055 ≈ 0.5, undoing the example there.
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(value.toDouble(), (1 / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }

        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            // Compares the slice starting at offset with other, element by element, using
            // null-aware equals. A length different from other.size returns false before any index
            // is read. For example, array [a, b, c], offset 1, length 2 and list [b, c] give true.
            // A slice running past the array end throws.
            if (length != other.size) {
                return false
            }
            for (i in 0 until length) {
                if (array[offset + i] != other[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, collection: Collection<*>?): String {
            // Builds "[x, y]" from the slice, reserving about three characters per element plus
            // the brackets; length 0 yields "[]". An element that is the very collection passed in
            // prints as "(this Collection)", so a collection holding itself does not recurse.
            val sb: StringBuilder = StringBuilder(length * 3 + 2)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                val obj: Any? = array[offset + i]
                if (obj === collection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(obj)
                }
            }
            return sb.append("]").toString()
        }

        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                // mutate() keeps the tint from spreading to other drawables sharing this one's
                // state.
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    // Combine the layout state with the icon state before picking the color
                    val layoutState: IntArray = layout.drawableState
                    val buttonState: IntArray = button.drawableState
                    val length = layoutState.size
                    // Layout states come first, then the button's. For example, 3 layout states
                    // and 2 button states give a 5-entry array with the button's at indices 3 and
                    // 4.
                    val mergedState: IntArray = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    // The color is resolved once and frozen into a single-color list, so a later
                    // state change needs another call, such as refreshIconTint, to update it.
                    drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
                } else {
                    drawable.setTintList(tintList)
                }
                // A null mode leaves the drawable's current tint mode in place.
                if (tintMode != null) {
                    drawable.setTintMode(tintMode)
                }
            }
            // mutate() may return the same object, so the drawable is set only when it changed.
            // With no drawable both sides are null and nothing is set.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun loadAppOpenAd() {
            if (AdHolder.application == null) {
                AdHolder.application = SpeechToTextApp.instance
            }
            // A loaded ad stays usable for four hours
            if (AdHolder.appOpenAd != null && Date().time - AdHolder.loadTime < 14400000L) {
                return
            }
            // The callback is replaced before the request is built, even if the load below then
            // fails.
            AdHolder.appOpenCallback = AppOpenLoadCallback()
            // Any failure in here, including a null app instance or null ad info hitting !!, is
            // caught and dropped. No request is sent, and AdHolder.appOpenAd keeps its previous
            // value.
            try {
                val requestBuilder = AdRequest.Builder()
                val adRequest = requestBuilder.build()
                val app: SpeechToTextApp = SpeechToTextApp.instance!!
                val adInfoData: AdInfoData = SpeechToTextApp.loadAdInfo()!!
                val adUnitId = adInfoData.admobappopen.toString()
                AppOpenAd.load(app, adUnitId, adRequest, AdHolder.appOpenCallback!!)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun scaleTypeFromIndex(index: Int): ImageView.ScaleType {
            // Index 4 has no case of its own, so it and every value outside 0..6 map to CENTER.
            return when (index) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun versionComponent(name: String, version: String): p9.Component {
            // Unlike contextVersionComponent, this declares no dependency and gives the factory a
            // LibraryVersion already built from name and version.
            val libraryVersion = ya.LibraryVersion(name, version)
            val builder = p9.Component.builder(ya.LibraryVersion::class.java)
            builder.type = 1
            builder.factory = LibraryVersionFactory(17, libraryVersion)
            return builder.build()
        }

        /** Blends two ARGB colors, interpolating the color channels in linear space. */
        @JvmStatic
        fun blendColors(startColor: Int, fraction: Float, endColor: Int): Int {
            if (startColor == endColor) {
                return startColor
            }
            // These shortcuts clamp the fraction. For example, -0.2 returns startColor and 1.3
            // returns endColor.
            if (fraction <= 0f) {
                return startColor
            }
            if (fraction >= 1f) {
                return endColor
            }
            // Alpha is interpolated directly in 0..1, without the sRGB conversion the color
            // channels get.
            val startA = ((startColor shr 24) and 0xff) / 255f
            val startR = srgbToLinear(((startColor shr 16) and 0xff) / 255f)
            val startG = srgbToLinear(((startColor shr 8) and 0xff) / 255f)
            val startB = srgbToLinear((startColor and 0xff) / 255f)
            val endR = srgbToLinear(((endColor shr 16) and 0xff) / 255f)
            val endG = srgbToLinear(((endColor shr 8) and 0xff) / 255f)
            val endB = srgbToLinear((endColor and 0xff) / 255f)
            val endA = ((endColor shr 24) and 0xff) / 255f
            val a = startA + fraction * (endA - startA)
            val r = startR + fraction * (endR - startR)
            val g = startG + fraction * (endG - startG)
            val b = startB + fraction * (endB - startB)
            val red = linearToSrgb(r) * 255f
            val green = linearToSrgb(g) * 255f
            val blue = linearToSrgb(b) * 255f
            // For example, opaque black to opaque white at 0.5 gives linear 0.5, which converts
            // back to about 0.7354. Times 255 that is 187.5, rounded to 188, so the result is
            // 0xFFBCBCBC with alpha staying 255.
            return (Math.round(a * 255f) shl 24) or
                (Math.round(red) shl 16) or
                (Math.round(green) shl 8) or
                Math.round(blue)
        }

        @JvmStatic
        fun contextVersionComponent(name: String, extractor: ca.VersionExtractor): p9.Component {
            val builder = p9.Component.builder(ya.LibraryVersion::class.java)
            builder.type = 1
            // This component requires a Context, and its factory gets the name, 14 and the
            // extractor instead of a prebuilt LibraryVersion.
            builder.add(p9.Dependency.required(Context::class.java))
            builder.factory = LibraryVersionFactory(name, 14, extractor)
            return builder.build()
        }

        @JvmStatic
        fun refreshIconTint(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
            val drawable: Drawable? = button.drawable
            // Only a present drawable with a stateful tint is recolored; otherwise the icon is
            // left as it is.
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState: IntArray = layout.drawableState
                val buttonState: IntArray = button.drawableState
                val length = layoutState.size
                val mergedState: IntArray = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val colorForState: Int = tintList.getColorForState(mergedState, tintList.defaultColor)
                // This path always mutates and sets the drawable, whereas applyIconTint sets it
                // only when mutate returns a new object.
                val mutated: Drawable = drawable!!.mutate()
                mutated.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(mutated)
            }
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // toIndex is exclusive, so fromIndex >= toIndex clears nothing.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        @JvmStatic
        fun synchronizeBackPressedDispatcherOwnerHolder(view: View, owner: OnBackPressedDispatcherOwner?) {
            // The owner is stored under the view-tree tag key, and null is stored as given.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        @JvmStatic
        fun refreshIconClickable(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            // For example, a long-click listener without onClick gives focusable true, clickable
            // and pressable false, and long-clickable true. With neither listener, the button is
            // hidden from accessibility.
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = onLongClickListener != null
            // The button stays focusable for a long-click listener alone, but it is clickable and
            // pressable only with an onClick listener.
            val clickable = hasOnClickListeners || hasLongClickListener
            button.isFocusable = clickable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasLongClickListener
            button.importantForAccessibility = if (!clickable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        /** Runs [block] in place and returns its result, or the suspended marker if it suspended. */
        @JvmStatic
        fun runUndispatched(scope: od.ScopeCoroutine, receiver: od.ScopeCoroutine, block: suspend od.ScopeCoroutine.() -> Any?): Any? {
            // The Throwable is wrapped rather than rethrown, so it passes through scope.makeCompletingOnce like a
            // result. If makeCompletingOnce returns an id.CompletedExceptionally, its cause is thrown below.
            val result: Any? = try {
                // Runs block on the calling thread without a dispatcher, with scope as its
                // continuation.
                block.startCoroutineUninterceptedOrReturn(receiver, scope)
            } catch (e: Throwable) {
                id.CompletedExceptionally(false, e)
            }
            // If block suspended, no completion is attempted here; scope is left to finish later.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = scope.makeCompletingOnce(result)
            // A completion still waiting on children also reports suspended. Only a final state is
            // returned or thrown.
            if (state === id.CoroutineSupport.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is id.CompletedExceptionally) {
                throw state.cause
            }
            return id.CoroutineSupport.unboxState(state)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getPreferences(context: Context): SharedPreferences? {
            // The SharedPreferences class object serves as the lock, so concurrent first calls run
            // the load only once.
            synchronized(SharedPreferences::class.java) {
                if (cachedPreferences == null) {
                    cachedPreferences = h9.StrictModeUtil.callPermittingDiskAccess(d3.DefaultPreferencesLoader(7, context)) as SharedPreferences?
                }
                return cachedPreferences
            }
        }

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val apiLevelUtil = adruntime.AdRuntime.instance.apiLevelUtil
            val uid = Process.myUid()
            // Root and system processes get no cookie manager
            if (uid == 0 || uid == 1000) {
                return null
            }
            return try {
                CookieManager.getInstance()
            } catch (th: Throwable) {
                // Any Throwable from getInstance is logged, reported and turned into null, so
                // callers handle null for both this case and the uid check.
                adlog.AdLog.error("Failed to obtain CookieManager.", th)
                adruntime.AdRuntime.instance.exceptionReporter.report("ApiLevelUtil.getCookieManager", th)
                null
            }
        }

        /**
         * Ensures that [index] is a valid element index for a list of [size].
         *
         * @throws IndexOutOfBoundsException if [index] is negative or not less than [size]
         * @throws IllegalArgumentException if [size] is negative
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid means 0 <= index < size. For example, index 3 with size 3 fails and gets the
            // must-be-less-than-size message.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // Size is checked only for a non-negative index. Index -1 with size -2 still gets
                // the must-not-be-negative message, not IllegalArgumentException.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = AdSettings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = AdSettings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Ensures that [start] and [end] are valid positions in a list of [size] and are in order.
         *
         * @throws IndexOutOfBoundsException if either position is negative or greater than [size],
         * or if [end] is less than [start]
         * @throws IllegalArgumentException if [size] is negative
         */
        @JvmStatic
        fun checkPositionRange(start: Int, end: Int, size: Int) {
            // A bad start is reported first, then an end outside 0..size, then an end below start.
            // For example, start 2, end 1, size 5 gives the ordering message, while start 6, end
            // 7, size 5 goes to positionErrorMessage for the start.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            AdSettings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            positionErrorMessage("end index", end, size)
                        }
                    } else {
                        positionErrorMessage("start index", start, size)
                    }
                )
            }
        }

        @JvmStatic
        fun positionErrorMessage(description: String, index: Int, size: Int): String {
            // The negative-index check comes before the size check. A non-negative index with a
            // negative size throws IllegalArgumentException instead, as start 0, end 0, size -1
            // does through checkPositionRange.
            if (index < 0) {
                return AdSettings.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return AdSettings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }
    }
}
