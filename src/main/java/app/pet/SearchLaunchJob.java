/*
 * Turns a LaunchRequest into a started activity and returns whether it started. A query that is
 * blank or null goes straight to AppIntentFactory.intentFor. Otherwise the trimmed, encoded query
 * is placed into a search URI chosen by the target's ordinal. That URI is tried first in each
 * installed package of the target, then in any app that can handle it. If both fail, the default
 * intent for the target is used. The result is false when no intent resolves or when startActivity
 * throws.
 */
package app.pet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.launcher.AppIntentFactory;
import app.launcher.AppTarget;
import app.launcher.LaunchRequest;

import lang.Checks;
import lang.Strings;

/**
 * Launches an external app for the structured [LaunchRequest].
 *
 * With a non-blank query, a search URI for the target is built and opened in the
 * first installed package of the target that can handle it, else in any app that
 * can; otherwise [AppIntentFactory.intentFor] supplies the intent. The result is
 * whether an activity was started.
 */
public final class SearchLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final PetBrain brain;
    public final LaunchRequest request;

    public SearchLaunchJob(PetBrain brain, LaunchRequest launchRequest, Continuation continuation) {
        super(2, continuation);
        this.brain = brain;
        this.request = launchRequest;
    }

	@Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchLaunchJob(this.brain, this.request, continuation);
    }

	@Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh instance from the same brain and request and runs it at
        // once. The body never suspends, so the returned value is the final Boolean.
        return ((SearchLaunchJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

	@Override
    public final Object invokeSuspend(Object result) {
        // This rethrows the failure if the coroutine is resumed with an exception, so the launch
        // logic does not run in that case.
        ResultKt.throwOnFailure(result);
        AppIntentFactory appIntents = this.brain.appIntents;
        // getClass throws NullPointerException when appIntents is null, so a missing factory fails
        // here before any intent is built.
        appIntents.getClass();
        LaunchRequest request = this.request;
        Checks.checkNotNullParameter("call", request);
        AppTarget appTarget = request.target;
        boolean launched = false;
        String rawQuery = request.query;
        Context context = appIntents.context;
        Intent intent = null;
        // Both a null query and a whitespace-only query lead to the target's default intent, and
        // no search URI is built.
        if (rawQuery == null || StringsKt.isBlank(rawQuery)) {
            intent = appIntents.intentFor(appTarget);
        } else {
            String query = StringsKt.trim(rawQuery).toString();
            Checks.checkNotNullParameter("query", query);
            String encodedQuery = Uri.encode(query);
            Uri searchUri;
            // Only the ordinals listed below get a search URI. For example, ordinal 3 with the
            // query "cat videos" gives a YouTube results URL. Any other ordinal leaves searchUri
            // null, which leads to the intentFor fallback below.
            switch (appTarget.ordinal()) {
                case 2:
                    searchUri = Uri.parse("geo:0,0?q=" + encodedQuery);
                    break;
                case 3:
                    searchUri = Uri.parse("https://www.youtube.com/results?search_query=" + encodedQuery);
                    break;
                case 4:
                    searchUri = Uri.parse("https://music.youtube.com/search?q=" + encodedQuery);
                    break;
                case 5:
                    searchUri = Uri.parse("https://open.spotify.com/search/".concat(StringsKt.replace(encodedQuery, "+", "%20", false)));
                    break;
                case 6:
                case 7:
                    searchUri = Uri.parse("https://www.google.com/search?q=" + encodedQuery);
                    break;
                case 17:
                    searchUri = Uri.parse("https://play.google.com/store/search?q=" + encodedQuery + "&c=apps");
                    break;
                default:
                    searchUri = null;
                    break;
            }
            if (searchUri != null) {
                PackageManager packageManager = context.getPackageManager();
                // Packages are tried in the order the target lists them. The first one that is
                // installed and has an activity for the URI is used, and the loop then stops.
                for (String packageName : appTarget.packages) {
                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, and the catch below uses that to skip the package.
                        packageManager.getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // not installed, try the next package
                        continue;
                    }
                    Intent packageIntent = new Intent("android.intent.action.VIEW", searchUri).setPackage(packageName);
                    Checks.checkNotNullExpressionValue("setPackage(...)", packageIntent);
                    // resolveActivity returns null when no activity in that package handles the
                    // VIEW intent, and the loop then moves on to the next package.
                    if (packageIntent.resolveActivity(packageManager) != null) {
                        intent = packageIntent;
                        break;
                    }
                }
                // If no listed package can take the URI, an intent with no package set lets any
                // app that handles the URI open it.
                if (intent == null) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", searchUri);
                    Intrinsics.checkNotNull(packageManager);
                    if (viewIntent.resolveActivity(packageManager) != null) {
                        intent = viewIntent;
                    }
                }
            }
            // intentFor can still return null here, and the null check below handles that case.
            if (intent == null) {
                intent = appIntents.intentFor(appTarget);
            }
        }
        String targetLabel = appTarget.label;
        if (intent == null) {
            // The query is cut to 40 characters for the warning, and a null query is logged as
            // null.
            Log.w("AppLauncher", "No resolvable intent for " + targetLabel + " query=" + (rawQuery != null ? Strings.take(40, rawQuery) : null));
        } else {
            try {
                // FLAG_ACTIVITY_NEW_TASK allows startActivity to be called from a context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (rawQuery != null) {
                    Strings.take(60, rawQuery);
                }
                launched = true;
            } catch (Exception e) {
                // A failed start is logged, and launched stays false, so the caller sees false
                // instead of an exception.
                Log.e("AppLauncher", "Failed to launch " + targetLabel, e);
            }
        }
        return launched;
    }
}
