package G0;

import names.Maps;

/**
 * kotlin.NoWhenBranchMatchedException. The code builds it as new e_2(0): the int is R8's merged
 * class id and no library constructor takes it; the mended call is new e_2().
 */
@Maps("kotlin.NoWhenBranchMatchedException")
public class e_2 extends RuntimeException {
    @Maps
    public e_2() {}
}
