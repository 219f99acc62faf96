/*
 * Wraps one of nine small deferred actions as a Function0, chosen by kind. The actions build a
 * DatabaseHolder, refresh a chat list's state, open an in-memory SQLite connection, clamp a
 * fraction, open the usage-access settings screen, return value as it is, or return an iterator
 * over an array or a List.
 */
package storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;

import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import chat.ChatListViewModel;

import com.kawaiipet.app.memory.db.AppDatabase_Impl;

import java.util.List;


/**
 * Which branch invoke() runs is picked by kind, and value must be of the type that branch casts
 * to, or invoke() throws ClassCastException.
 */
public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The side-effect branches, kinds 1 and 4, return Unit because there is no value to give
        // back.
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                return new DatabaseHolder((AppDatabase_Impl) value);
            case 1:
                ((ChatListViewModel) value).state.refresh();
                return unit;
            case 2:
                // The name :memory: gives a private database that lives only as long as the
                // returned connection.
                return ((SQLiteDriver) value).open(":memory:");
            case 3:
                Float fraction = (Float) value;
                // A null value throws here before the clamp is applied.
                Intrinsics.checkNotNull(fraction);
                // Results are limited to the range 0 to 1. For example, 1.4 becomes 1.0, -0.2
                // becomes 0.0, and 0.5 is returned unchanged.
                return Float.valueOf(RangesKt.coerceIn(fraction.floatValue(), 0.0f, 1.0f));
            case 4:
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) value).startActivity(intent);
                return unit;
            case 5:
                // Room's lazy open helper: the FrameworkSQLiteOpenHelper itself.
                return (FrameworkSQLiteOpenHelper) value;
            case 6:
                return value;
            case 7:
                return ArrayIteratorKt.iterator((Object[]) value);
            // Every kind outside 0 to 7, including negative kinds, lands here, so value must be a
            // List.
            default:
                return ((List) value).iterator();
        }
    }
}
