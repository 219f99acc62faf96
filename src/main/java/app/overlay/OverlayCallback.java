/*
 * Handles a single-argument call by switching on index and casting both argument and target to the
 * types that branch expects, so a mismatched pairing fails with ClassCastException. Branches 0 to
 * 2 act for their side effect and return Unit. Branch 3 and the collection and map branches return
 * a String built from the argument. The same target reference also serves as the identity mark for
 * self-reference in the last two branches.
 */
package app.overlay;

import android.view.ViewManager;
import android.view.WindowManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.kawaiipet.app.overlay.PetOverlayService;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import screens.ScreenContent;
import navhost.Routes;

import lang.Checks;

import room.RoomConnectionManager;

import util.Outlines;

/**
 * One-argument callback picked by index; target's type depends on the branch. 0 changes the panel
 * window's flags, 1 stores a database, 2 registers routes, 3 pads text, and 4 and above render
 * collection or map elements.
 */
public final class OverlayCallback implements Function1 {
    /**
     * Branch selector; every value above 4 takes the map-entry branch.
     */
    public final int index;
    /**
     * Its type depends on index: a service, a connection manager, a nav controller, a String, or
     * the collection or map being printed.
     */
    public final Object target;

    public OverlayCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                boolean hasEditor = ((Boolean) argument).booleanValue();
                PetOverlayService svc = (PetOverlayService) this.target;
                WindowManager.LayoutParams params = svc.panelLayoutParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("panelLayoutParams");
                    throw null;
                }
                // The two values differ only in the bit worth 8, which is set when hasEditor is
                // false; for example, true stores 544 and false stores 552.
                int flags = hasEditor ? 544 : 552;
                params.flags = flags;
                ComposeView view = svc.panelView;
                // Without a panel view, the flags are stored but no window update happens.
                if (view != null) {
                    ViewManager windowManager = svc.windowManager;
                    if (windowManager != null) {
                         if (params == null) {
                             Intrinsics.throwUninitializedPropertyAccessException("panelLayoutParams");
                             throw null;
                         }
                         // Pushes the new flags to the already attached panel window.
                         windowManager.updateViewLayout(view, params);
                         return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) argument;
                // A null db fails here, before the manager is touched.
                Checks.checkNotNullParameter("db", db);
                RoomConnectionManager mgr = (RoomConnectionManager) this.target;
                RoomConnectionManager.setDatabase(mgr, db);
                return Unit.INSTANCE;
            case 2:
                NavGraphBuilder navGraph = (NavGraphBuilder) argument;
                Checks.checkNotNullParameter("$this$NavHost", navGraph);
                NavHostController navCtrl = (NavHostController) this.target;
                // Each route gets a ScreenContent whose index follows the listing order, 0 for
                // home to 4 for usage_reminder, all sharing one controller.
                Routes.composable(navGraph, "home", new ComposableLambdaImpl(727991464, true, new ScreenContent(0, navCtrl)));
                Routes.composable(navGraph, "settings", new ComposableLambdaImpl(-1495606369, true, new ScreenContent(1, navCtrl)));
                Routes.composable(navGraph, "customize", new ComposableLambdaImpl(-1573596640, true, new ScreenContent(2, navCtrl)));
                Routes.composable(navGraph, "memory", new ComposableLambdaImpl(-1651586911, true, new ScreenContent(3, navCtrl)));
                Routes.composable(navGraph, "usage_reminder", new ComposableLambdaImpl(-1729577182, true, new ScreenContent(4, navCtrl)));
                return Unit.INSTANCE;
            case 3:
                String str = (String) argument;
                Checks.checkNotNullParameter("it", str);
                // For blank input the longer of the input and the target is returned, with ties
                // going to the input. For example, input " " against target "  " gives 1 < 2, so
                // the target is returned.
                if (StringsKt.isBlank(str)) {
                    if (str.length() < ((String)this.target).length()) return (String)this.target;
                    return str;
                }
                // Non-blank input goes to Outlines.concat with the target first.
                return Outlines.concat((String)this.target, str);
            case 4:
                // The identity check prints a placeholder instead of calling toString on the
                // collection itself.
                if (argument == this.target) return "(this Collection)";
                return String.valueOf(argument);
            default:
                Map.Entry entry = (Map.Entry) argument;
                Checks.checkNotNullParameter("it", entry);
                Object map = this.target;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared by identity with target. For example, an entry
                // whose value is the map itself prints "k=(this Map)".
                if (key == map) sb.append("(this Map)");
                else sb.append(key);
                sb.append('=');
                Object val = entry.getValue();
                if (val == map) sb.append("(this Map)");
                else sb.append(val);
                return sb.toString();
        }
    }
}
