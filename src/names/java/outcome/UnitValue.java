package outcome;

import names.Maps;

/** kotlin.Unit. */
@Maps("kotlin.Unit")
public final class UnitValue {
    private UnitValue() {}

    @Maps
    public static UnitValue INSTANCE;
}
