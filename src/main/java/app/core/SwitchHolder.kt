/*
 * Routes many unrelated callback interfaces through one class. The integer kind and the untyped
 * target are fixed at construction, and every method casts target to the one type it needs. Some
 * methods use the target's menu panels, window insets, profile installer receiver, Glide loader
 * parts, Gson type data, event logger or settings file. Methods that switch on kind
 * (buildModelLoader, logEvent, construct, onApplyWindowInsets) pick a branch from it. Calling a
 * method whose cast does not match the target's runtime type throws ClassCastException, so each
 * holder is only usable through the methods that fit its target.
 */
package app.core

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.PanelFeatureState
import androidx.appcompat.app.PanelMenuDelegate
import androidx.appcompat.widget.IndexChangeListener
import androidx.core.graphics.Insets
import androidx.core.util.Pools
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.Fragment
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

import app.ads.AdSession

import app.analytics.AnalyticsHost
import app.analytics.EventLogger
import app.analytics.EventService

import app.cache.EngineJob
import app.cache.ResourceHandler

import app.codec.DecodedReader
import app.codec.ReaderFactory

import app.common.CommonUtils
import app.common.MultiHolder

import app.executor.GlideExecutor

import app.functions.UnaryFunction

import app.listeners.ActionClickListener
import app.listeners.DismissClickListener

import app.menu.MenuCallback
import app.menu.MenuModel

import app.model.registry.LoaderFactory
import app.model.registry.LoaderPool
import app.model.registry.MultiModelLoaderFactory
import app.model.registry.HttpGlideUrlLoader

import app.pager.PageListener

import permissions.PermissionCallback

import app.profile.InstallDiagnostics

import app.reflect.OwnerPolicy
import app.reflect.ResolvedParameterizedType
import app.reflect.ResolvedWildcardType
import app.reflect.TypeTable
import app.reflect.TypeUtils
import app.reflect.VariableResolution

import app.store.CorruptionCallback

import app.util.ArgumentChecks
import app.util.ValueFactory

import app.worker.DispatchTask

import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment
import com.google.android.gms.internal.ads.et
import com.google.android.gms.internal.ads.tt
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayoutInsets
import com.google.android.material.floatingactionbutton.ExtendedFabSize
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButtonAccess
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.ScrimInsetsFrameLayoutInsets
import com.google.gson.JsonIOException

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Lambda

import org.json.JSONObject

class SwitchHolder(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : CorruptionCallback, ReaderFactory, MenuCallback, IndexChangeListener, OnApplyWindowInsetsListener, ExtendedFabSize, PageListener, ValueFactory,
    InstallDiagnostics, tt, PermissionCallback, ObjectConstructor<Any>, LoaderFactory {
    /**
     * Derives a default target from kind alone: 8 gives a HashMap, 19 a TypeTable, 22 an
     * ArrayDeque, 24 a ConcurrentHashMap and 28 a LoaderPool. Any other value, such as 3, gives a
     * HashSet.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> HashMap<Any?, Any?>()
            19 -> TypeTable(19)
            22 -> ArrayDeque<Any?>()
            24 -> ConcurrentHashMap<Any, Any>().also { AtomicInteger(0) }
            // kind 28 matches the first branch of buildModelLoader, which hands this pool to
            // HttpGlideUrlLoader.
            28 -> LoaderPool(7)
            else -> HashSet<Any?>()
        }
    )
    /**
     * holder.third must be a File directory or the cast throws. readCachedSettings later reads the
     * settings file created under it.
     */
    constructor(holder: MultiHolder) : this(
        kind = 13,
        target = File(holder.third as File, "com.crashlytics.settings.json")
    )
    /**
     * handleCorruption later invokes this same object as a UnaryFunction, so it must satisfy both
     * the Lambda cast here and that interface.
     */
    constructor(function: UnaryFunction) : this(
        kind = 14,
        target = function as Lambda<*>
    )

    /**
     * Index changes are ignored.
     */
    override fun onIndexChanged(index: Int) {

    }

    /**
     * A submenu is swapped for its root menu before the search, so the panel that gets closed is
     * always the one holding the root.
     */
    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        var closedMenu = menu
        val rootMenu = closedMenu.rootMenu()
        val isSubMenu = rootMenu !== closedMenu
        if (isSubMenu) {
            closedMenu = rootMenu
        }
        // panels may be null, which counts as zero panels. The loop then runs no iterations and
        // nothing is closed.
        val delegate = target as PanelMenuDelegate
        val panels = delegate.panels
        val count = if (panels != null) panels.size else 0
        var panel: PanelFeatureState? = null
        var i = 0
        while (true) {
            if (i >= count) break
            val candidate = panels!![i]
            // Null slots are skipped, and matching uses reference identity, so only the panel
            // holding this exact menu object is found. With three panels and the match at index 2,
            // the loop stops at i = 2.
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
            i++
        }
        // When no panel matches, the call has no effect.
        if (panel != null) {
            // For a submenu, the root panel is always closed with true, whatever `allMenusAreClosing` was.
            if (isSubMenu) {
                // The close is reported with the root menu before the panel itself is closed.
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Swipe state changes are ignored.
     */
    override fun onPanelStateChanged(swipeDirection: Int) {

    }

    /**
     * Scroll progress is ignored.
     */
    override fun onScrollProgress(position: Int, swipePercentage: Float) {

    }

    /**
     * Returns whatever the stored function yields for the exception. Anything the function throws
     * reaches the caller unchanged.
     */
    override fun handleCorruption(corruptionException: CorruptionException): Any {
        return (target as UnaryFunction).invoke(corruptionException)
    }

    /**
     * kind 28 ignores registry and wraps the pool. Every other kind needs a Resources target and a
     * Uri-to-InputStream loader taken from registry, and ResourceLoader combines the two.
     */
    override fun buildModelLoader(registry: MultiModelLoaderFactory): ModelLoader<*, *> {
        return when (kind) {
            28 -> {
                val pool = target as LoaderPool
                HttpGlideUrlLoader(1, pool)
            }
            else -> {
                val loader = registry.buildLoader(
                    Uri::class.java,
                    InputStream::class.java
                )
                val resources = target as Resources
                @Suppress("UNCHECKED_CAST")
                ResourceLoader(
                    resources,
                    loader as ModelLoader<Uri, InputStream>
                )
            }
        }
    }

    /**
     * message is not used by the kind 17 branch.
     */
    fun logEvent(component: String?, message: String?, bundle: Bundle?) {
        when (kind) {
            // kind 17 accepts only a null or empty component, and any other value throws. The
            // event is logged with origin "auto", name "_err" and the current wall-clock time.
            17 -> {
                val empty = TextUtils.isEmpty(component)
                val logger = target as EventLogger
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
                return
            }
            else -> {
                val empty = TextUtils.isEmpty(component)
                val service = target as EventService
                // With no component, the event is dropped. A warning is recorded only if the
                // service has a host, so a null host means silent loss.
                if (empty) {
                    val host = service.host
                    if (host != null) {
                        val diagnostics = host.diagnostics
                        AnalyticsHost.ensureInitialized(diagnostics)
                        diagnostics.warnings.record("AppId not known when logging event", message)
                    }
                } else {
                    // A non-empty component is not logged here. A DispatchTask carrying this
                    // holder and all three arguments is queued on the service scheduler and runs
                    // later.
                    service.scheduler().post(DispatchTask(this, component, message, bundle))
                }
                return
            }
        }
    }

    /**
     * The camera is opened only on the granted path.
     */
    override fun onGranted() {
        (target as ImageToTextFragment).openCamera()
    }

    /**
     * Both requireActivity calls throw IllegalStateException if the fragment is no longer attached
     * to an activity.
     */
    override fun onDenied() {
        val fragment: Fragment = target as ImageToTextFragment
        val dialog = Dialog(fragment.requireActivity())
        val inflate = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.common_dialog, null)
        dialog.setContentView(inflate)
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val window2 = dialog.window!!
        window2.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes are changed on a copy and assigned back on the line after the dim
        // settings, which applies the centered gravity.
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Dim amount lies in 0 to 1, so 0.82 darkens the content behind the dialog strongly.
        window.setDimAmount(0.82f)
        window.attributes = attributes
        val mainText = inflate.findViewById<View>(R.id.main_text)
        (mainText as TextView).text = "Permission Required"
        val subText = inflate.findViewById<View>(R.id.sub_text)
        (subText as TextView).text = "Permission is required for further process. Settings> Permission> Camera> Allow."
        dialog.show()
        // The buttons are looked up in the already shown layout. button_1 gets a dismiss listener
        // for the dialog, and button_2 gets an action listener holding the fragment and the
        // dialog.
        val textView: TextView = inflate.findViewById(R.id.button_1)
        textView.setOnClickListener(DismissClickListener(dialog, 8))
        val textView2: TextView = inflate.findViewById(R.id.button_2)
        textView2.text = "Setting"
        textView2.setOnClickListener(ActionClickListener(fragment, 7, dialog))
    }

    /**
     * All four arguments are ignored. The only effect is a call on the session's listener, and
     * none happens when the listener is null.
     */
    override fun notifyAdClosed(first: String, code: Int, second: String, flag: Boolean) {
        val listener: et? = (target as AdSession).listener
        listener?.W()
    }

    override fun onInstallResult(code: Int, serializable: Serializable?) {
        // Code 9 and any unlisted code map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with serializable as the throwable, so serializable must
        // be a Throwable or null for them. Every other code logs at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * name is ignored. Each call wraps the same byte array in a new stream, so every reader starts
     * at offset 0.
     */
    override fun createProfileSource(name: String): DecodedReader {
        return DecodedReader(DataInputStream(ByteArrayInputStream(target as ByteArray)))
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Uses the collapsed size for both sides, so the params are square: a collapsed size of 56
     * gives 56 by 56.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(ExtendedFloatingActionButtonAccess.collapsedSize(button), ExtendedFloatingActionButtonAccess.collapsedSize(button))
    }

    /**
     * Width and height come from the same collapsed size.
     */
    override fun getWidth(): Int {
        return ExtendedFloatingActionButtonAccess.collapsedSize(target as ExtendedFloatingActionButton)
    }

    override fun getHeight(): Int {
        return ExtendedFloatingActionButtonAccess.collapsedSize(target as ExtendedFloatingActionButton)
    }

    /**
     * Start and end padding come from the same collapsed padding value.
     */
    override fun getPaddingStart(): Int {
        return ExtendedFloatingActionButtonAccess.collapsedPadding(target as ExtendedFloatingActionButton)
    }

    override fun getPaddingEnd(): Int {
        return ExtendedFloatingActionButtonAccess.collapsedPadding(target as ExtendedFloatingActionButton)
    }

    /**
     * The seven slots are read out of order but passed in slot order: executors first to fourth,
     * handlers fifth and sixth, then the pool. A slot of the wrong type throws ClassCastException.
     */
    override fun create(): Any {
        val holder = target as MultiHolder
        val executor = holder.first as GlideExecutor
        val handler = holder.fifth as ResourceHandler
        val handler2 = holder.sixth as ResourceHandler
        val executor2 = holder.second as GlideExecutor
        val executor3 = holder.third as GlideExecutor
        val executor4 = holder.fourth as GlideExecutor
        val pool = holder.seventh as Pools.Pool<*>
        return EngineJob(executor, executor2, executor3, executor4, handler, handler2, pool)
    }

    /**
     * Always returns true. Only a root menu, with hasActionBar set, a non-null callback and isDestroyed false, is
     * reported through onMenuOpened.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        // A submenu returns before target is touched, so the delegate cast runs only for a root
        // menu.
        if (menu !== menu.rootMenu()) {
            return true
        } else {
            val delegate = target as PanelMenuDelegate
            if (delegate.hasActionBar) {
                val windowCallback = delegate.window.callback
                return if (windowCallback == null) {
                    true
                } else {
                    if (delegate.isDestroyed) {
                        return true
                    }
                    windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                    return true
                }
            }
            return true
        }
    }

    /**
     * kind 25 allocates an instance of the target class without running any constructor. Any
     * failure is rethrown as a RuntimeException that names the type.
     */
    override fun construct(): Any {
        return when (kind) {
            25 -> {
                val type = target as Class<*>
                try {
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (exception: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        exception
                    )
                }
            }
            else -> {
                // Other kinds need a ParameterizedType whose first argument is a Class. For
                // EnumMap<Day, String>, the map is keyed by Day. A raw EnumMap or a type-variable
                // argument throws JsonIOException.
                val type = target as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: $type")
                }
                val argument = type.actualTypeArguments[0]
                if (argument !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: $type")
                }
                @Suppress("UNCHECKED_CAST")
                EnumMap<Nothing, Any>(argument as Class<Nothing>)
            }
        }
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails. The failure is
     * logged and not thrown.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (file.exists()) {
                // Parsing happens after the stream is opened, so a malformed file fails inside the
                // try and still reaches the close in finally.
                stream = FileInputStream(file)
                settings = JSONObject(CommonUtils.streamToString(stream))
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path. stream is still null when the file does not exist.
            CommonUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SwitchHolder? = null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val th = target
        when (kind) {
            9 -> {
                val layout = th as AppBarLayout
                // Insets are kept only when the layout fits system windows. Otherwise the stored
                // value becomes null.
                val appliedInsets: WindowInsetsCompat? = if (layout.fitsSystemWindows) {
                    insets
                } else {
                    null
                }
                // Objects.equals treats two nulls as equal, so repeated non-fitting passes change
                // nothing and skip the relayout.
                if (!Objects.equals(AppBarLayoutInsets.lastInsets(layout), appliedInsets)) {
                    AppBarLayoutInsets.setLastInsets(layout, appliedInsets)
                    // Drawing is enabled only when the status bar foreground is set and the top inset is positive.
                    layout.setWillNotDraw(!(layout.statusBarForeground != null && AppBarLayoutInsets.topInset(layout) > 0))
                    layout.requestLayout()
                }
                // This branch returns the insets unconsumed.
                return insets
            }
            else -> {
                val layout = th as ScrimInsetsFrameLayout
                // The Rect is created on the first call only. Later calls overwrite its four edges
                // in place.
                if (ScrimInsetsFrameLayoutInsets.insets(layout) == null) {
                    ScrimInsetsFrameLayoutInsets.setInsets(layout, Rect())
                }
                ScrimInsetsFrameLayoutInsets.insets(layout)!!.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                ScrimInsetsFrameLayoutInsets.onInsetsChanged(layout, insets)
                // The scrim is drawn only when system insets are non-zero and the inset foreground is set.
                val drawsScrim = !insets.systemWindowInsets.equals(Insets.NONE) && ScrimInsetsFrameLayoutInsets.insetForeground(layout) != null
                layout.setWillNotDraw(!drawsScrim)
                layout.postInvalidateOnAnimation()
                // Returns a copy with the system window insets consumed instead of the original
                // insets.
                return insets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Resolves types recursively. Type variables go through the TypeTable, and parameterized,
     * generic-array and wildcard types are rebuilt from resolved parts. Plain classes come back
     * unchanged, so if the table maps T to String, List<T> resolves to List<String>.
     */
    fun resolveType(type: Type): Type {
        if (type is TypeVariable<*>) {
            val variable: TypeVariable<*> = type
            val table = target as TypeTable
            return table.lookup(variable, VariableResolution(variable, table))
        }
        if (type is ParameterizedType) {
            val ownerType = type.ownerType
            // The owner is resolved before the raw type and the arguments.
            val resolvedOwner = if (ownerType == null) null else resolveType(ownerType)
            val rawType = resolveType(type.rawType)
            val arguments = resolveTypes(type.actualTypeArguments)
            // The resolved raw type must be a Class, or the cast throws.
            val rawClass = rawType as Class<*>
            return if (resolvedOwner == null) {
                // With no owner, OwnerPolicy.CURRENT derives one from the raw class.
                ResolvedParameterizedType(OwnerPolicy.CURRENT.ownerOf(rawClass), rawClass, arguments)
            } else {
                // With an owner, the raw class must have an enclosing class; otherwise
                // checkArgument fails with the formatted message.
                ArgumentChecks.checkArgument("Owner type for unenclosed %s", rawClass.enclosingClass != null, rawClass)
                ResolvedParameterizedType(resolvedOwner, rawClass, arguments)
            }
        } else if (type is GenericArrayType) {
            return TypeUtils.newArrayType(resolveType(type.genericComponentType))
        } else if (type !is WildcardType) {
            return type
        } else {
            val lowerBounds = type.lowerBounds
            val upperBounds = type.upperBounds
            return ResolvedWildcardType(
                resolveTypes(lowerBounds),
                resolveTypes(upperBounds)
            )
        }
    }

    /**
     * The output has the same length and order as the input. A null element throws
     * NullPointerException at the non-null assertion.
     */
    fun resolveTypes(types: Array<Type?>): Array<Type?> {
        val resolved = arrayOfNulls<Type>(types.size)
        for (i in types.indices) {
            resolved[i] = resolveType(types[i]!!)
        }
        return resolved
    }
}
