/*
 * Static helpers that each wrap one platform call. They check the usage-stats app-op for a uid and
 * package, set contrast enforcement on a window's bars, and start the reminder service in the
 * foreground under its fixed notification id.
 */
package app.usage.reminder;

import android.app.AppOpsManager;
import android.app.Notification;
import android.view.Window;

import com.kawaiipet.app.usage.UsageReminderService;

public abstract class UsageReminderUtils {

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        // Returns an AppOpsManager mode such as MODE_ALLOWED without throwing on a failed check.
        return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void startForegroundNotification(UsageReminderService service, Notification notification) {
        // no explicit foreground service type
        service.startForeground(
                UsageReminderService.FOREGROUND_ID,
                notification,
                0
        );
    }
}
