package w5;

import names.Maps;

/**
 * org.apache.commons.compress.archivers.tar.TarArchiveEntry; b is isDirectory(). The code read
 * the entry name from the field a, which the library keeps private: the line calls getName().
 */
@Maps("org.apache.commons.compress.archivers.tar.TarArchiveEntry")
public class c_2 {
    private c_2(String name) {}

    @Maps("isDirectory")
    public native boolean b();

    @Maps
    public native String getName();
}
