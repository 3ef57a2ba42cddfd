/*
 * Wraps one deferred action in a Runnable so that it can be handed to executors, handlers or
 * lifecycle callbacks. The constructor stores a target, an argument and an integer kind, and run()
 * switches on the kind to choose which of sixteen branches to execute. Kinds 0 to 14 each have
 * their own case, and every other value, negative ones included, falls into the default branch.
 * Each branch casts target and argument to the types it expects, so a kind paired with objects of
 * the wrong types fails with a ClassCastException when it runs.
 */
package app.tasks2;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.SerialExecutor;
import androidx.activity.ComponentActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.OnCreateObserver;

import com.lorvalix.speechtotextforwa.R;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.DateFormatWatcher;
import com.google.android.material.datepicker.UtcCalendars;
import com.google.android.material.textfield.TextInputLayout;

import g0.ViewTagConfig;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import a3.Personalization;
import app.tasks3.MultiPurposeHelper;
import app.tasks3.TaskCompletionSource;
import m9.AnalyticsConnector;
import m9.AnalyticsConnectorImpl;
import pa.Provider;
import pa.DeferredHandler;
import p9.OptionalProvider;
import p9.LazySet;
import q9.ThreadConfig;
import q9.CompletionHolder;
import y.CompletionSource;
import wa.JsonSupplier;
import ba.EventHolder;
import x9.EventSink;
import v9.Store;
import ca.ReportSender;
import g5.Transport;
import p4.TransportContext;
import p4.TransportRuntime;
import f.ObserverFactory;
import za.Personalizer;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(), and so also fixes the runtime types that target and argument
     * must have.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, such as an executor, a provider, an activity or a
     * completion source.
     */
    public final Object target;
    /**
     * The per-call payload, such as a Runnable, a latch, a format string, a view array or a
     * provider, depending on the kind.
     */
    public final Object argument;

    public TaskRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final Personalizer personalizer = (Personalizer) target;
                final ConfigContainer configContainer = (ConfigContainer) argument;
                final Personalization personalization = personalizer.personalization;
                // The analytics connector is resolved lazily at run time, and a null result ends
                // the branch quietly so that nothing is logged.
                final AnalyticsConnector analyticsConnector = (AnalyticsConnector) ((Provider) personalization.analyticsConnector).get();
                if (analyticsConnector == null) {
                    return;
                }
                final JSONObject metadata = configContainer.metadata;
                // A container with empty metadata or empty values has no assignment to report, so
                // the branch stops before reading any keys.
                if (metadata.length() < 1) {
                    return;
                }
                final JSONObject values = configContainer.values;
                if (values.length() < 1) {
                    return;
                }
                final JSONObject personalizationMetadata = metadata.optJSONObject("appdetail");
                if (personalizationMetadata == null) {
                    return;
                }
                final String choiceId = personalizationMetadata.optString("choiceId");
                // optString returns an empty string for a missing key, so an assignment without a
                // choice id is skipped.
                if (!choiceId.isEmpty()) {
                    // A choice id is logged only once per key
                    synchronized ((Map) personalization.loggedChoiceIds) {
                        // The compare and the put are inside one lock, so two runs racing with the
                        // same choice id log it only once. A new id for the same key replaces the
                        // stored one and is logged.
                        if (choiceId.equals((((Map) personalization.loggedChoiceIds).get("appdetail")))) {
                            return;
                        }
                        ((Map) personalization.loggedChoiceIds).put("appdetail", choiceId);
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putString("arm_key", "appdetail");
                    bundle.putString("arm_value", values.optString("appdetail"));
                    bundle.putString("personalization_id", personalizationMetadata.optString("personalizationId"));
                    // -1 is recorded when the metadata has no armIndex.
                    bundle.putInt("arm_index", personalizationMetadata.optInt("armIndex", -1));
                    bundle.putString("group", personalizationMetadata.optString("group"));
                    final AnalyticsConnectorImpl analyticsLogger = (AnalyticsConnectorImpl) analyticsConnector;
                    // Two events are sent in order, the assignment details first and then an event
                    // carrying only the choice id.
                    analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", choiceId);
                    analyticsLogger.logEvent("fp", "_fpc", bundle2);
                }
                return;
            }
            case 1: {
                final Runnable task = (Runnable) argument;
                final SerialExecutor executor = (SerialExecutor) target;
                // Calling getClass() forces a NullPointerException here if the executor is null,
                // before the task runs.
                executor.getClass();
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 2: {
                final DispatchQueue queue = (DispatchQueue) target;
                final Runnable runnable = (Runnable) argument;
                DispatchQueue.enqueue(queue, runnable);
                return;
            }
            case 3: {
                final ReportSender reportSender = (ReportSender) target;
                final CountDownLatch latch = (CountDownLatch) argument;
                reportSender.getClass();
                try {
                    final Transport transport = reportSender.transport;
                    // The upload uses the transport's context copied at the highest priority, and
                    // a single attempt is requested.
                    final TransportContext transportContext = ((TransportContext) transport.transportContext).withPriority(Priority.HIGHEST);
                    TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                } catch (Exception ex) {
                }
                // The latch is counted down whether or not the upload threw, because the catch
                // above swallows every Exception, so a thread waiting on the latch is always
                // released.
                latch.countDown();
                return;
            }
            case 4: {
                final DateFormatWatcher dateWatcher = (DateFormatWatcher) target;
                final String formatString = (String) argument;
                final TextInputLayout textInputLayout = dateWatcher.textInputLayout;
                final Context context = textInputLayout.getContext();
                final String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // The error message has three lines: the generic invalid-format text, the expected
                // pattern and today's date in that pattern. Spaces become no-break spaces so that
                // neither the pattern nor the sample date wraps at a space.
                textInputLayout.setError(invalidFormat
                        + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        new Object[]{formatString.replace(' ', '\u00a0')})
                        + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_example),
                                dateWatcher.dateFormat.format(new Date(UtcCalendars.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0')));
                // The error text is set before onInvalidDate is called.
                dateWatcher.onInvalidDate();
                return;
            }
            case 5: {
                final ComponentActivity activity = (androidx.activity.ComponentActivity) target;
                final ObserverFactory observerFactory = (ObserverFactory) argument;
                // The observer is built from the factory and the activity and is added to the
                // activity's lifecycle.
                activity.getLifecycle().addObserver(new OnCreateObserver(observerFactory, 1, activity));
                return;
            }
            case 6: {
                final ViewTagConfig tagConfig = (ViewTagConfig) target;
                final View[] views = (View[]) argument;
                final int timeTagId = tagConfig.timeTagId;
                // A tag id of -1 turns that step off. Otherwise each view is tagged with the
                // current System.nanoTime reading.
                if (timeTagId != -1) {
                    for (final View view2 : views) {
                        view2.setTag(timeTagId, System.nanoTime());
                    }
                }
                // Clearing runs after the timestamp step, so if both ids are equal the tag ends up
                // null.
                if (tagConfig.clearTagId != -1) {
                    for (int length = views.length, i = 0; i < length; ++i) {
                        final View view3 = views[i];
                        view3.setTag(tagConfig.clearTagId, null);
                    }
                    return;
                }
                return;
            }
            case 7: {
                final OptionalProvider optionalProvider = (OptionalProvider) target;
                final Provider provider = (Provider) argument;
                final Object delegate = optionalProvider.delegate;
                final Object empty = OptionalProvider.EMPTY;
                // The delegate still holds the EMPTY marker only until a provider has been
                // supplied, so a second provide throws instead of replacing it.
                if (delegate != empty) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final DeferredHandler pendingHandler;
                // The pending handler is taken and cleared and the delegate is published under one
                // lock. The handler is then called outside the lock.
                synchronized (optionalProvider) {
                    pendingHandler = optionalProvider.pendingHandler;
                    optionalProvider.pendingHandler = null;
                    optionalProvider.delegate = provider;
                }
                pendingHandler.handle(provider);
                return;
            }
            case 8: {
                final LazySet lazySet = (LazySet) target;
                final Provider provider2 = (Provider) argument;
                synchronized (lazySet) {
                    // Until values is created, providers are queued and not resolved. After that,
                    // each provider is resolved at once with get() and its value is added.
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider2);
                    } else {
                        lazySet.values.add(provider2.get());
                    }
                }
                return;
            }
            case 9: {
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            }
            case 10: {
                final ThreadConfig threadConfig = (ThreadConfig) target;
                final Runnable runnable = (Runnable) argument;
                // The priority and the optional StrictMode policy apply to the current thread, so
                // they affect this runnable and anything that runs later on the same thread.
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 11: {
                final Callable callable = (Callable) this.target;
                final CompletionSource completionSource = (CompletionHolder) ((MultiPurposeHelper) this.argument).state;
                // The source is completed with either the callable's result or the Exception it
                // threw. Errors that are not Exceptions are not caught.
                try {
                    completionSource.set(callable.call());
                } catch (Exception ex2) {
                    completionSource.setException(ex2);
                }
                return;
            }
            case 12: {
                final JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                // Passing false to jobFinished tells the scheduler that the job does not need to
                // be rescheduled.
                service.jobFinished((JobParameters) argument, false);
                return;
            }
            case 13: {
                ((Store) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            }
            case 14: {
                final TaskCompletionSource source = ((TaskCompletionSource) this.argument);
                final JsonSupplier jsonSupplier = ((JsonSupplier) this.target);
                try {
                    // A value from the supplier completes the source normally. Any Exception fails
                    // the source's task instead.
                    source.setResult(jsonSupplier.get());
                } catch (Exception e2) {
                    source.task.setException(e2);
                }
                return;
            }
            default: {
                // Delivers the list argument to the holder's sink under the holder's stored name.
                // This branch handles every kind outside 0 to 14.
                final EventHolder eventHolder = (EventHolder) target;
                ((EventSink) eventHolder.sink).deliver((String) eventHolder.name, (List) argument);
                return;
            }
        }
    }
}
