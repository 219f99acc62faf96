package app.usage.reminder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.analytics.support.PostHogSupport;

import app.feedback.AppPreferences;

import android.content.Context;

public final class SyncUsageReminderServiceContinuation extends ContinuationImpl {
    public int label;
    public AppPreferences store;
    public Context context;
    public Object result;
    public final PostHogSupport delegate;

    public SyncUsageReminderServiceContinuation(PostHogSupport postHogSupport, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = postHogSupport;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so sync continues from its saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The sync is PostHogSupport.syncUsageReminderService(context, prefs); being Kotlin, it keeps
        // its state in a frame of its own, so nothing builds this one.
        return this.delegate.syncUsageReminderService((Context) null, (AppPreferences) null, this);
    }
}
