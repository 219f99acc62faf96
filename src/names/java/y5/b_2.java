package y5;

import names.Maps;

/** org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream. */
@Maps("org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream")
public class b_2 extends java.io.InputStream {
    @Maps
    public b_2(java.io.InputStream in) throws java.io.IOException {}

    @Maps
    public native int read() throws java.io.IOException;
}
