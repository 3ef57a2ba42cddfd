/*
 * Static helpers that smooth over Android version differences for views, drawables, WebView and
 * runtime permissions, plus standalone jobs such as exporting preferences into a Bundle, clearing
 * stored data, awaiting a Task from a coroutine and extracting a PDF page's text. Most methods
 * work alone. The permission pair is linked: requestPermissions asks isPermissionPermanentlyDenied
 * before launching a request, and that check keeps a per-permission flag in the "PERMISSION"
 * preferences file across calls. extractPageText first resolves a page reference and then drives a
 * content processor with a fixed operator table and a LocationTextExtractionStrategy listener. It
 * then joins the collected text chunks into lines.
 */
package app.compat;

import app.tasks3.MultiPurposeHelper;
import app.tasks3.Task;
import app.tasks3.TaskCompletionSource;
import app.tasks3.Tasks;

import common.LocationTextExtractionStrategy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.PageRefs;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import adconfig.AdConfig;

import adlog.AdLog;

import adruntime.AdRuntime;

import messaging.ProxyNotificationPreferences;

import callbacks.PermissionsResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.bk0;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.qm0;
import com.google.android.gms.internal.ads.rl0;
import com.google.android.gms.internal.ads.sl0;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.ze;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.pdf.IntHashtable;
import com.itextpdf.text.pdf.PRIndirectReference;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.parser.ContentByteUtils;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.Matrix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import dispatch.ImmediateExecutor;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CancellationException;

import messaging.ProxyNotificationSetup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parser.BuiltInOperator;
import parser.ChainedOperator;
import parser.CombinedTextOperator;
import parser.GraphicsState;
import parser.NextLineOperator;
import parser.ObjectHandler;
import parser.ResourceDictionary;
import parser.TextChunk;
import parser.TextChunkLocation;
import parser.TextStateOperator;

import pdf.PdfReader;

import permissions.PermissionCallback;

import processing.ContentProcessor;


public abstract class CompatUtils {

    /**
     * Math.round would turn NaN into 0, so NaN is rejected instead; halves round up, e.g. 2.5
     * gives 3 and -2.5 gives -2, and values beyond the int range clamp to Integer.MIN_VALUE or
     * Integer.MAX_VALUE.
     */
    public static int roundToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    /**
     * Sets the outline shape from a path in the way each API level allows; from API 30 any path is
     * accepted, while lower levels take only convex paths.
     */
    public static void applyOutlinePath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            outline.setPath(path);
        } else if (sdkInt >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException e) {
                // the outline keeps its previous shape
            }
        } else {
            // Below API 29 convexity is checked first, so a non-convex path is skipped and the
            // outline is left as it was.
            if (path.isConvex()) {
                outline.setConvexPath(path);
            }
        }
    }

    /**
     * Builds a Bundle from a JSON array of entries, each naming a Bundle key "bk", a preference
     * path "sk" and a value type, with every value read from SharedPreferences. Empty, null or
     * unparsable JSON returns the shared Bundle.EMPTY rather than a new bundle, so callers must
     * not write into the result in that case.
     */
    public static Bundle buildBundleFromJson(Context context, final String json) {
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonArray = new JSONArray(json);
            } catch (JSONException e) {
                AdLog.error("JSON parsing error", e);
            }
        }
        if (jsonArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            final JSONObject element = jsonArray.optJSONObject(i);
            final String bk = element.optString("bk");
            final String sk = element.optString("sk");

            // A missing or unknown type ends up as n = 0, meaning unsupported; known types are
            // shifted up by one, e.g. type 1 gives n = 2.
            final int typeInt = element.optInt("type", -1);
            int n;
            // type 0: string, 1: number, 2: boolean
            switch (typeInt) {
                default:
                case -1: n = 0; break;
                case 0: n = 1; break;
                case 1: n = 2; break;
                case 2: n = 3; break;
            }
            // Entries lacking either key or with an unsupported type are skipped before any
            // preferences are opened.
            if (TextUtils.isEmpty(bk) || TextUtils.isEmpty(sk) || n == 0) {
                continue;
            }
            final List<String> components = bk0.o(new qm0('/')).r(sk);
            Object valueObject = null;
            // One path element is a key in the default preferences, while two are a preferences
            // file name followed by a key; any other count leaves the value null, and the entry
            // adds nothing.
            if (components.size() <= 2 && !components.isEmpty()) {
                SharedPreferences sharedPreferences;
                final String keyName;
                if (components.size() == 1) {
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    keyName = components.get(0);
                } else {
                    sharedPreferences = context.getSharedPreferences(components.get(0), Context.MODE_PRIVATE);
                    keyName = components.get(1);
                }
                // getAll exposes the stored object itself, so its actual type can be checked below
                // instead of calling a typed getter; a missing key yields null.
                final Map<String, ?> prefMap = sharedPreferences.getAll();
                valueObject = prefMap.get(keyName);
            }
            if (valueObject != null) {
                // Decrementing n restores the JSON type code, e.g. type 2 became n = 3 above and
                // is back to 2 here.
                switch (--n) {
                    // A stored value whose type does not match the requested one is dropped, e.g.
                    // a String under type 1 adds nothing, and numbers keep their stored width as
                    // int, long or float.
                    case 1:
                        if (valueObject instanceof Integer) {
                            Integer value = (Integer) valueObject;
                            bundle.putInt(bk, value);
                        } else if (valueObject instanceof Long) {
                            Long value = (Long) valueObject;
                            bundle.putLong(bk, value);
                        } else if (valueObject instanceof Float) {
                            Float value = (Float) valueObject;
                            bundle.putFloat(bk, value);
                        }
                        break;
                    case 2:
                        if (valueObject instanceof Boolean) {
                            Boolean value = (Boolean) valueObject;
                            bundle.putBoolean(bk, value);
                        }
                        break;
                    case 0:
                        if (valueObject instanceof String) {
                            String value = (String) valueObject;
                            bundle.putString(bk, value);
                        }
                        break;
                }
            }
        }
        return bundle;
    }

    /**
     * Clears stored data in two independent steps: a database deletion gated by a config flag,
     * then a reset sequence on three stores obtained from the context.
     */
    public static void clearStorage(Context context) {

        // delete the offline upload database when the flag is set
        if ((Boolean) AdConfig.instance.flags.get(ze.Q5) && context != null) {
            context.deleteDatabase("OfflineUpload.db");
        }

        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            ql0 primaryStore = rl0.f(context);
            sl0 secondaryStore = sl0.f(context);
            tl0 tertiaryStore = tl0.i(context);
            // Each of the two d calls holds the rl0.class lock on its own, first with false and
            // then with true; the lock is released between them.
            synchronized (rl0.class) {
                primaryStore.d(false);
            }
            synchronized (rl0.class) {
                primaryStore.d(true);
            }
            secondaryStore.g();
            tertiaryStore.c();
        } catch (IOException ioException) {
            AdRuntime.instance.exceptionReporter.report("clearStorageOnIdlessMode", ioException);
        }
    }

    /**
     * Follows the Kotlin suspend calling convention: the continuation receives the later resume,
     * and the return value is either the task's result or the coroutine suspended marker.
     */
    public static final Object awaitTask(final Task task, final Continuation continuation) {
        Object result;
        // A task that has already finished is answered at once: a failure is rethrown, a
        // cancellation becomes CancellationException, and otherwise its result is returned.
        if (task.isComplete()) {
            final Exception exception = task.getException();
            if (exception != null) {
                // rethrowUnchecked lets a checked Exception leave this method unchanged, without a
                // wrapper.
                throw rethrowUnchecked(exception);
            }
            if (task.isCanceled()) {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            result = task.getResult();
        } else {
            // The continuation is intercepted so that resumption goes through the caller's
            // dispatcher, and initCancellability ties it to the caller's job before the completion
            // listener is attached.
            final CancellableContinuationImpl suspendContinuation =
                    new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            suspendContinuation.initCancellability();
            task.addOnCompleteListener(ImmediateExecutor.INSTANCE, new MultiPurposeHelper(suspendContinuation));
            // getResult returns the suspended marker while the task is still running, and the
            // listener resumes the coroutine later; if the task finished in the meantime, its
            // value or exception comes back here directly.
            result = suspendContinuation.getResult();
        }
        return result;
    }

    /**
     * Creates a proxy in this class's loader that implements only proxyInterface and routes every
     * call to the handler; a null handler gives null instead of a proxy.
     */
    public static Object newProxy(Class proxyInterface, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        final ClassLoader classLoader = CompatUtils.class.getClassLoader();
        return proxyInterface.cast(
                Proxy.newProxyInstance(classLoader, new Class[]{proxyInterface}, invocationHandler));
    }

    /**
     * Checks a set of permissions and reports through the callback: onGranted when all are held,
     * onDenied when isPermissionPermanentlyDenied says so or launching fails, and otherwise the
     * launcher's registered result callback takes over.
     */
    public static void requestPermissions(final FragmentActivity activity, final String[] permissions, final ActivityResultRegistry resultRegistry, final PermissionCallback permissionResultCallback) {
        final String REGISTRY_KEY_TAG = "102";
        Intrinsics.checkNotNullParameter(resultRegistry, "registry");
        // The launcher is registered under the fixed key "102" on every call, before any
        // permission is checked, so even the granted path registers it.
        final ActivityResultLauncher permissionLauncher =
                resultRegistry.register(REGISTRY_KEY_TAG, new ActivityResultContracts.RequestMultiplePermissions(), new PermissionsResultCallback(permissionResultCallback, 22, activity));
        boolean permissionsAllGranted = true;
        // An empty array leaves permissionsAllGranted true, so onGranted is called without asking
        // anything.
        for (String permission: permissions ) {
            final int permissionResult = ContextCompat.checkSelfPermission(activity, permission);
            permissionsAllGranted = permissionsAllGranted && permissionResult == PackageManager.PERMISSION_GRANTED;
        }
        if (permissionsAllGranted) {
            permissionResultCallback.onGranted();
        } else if (Build.VERSION.SDK_INT >= 33 && isPermissionPermanentlyDenied(activity, permissions)) {
            permissionResultCallback.onDenied();
        } else if (Build.VERSION.SDK_INT < 33 && isPermissionPermanentlyDenied(activity, permissions)) {
            permissionResultCallback.onDenied();
        } else {
            // Any exception from launch is printed and reported as onDenied.
            try {
                permissionLauncher.launch(permissions);
            } catch (Exception e){
                permissionResultCallback.onDenied();
                e.printStackTrace();
            }
        }
    }

    /**
     * Stacks the foreground over the background in one LayerDrawable, giving the foreground layer
     * a size and centering it. A null on either side returns the other drawable unchanged. A width
     * or height of -1 means using the foreground's intrinsic size, or else the background's.
     */
    public static Drawable layerDrawable(final Drawable backgroundDrawable, final Drawable foregroundDrawable, int targetWidth, int targetHeight) {
        if (backgroundDrawable == null) {
            return foregroundDrawable;
        } else if (foregroundDrawable == null) {
            return backgroundDrawable;
        } else {
            if (targetWidth == -1) {
                targetWidth = foregroundDrawable.getIntrinsicWidth();
                if (targetWidth == -1) {
                    targetWidth = backgroundDrawable.getIntrinsicWidth();
                }
            }
            if (targetHeight == -1) {
                targetHeight = foregroundDrawable.getIntrinsicHeight();
                if (targetHeight == -1) {
                    targetHeight = backgroundDrawable.getIntrinsicHeight();
                }
            }
            // A target larger than the background in either direction is scaled down to fit inside
            // it while keeping its aspect ratio. Example: with a 100x50 background, a 200x100
            // target has ratio 2.0, which is not below the background's 2.0, so it becomes 100
            // wide and 100/2.0 = 50 high. A 60x120 target (ratio 0.5) instead becomes 50 high and
            // 25 wide.
            if (targetWidth > backgroundDrawable.getIntrinsicWidth()
                    || targetHeight > backgroundDrawable.getIntrinsicHeight()) {
                float foregroundAspectRatio = (float) targetWidth/targetHeight;
                if (foregroundAspectRatio >= (float) backgroundDrawable.getIntrinsicWidth()/backgroundDrawable.getIntrinsicHeight()) {
                    targetWidth = backgroundDrawable.getIntrinsicWidth();
                    targetHeight = (int) ((float) targetWidth/foregroundAspectRatio);
                } else {
                    targetHeight = backgroundDrawable.getIntrinsicHeight();
                    targetWidth = (int) ((float) targetHeight*foregroundAspectRatio);
                }
            }
            final Drawable[] layers = { backgroundDrawable, foregroundDrawable };
            final LayerDrawable layerDrawable = new LayerDrawable(layers);
            // Layer index 1 is the foreground because of the array order above; only that layer
            // gets an explicit size and gravity.
            layerDrawable.setLayerSize(1, targetWidth, targetHeight);
            layerDrawable.setLayerGravity(1, Gravity.CENTER);
            return layerDrawable;
        }
    }

    /**
     * A null drawable gives null. When a tint list is given, the drawable is mutated before the
     * tint list and mode are set, so other drawables sharing its state keep theirs.
     */
    public static Drawable tintDrawable(final Drawable drawable, final ColorStateList buttonTint,
                                        final PorterDuff.Mode buttonTintMode) {
        if (drawable == null) return null;
        final Drawable buttonTintedDrawable;
        if (buttonTint != null) {
            buttonTintedDrawable = drawable.mutate();
            buttonTintedDrawable.setTintList(buttonTint);
            // A null mode leaves the drawable's current tint mode in place.
            if (buttonTintMode != null) buttonTintedDrawable.setTintMode(buttonTintMode);
        } else {
            buttonTintedDrawable = drawable;
        }
        return buttonTintedDrawable;
    }

    /**
     * Finds the WebView provider's class loader, loads the support glue class from it without
     * initializing it, and calls its static factory method, returning the object as an
     * InvocationHandler. Below API 28 the loader comes from the object returned by WebView's
     * static getFactory, reached by reflection. Failures in that step are wrapped in
     * RuntimeException, while later failures propagate as the declared exceptions.
     */
    public static InvocationHandler getWebViewProviderFactory()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        final String METHOD_GET_FACTORY = "getFactory";
        String SUPPORT_LIB_GLUE_CLASS_NAME =
                "org.chromium.support_lib_glue.SupportLibReflectionUtil";
        String METHOD_CREATE_PROVIDER = "createWebViewProviderFactory";

        ClassLoader glueClassLoader;
        if (Build.VERSION.SDK_INT >= 28) {
            glueClassLoader = WebView.getWebViewClassLoader();
        } else {
            Object providerFactory;
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod(METHOD_GET_FACTORY);
                getFactoryMethod.setAccessible(true);
                providerFactory = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            glueClassLoader = providerFactory.getClass().getClassLoader();
        }
        Class<?> reflectUtilClass =
                Class.forName(SUPPORT_LIB_GLUE_CLASS_NAME, false, glueClassLoader);
        Method createFactoryMethod = reflectUtilClass.getDeclaredMethod(METHOD_CREATE_PROVIDER);
        return (InvocationHandler) createFactoryMethod.invoke(null);
    }

    /**
     * Returns a state array that contains android.R.attr.state_checked. The scan stops at the
     * first element equal to it and returns the input as is, or at the first 0, which a copy fills
     * with the checked state; with neither, a copy one element longer gets it at the end. Example:
     * {a, 0, 0} becomes {a, state_checked, 0}, and {a} becomes {a, state_checked}.
     */
    public static int[] withCheckedState(int[] baseState) {
        int i = 0;
        while (i < baseState.length) {
            int stateItem = baseState[i];
            if (stateItem == android.R.attr.state_checked) {
                return baseState;
            }
            if (stateItem == 0) {
                int[] newState = baseState.clone();
                newState[i] = android.R.attr.state_checked;
                return newState;
            } else {
                i++;
            }
        }
        int[] newState = Arrays.copyOf(baseState, baseState.length + 1);
        newState[baseState.length] = android.R.attr.state_checked;
        return newState;
    }

    /**
     * Only plain color drawables give a list: a ColorDrawable becomes a one-color list, a
     * ColorStateListDrawable (available from API 29) returns its own list, and anything else,
     * including null, gives null.
     */
    public static ColorStateList toColorStateList(Drawable buttonDrawable) {
        if (buttonDrawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) buttonDrawable).getColor());
        } else if (Build.VERSION.SDK_INT >= 29 && buttonDrawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) buttonDrawable).getColorStateList();
        } else {
            return null;
        }

    }

    /**
     * Returns the text of one page, numbered from 1. The page reference is resolved, and a content
     * processor is built whose operator table and XObject handlers feed a
     * LocationTextExtractionStrategy. The page's content stream is run through it, and the
     * collected chunks are sorted and joined, with spaces and newlines placed from their
     * positions.
     */
    public static String extractPageText(PdfReader pdfDocument, int pageNumber) throws IOException {
        LocationTextExtractionStrategy strategy = new LocationTextExtractionStrategy(28);
        HashMap<String, ContentOperator> operatorMap = new HashMap<>();
        PageRefs pageRefs = pdfDocument.pageRefs;
        pageRefs.getClass();
        // Pages are counted from 1 by the caller but stored from 0, so page 1 reads index 0.
        int num = pageNumber - 1;
        PdfIndirectReference curPage = null;
        if (num < 0) {
            curPage = null;
        } else {
            try {
                // An index beyond the cached reference list, or a missing list (counted as size
                // 0), leaves curPage null.
                ArrayList arrayList = (ArrayList) pageRefs.refsn;
                int size = arrayList != null ? arrayList.size() : 0;
                if (num >= size) {
                    curPage = null;
                } else {
                    ArrayList arrayList2 = (ArrayList) pageRefs.refsn;
                    if (arrayList2 != null) {
                        curPage = (PRIndirectReference) arrayList2.get(num);
                    } else {
                        // In this path refsp maps the page index to an object number, with 0
                        // meaning not yet known. The page is then loaded with getSinglePage and
                        // its number is stored, so a later lookup can build the reference
                        // directly.
                        int refNumber = ((IntHashtable) pageRefs.refsp).get(num);
                        PdfReader pdfDocument2 = (PdfReader) pageRefs.reader;
                        if (refNumber == 0) {
                            curPage = pageRefs.getSinglePage(num);
                            if (pdfDocument2.lastXrefPartial == -1) {
                                pageRefs.lastPageRead = -1;
                            } else {
                                pageRefs.lastPageRead = num;
                            }
                            pdfDocument2.lastXrefPartial = -1;
                            IntHashtable refMap = (IntHashtable) pageRefs.refsp;
                            refMap.put(num, curPage.getNumber());
                        } else {
                            if (pageRefs.lastPageRead != num) {
                                pageRefs.lastPageRead = -1;
                            }
                            curPage = new PRIndirectReference(pdfDocument2, refNumber, 0);
                        }
                    }
                }
            } catch (Exception exception) {
                // Any failure while resolving the page is rethrown inside the unchecked
                // ExceptionConverter, so it does not surface as one of the declared IOExceptions.
                throw new ExceptionConverter(exception);
            }
        }
        PdfDictionary pageDict = (PdfDictionary) PdfReader.getPdfObject(curPage);
        // The page resources are taken here and passed along with the content bytes to
        // processContent further down.
        PdfDictionary resources = pageDict.getAsDict(PdfName.RESOURCES);
        // Every field the processor relies on is assigned by hand here: the state stack, the
        // property cache, the marked-content stack, the listener and an empty operator table.
        ContentProcessor processor = new ContentProcessor(0);
        Stack<GraphicsState> gsStack = new Stack<>();
        processor.stateStack = gsStack;
        processor.propertyCache = new HashMap();
        processor.markedContentStack = new Stack();
        processor.listener = strategy;
        processor.operators = new HashMap();
        // Each content-stream operator name, such as q and Q for saving and restoring graphics
        // state or BT and ET for text objects, is bound to a handler instance. Several handlers
        // are kept in variables because the compound operators below reuse them.
        processor.registerContentOperator("DefaultOperator", new BuiltInOperator(6));
        processor.registerContentOperator("q", new BuiltInOperator(10));
        processor.registerContentOperator("Q", new BuiltInOperator(8));
        processor.registerContentOperator("g", new BuiltInOperator(17));
        processor.registerContentOperator("G", new BuiltInOperator(18));
        processor.registerContentOperator("rg", new BuiltInOperator(24));
        processor.registerContentOperator("RG", new BuiltInOperator(25));
        processor.registerContentOperator("k", new BuiltInOperator(11));
        processor.registerContentOperator("K", new BuiltInOperator(12));
        processor.registerContentOperator("cs", new BuiltInOperator(14));
        processor.registerContentOperator("CS", new BuiltInOperator(15));
        processor.registerContentOperator("sc", new BuiltInOperator(13));
        processor.registerContentOperator("SC", new BuiltInOperator(16));
        processor.registerContentOperator("scn", new BuiltInOperator(13));
        processor.registerContentOperator("SCN", new BuiltInOperator(16));
        processor.registerContentOperator("cm", new BuiltInOperator(7));
        processor.registerContentOperator("gs", new BuiltInOperator(9));
        BuiltInOperator TcOperator = new BuiltInOperator(26);
        processor.registerContentOperator("Tc", TcOperator);
        TextStateOperator TwOperator = new TextStateOperator(2);
        processor.registerContentOperator("Tw", TwOperator);
        processor.registerContentOperator("Tz", new BuiltInOperator(28));
        BuiltInOperator TLOperator = new BuiltInOperator(29);
        processor.registerContentOperator("TL", TLOperator);
        processor.registerContentOperator("Tf", new BuiltInOperator(27));
        processor.registerContentOperator("Tr", new TextStateOperator(0));
        processor.registerContentOperator("Ts", new TextStateOperator(1));
        processor.registerContentOperator("BT", new BuiltInOperator(2));
        processor.registerContentOperator("ET", new BuiltInOperator(5));
        processor.registerContentOperator("BMC", new BuiltInOperator(0));
        processor.registerContentOperator("BDC", new BuiltInOperator(1));
        processor.registerContentOperator("EMC", new BuiltInOperator(4));
        TextStateOperator TdOperator = new TextStateOperator(5);
        processor.registerContentOperator("Td", TdOperator);
        // Compound operators are composed from their parts as the PDF rules define them: TD uses
        // Td and TL, T* uses Td, the single quote uses T* then Tj, and the double quote uses Tw,
        // Tc and the single quote.
        ChainedOperator TDOperator = new ChainedOperator(TdOperator, TLOperator, 1);
        processor.registerContentOperator("TD", TDOperator);
        TextStateOperator tmProc = new TextStateOperator(6);
        processor.registerContentOperator("Tm", tmProc);
        NextLineOperator TstarOperator = new NextLineOperator(TdOperator);
        processor.registerContentOperator("T*", TstarOperator);
        TextStateOperator TjOperator = new TextStateOperator(3);
        processor.registerContentOperator("Tj", TjOperator);
        ChainedOperator TjoperatorAdvance = new ChainedOperator(TstarOperator, TjOperator, 0);
        processor.registerContentOperator("'", TjoperatorAdvance);
        CombinedTextOperator tickProc = new CombinedTextOperator(TwOperator, TcOperator, TjoperatorAdvance);
        processor.registerContentOperator("\"", tickProc);
        TextStateOperator TJOperator = new TextStateOperator(4);
        processor.registerContentOperator("TJ", TJOperator);
        processor.registerContentOperator("Do", new BuiltInOperator(3));
        processor.registerContentOperator("w", new BuiltInOperator(22));
        processor.registerContentOperator("J", new BuiltInOperator(19));
        processor.registerContentOperator("j", new BuiltInOperator(21));
        processor.registerContentOperator("M", new BuiltInOperator(23));
        processor.registerContentOperator("d", new BuiltInOperator(20));

        // XObjects invoked by Do are dispatched by their subtype, with separate handlers for forms
        // and images and one stored under PdfName.DEFAULT.
        HashMap<PdfName, ObjectHandler> xObjectHandlers = new HashMap<>();
        PdfName subtype = PdfName.DEFAULT;
        PdfName formSubtype = PdfName.FORM;
        xObjectHandlers.put(subtype, new ObjectHandler(1));
        xObjectHandlers.put(formSubtype, new ObjectHandler(0));
        subtype = PdfName.IMAGE;
        xObjectHandlers.put(subtype, new ObjectHandler(2));
        processor.objectHandlers = xObjectHandlers;
        // The graphics-state stack is reset to a single default state: an identity matrix, no font
        // or color spaces, zero spacing, leading, size and rise, and a horizontal scale of 1.0.
        gsStack.removeAllElements();
        GraphicsState gs = new GraphicsState();
        gs.matrix = new Matrix();
        gs.charSpacing = 0.0f;
        gs.wordSpacing = 0.0f;
        gs.horizontalScale = 1.0f;
        gs.leading = 0.0f;
        gs.font = null;
        gs.fontSize = 0.0f;
        gs.rise = 0.0f;
        gs.fillColorSpace = null;
        gs.strokeColorSpace = null;
        gsStack.add(gs);
        processor.textMatrix = null;
        processor.lineMatrix = null;
        processor.resources = new ResourceDictionary();
        for (Map.Entry<String, ContentOperator> entry : operatorMap.entrySet()) {
            String key = entry.getKey();
            ContentOperator operator = entry.getValue();
            processor.registerContentOperator(key, operator);
        }

        // The page reference is resolved again with the same steps, this time to read its Contents
        // entry.
        PageRefs contentPageRefs = pdfDocument.pageRefs;
        contentPageRefs.getClass();
        PRIndirectReference ref = null;
        if (num < 0) {
            ref = null;
        } else {
            try {
                ArrayList arrayList = (ArrayList) contentPageRefs.refsn;
                int size2 = arrayList != null ? arrayList.size() : 0;
                if (num >= size2) {
                    ref = null;
                } else if (((ArrayList) contentPageRefs.refsn) != null) {
                    ArrayList arrayList2 = (ArrayList) contentPageRefs.refsn;
                    ref = (PRIndirectReference) arrayList2.get(num);
                } else {
                    int refNumber = ((IntHashtable) contentPageRefs.refsp).get(num);
                    PdfReader pdfDocument2 = (PdfReader) contentPageRefs.reader;
                    if (refNumber == 0) {
                        ref = contentPageRefs.getSinglePage(num);
                        int lastXrefPartial = pdfDocument2.lastXrefPartial;
                        if (lastXrefPartial == -1) {
                            contentPageRefs.lastPageRead = -1;
                        } else {
                            contentPageRefs.lastPageRead = num;
                        }
                        pdfDocument2.lastXrefPartial = -1;
                        IntHashtable refMap = (IntHashtable) contentPageRefs.refsp;
                        refMap.put(num, ref.getNumber());
                    } else {
                        if (contentPageRefs.lastPageRead != num) {
                            contentPageRefs.lastPageRead = -1;
                        }
                        ref = new PRIndirectReference(pdfDocument2, refNumber, 0);
                    }
                }
            } catch (Exception exception) {
                throw new ExceptionConverter(exception);
            }
        }
        PdfDictionary contentPageDict = (PdfDictionary) PdfReader.getPdfObject(ref);
        PdfObject content = contentPageDict.get(PdfName.CONTENTS);
        // A page without a Contents entry is processed as empty input, so it yields an empty
        // string rather than an error.
        processor.processContent((content == null ? new byte[0] : ContentByteUtils.getContentBytesFromContentObject(content)), resources);
        ArrayList arrayList = (ArrayList) strategy.chunks;  // hier von Listener der strings holt
        // The joining below treats consecutive chunks with equal orientation and lineOffset as one
        // line, so the output depends on TextChunk's natural order placing such chunks next to
        // each other.
        Collections.sort(arrayList);
        StringBuilder sb = new StringBuilder();
        TextChunk previous = null;
        for (TextChunk chunk : (ArrayList<TextChunk>) arrayList) {
            if (previous == null) {
                sb.append(chunk.text);
            } else {
                TextChunkLocation location = chunk.location;
                TextChunkLocation prevLocation = previous.location;
                String text = chunk.text;
                if (location.orientation == prevLocation.orientation
                        && location.lineOffset == prevLocation.lineOffset) {
                    // same line: add a space when the gap to the previous chunk is large enough
                    float spaceWidth = location.spaceWidth;
                    // A space width under 0.1 disables the gap test, so such chunks are joined
                    // with no added space.
                    if (!(spaceWidth < 0.1F)) {
                        float gap = location.startOffset - prevLocation.endOffset;
                        // A space is added when the chunks overlap by more than one space width or
                        // are separated by more than half of one, and neither side already has a
                        // space at the join. Example: with space width 4 and a previous end of
                        // 100, a start of 103 gives a gap of 3, which is above 2, so a space is
                        // added; a start of 101 gives a gap of 1 and none is added.
                        if ((gap < -spaceWidth || gap > spaceWidth / 2.0F)
                                && (text.length() == 0 || text.charAt(0) != ' ')) {
                            String prevText = previous.text;
                            if (prevText.length() == 0 || prevText.charAt(prevText.length() - 1) != ' ') {
                                sb.append(' ');
                            }
                        }
                    }
                    sb.append(text);
                } else {
                    // Any change of orientation or line offset starts a new output line.
                    sb.append('\n');
                    sb.append(text);
                }
            }
            previous = chunk;
        }
        return sb.toString();
    }

    /**
     * Runs once: if the "proxy_notification_initialized" preference is already true it returns at
     * once. Otherwise it reads a boolean from the app's manifest meta-data, which stays enabled
     * when the key, the meta-data or the package info is absent. On API 29 and up it then calls
     * ProxyNotificationSetup.run directly on the calling thread with that value.
     */
    public static void initNotificationDelegation(Context context) {
        final String enabledDefaultValue = "firebase_messaging_notification_delegation_enabled";
        if (ProxyNotificationPreferences.getPreferences(context)
                .getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        boolean delegationEnabled = true;
        try {
            final Context applicationContext = context.getApplicationContext();
            final PackageManager packageManager = applicationContext.getPackageManager();

            if (packageManager != null) {
                final ApplicationInfo appInfo =
                        packageManager.getApplicationInfo(applicationContext.getPackageName(),
                                PackageManager.GET_META_DATA);

                if ((appInfo != null) && appInfo.metaData != null) {
                    if (appInfo.metaData.containsKey(enabledDefaultValue)) {
                        delegationEnabled = appInfo.metaData.getBoolean(enabledDefaultValue);
                    }
                }
            }
        } catch (final PackageManager.NameNotFoundException ignored) {
            // delegation stays enabled
        }
        if (Build.VERSION.SDK_INT >= 29) {
            final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            final ProxyNotificationSetup setup =
                    new ProxyNotificationSetup(
                            context, delegationEnabled, taskCompletionSource);
            setup.run();
        } else {
            Tasks.forResult(null);
        }
    }

    /**
     * Keeps a flag per permission in the "PERMISSION" preferences, defaulting to true, and turns
     * it false the first time the rationale check returns true. A permission counts as permanently
     * denied once its flag is already false, whatever the current rationale answer is. The loop
     * never stops early, so every permission's flag is updated, and the result is true if any
     * permission is denied. Example: a first call with rationale true stores false and returns
     * false, and every later call returns true.
     */
    public static boolean isPermissionPermanentlyDenied(final FragmentActivity activity, final String[] permissions) {
        final String PERMISSION = "PERMISSION";
        final SharedPreferences sp = activity.getSharedPreferences(PERMISSION, Context.MODE_MULTI_PROCESS);
        Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
        boolean permanentlyDenied = false;
        for (String permission : permissions) {
            boolean permissionRequested;
            // Below API 33 the notification permission is not a runtime permission, so it is
            // treated as having no rationale.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                permissionRequested = false;
            } else {
                final boolean shouldShowRequestPermissionRationale;

                if (Build.VERSION.SDK_INT >= 32) {
                    shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
                } else if (Build.VERSION.SDK_INT == 31) {
                    try {
                        final PackageManager packageManager = activity.getApplication().getPackageManager();
                        // On API 31 the rationale is read from PackageManager by reflection. If
                        // that method cannot be found or invoked, each catch falls back to the
                        // activity's own check, applies the same flag rules and moves on to the
                        // next permission.
                        shouldShowRequestPermissionRationale = (Boolean) PackageManager.class
                                .getMethod("shouldShowRequestPermissionRationale", String.class)
                                .invoke(packageManager, permission);
                    } catch (NoSuchMethodException e) {
                        permissionRequested = activity.shouldShowRequestPermissionRationale(permission);
                        if (permissionRequested) {
                            if (sp.getBoolean(permission, true)) {
                                sp.edit().putBoolean(permission, false).apply();
                            } else {
                                permanentlyDenied = true;
                            }
                        } else {
                            if (!sp.getBoolean(permission, true)) {
                                permanentlyDenied = true;
                            }
                        }
                        continue;
                    } catch (InvocationTargetException e) {
                        permissionRequested = activity.shouldShowRequestPermissionRationale(permission);
                        if (permissionRequested) {
                            if (sp.getBoolean(permission, true)) {
                                sp.edit().putBoolean(permission, false).apply();
                            } else {
                                permanentlyDenied = true;
                            }
                        } else {
                            if (!sp.getBoolean(permission, true)) {
                                permanentlyDenied = true;
                            }
                        }
                        continue;
                    } catch (IllegalAccessException e) {
                        permissionRequested = activity.shouldShowRequestPermissionRationale(permission);
                        if (permissionRequested) {
                            if (sp.getBoolean(permission, true)) {
                                sp.edit().putBoolean(permission, false).apply();
                            } else {
                                permanentlyDenied = true;
                            }
                        } else {
                            if (!sp.getBoolean(permission, true)) {
                                permanentlyDenied = true;
                            }
                        }
                        continue;
                    }
                } else {
                    shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
                }

                permissionRequested = shouldShowRequestPermissionRationale;
            }
            if (permissionRequested) {
                if (sp.getBoolean(permission, true)) {
                    sp.edit().putBoolean(permission, false).apply();
                    continue;
                }
            } else {
                if (sp.getBoolean(permission, true)) {
                    continue;
                }
            }
            permanentlyDenied = true;
        }
        return permanentlyDenied;
    }

    public abstract boolean isAttachedToWindow();

    public abstract View findViewById(int i);

    /**
     * True only for non-null URIs with the scheme content and the authority media, which is the
     * platform media store provider.
     */
    public static boolean isMediaUri(final Uri uri) {
        final String CONTENT = "content";
        final String MEDIA = "media";
        return (uri != null)
                && (CONTENT.equals(uri.getScheme()) && MEDIA.equals(uri.getAuthority()));
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the original Throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw rethrowUnchecked(e)
        // to end a branch.
        throw (T) thrown;
    }
}
