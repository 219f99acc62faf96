package I4;

import names.Maps;

/** androidx.room.RoomOpenDelegate.ValidationResult (isValid, expectedFoundMsg). */
@Maps("androidx.room.RoomOpenDelegate$ValidationResult")
public final class k_2 {
    public k_2(boolean isValid, String expectedFoundMsg) {}
}
