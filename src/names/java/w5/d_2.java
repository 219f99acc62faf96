package w5;

import names.Maps;

/** org.apache.commons.compress.archivers.tar.TarArchiveInputStream; j is getNextTarEntry(). */
@Maps("org.apache.commons.compress.archivers.tar.TarArchiveInputStream")
public class d_2 extends java.io.InputStream {
    @Maps
    public d_2(java.io.InputStream in) {}

    @Maps("getNextTarEntry")
    public native c_2 j() throws java.io.IOException;

    @Maps
    public native int read() throws java.io.IOException;
}
