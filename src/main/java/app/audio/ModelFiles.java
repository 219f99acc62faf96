package app.audio;

/**
 * The files of one installed model that an engine loads, as absolute paths (ModelManager's
 * transducer/nemo/moonshine/kitten/vits lookups fill the fields of their layout).
 */
public final class ModelFiles {
    public String encoder;
    public String decoder;
    public String joiner;
    public String mergedDecoder;
    public String model;
    public String voices;
    public String lexicon;
    public String tokens;
    public String dataDir;
    public String dictDir;
}
