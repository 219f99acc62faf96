package storage;

import B3.k_2;

import G.v_2;

import android.content.Context;
import android.content.Intent;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import chat.ChatListViewModel;

import com.kawaiipet.app.memory.db.AppDatabase_Impl;
import com.kawaiipet.app.ui.MainActivity;

import java.util.List;

import l3.u_2;

/**
 * Which branch e() runs is picked by kind, and value must be of the type that branch casts to, or
 * e() throws ClassCastException.
 */
public final class ValueSupplier implements A3.a_2 {
    public final int kind;
    public final Object value;

    public ValueSupplier(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // A3.a_2
    public final Object e() {
        u_2 unit = u_2.a;
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                return new DatabaseHolder((AppDatabase_Impl) obj);
            case 1:
                int i = MainActivity.requestCode;
                ((ChatListViewModel) obj).state.refresh();
                return unit;
            case 2:
                return ((v_2) obj).l(":memory:");
            case 3:
                Float f = (Float) obj;
                k_2.d(f);
                return Float.valueOf(t0.c_2.q(f.floatValue(), 0.0f, 1.0f));
            case 4:
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                // Context is not an Activity.
                intent.addFlags(268435456);
                ((Context) obj).startActivity(intent);
                return unit;
            case 5:
                // Room's lazy open-helper lambda: its OpenHelper, DBRefHolder and fields are
                // private to FrameworkSQLiteOpenHelper, so the public helper stands for them.
                FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper) obj;
                return helper;
            case 6:
                return obj;
            case 7:
                return k_2.i((Object[]) obj);
            // Any kind outside 0 to 7 lands here, so value must then be a List.
            default:
                return ((List) obj).iterator();
        }
    }
}
