package app.pet;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.io.File;

import app.audio.ModelManager;
import app.memory.MemoryPipeline;
import com.kawaiipet.app.PetApp;

/**
 * The home screen's view model (viewmodel.HomeViewModel, viewmodel.SettingsViewModel and
 * app.pet.PetHomeViewModel in the screens): whether the models that the pet needs are installed,
 * and the app's memory pipeline, which the screen warms on each resume.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final ModelManager modelManager;
    public final MemoryPipeline memoryPipeline;

    public HomeViewModel(Application application) {
        super(application);
        this.modelManager = new ModelManager(application);
        this.memoryPipeline = (MemoryPipeline) ((PetApp) application).component.memoryExtractorProvider.get();
    }

    /** The same model checks as PetLauncher.startPet: the three models and the LLM's int4 GPU file. */
    public boolean modelsReady() {
        ModelManager models = this.modelManager;
        return models.isInstalled("lfm2.5-1.2b-instruct")
                && new File(models.modelDir("lfm2.5-1.2b-instruct"), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm").isFile()
                && models.isInstalled("sherpa-onnx-moonshine-base-en-quantized-2026-02-27")
                && models.isInstalled("kitten-nano-en-v0_8-int8");
    }
}
