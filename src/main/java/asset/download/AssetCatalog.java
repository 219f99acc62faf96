package asset.download;

import java.util.List;

/**
 * The models the pet needs (PetLauncher.startPet checks the first three, AudioPipeline reads
 * silero-vad, the memory store all-MiniLM-L6-v2). Every address is the one setting baseUrl plus the file name: the system property
 * pet.models.url, read once, by default a server on this machine.
 */
public final class AssetCatalog {

    public static final String baseUrl = System.getProperty("pet.models.url", "http://127.0.0.1:8080/models/");

    public static final List<AssetSpec> assets = List.of(
            new AssetSpec("lfm2.5-1.2b-instruct", "Language model",
                    baseUrl + "LFM2.5-1.2B-Instruct_int4_gpu.litertlm", new RawFile("LFM2.5-1.2B-Instruct_int4_gpu.litertlm")),
            new AssetSpec("sherpa-onnx-moonshine-base-en-quantized-2026-02-27", "Speech recognition",
                    baseUrl + "sherpa-onnx-moonshine-base-en-quantized-2026-02-27.tar.bz2", TarBz2.INSTANCE),
            new AssetSpec("kitten-nano-en-v0_8-int8", "Voice",
                    baseUrl + "kitten-nano-en-v0_8-int8.tar.bz2", TarBz2.INSTANCE),
            new AssetSpec("silero-vad", "Voice detection",
                    baseUrl + "silero_vad.onnx", new RawFile("silero_vad.onnx")),
            new AssetSpec("all-MiniLM-L6-v2", "Memory",
                    baseUrl + "all-MiniLM-L6-v2.tar.bz2", TarBz2.INSTANCE));

    private AssetCatalog() {
    }
}
