package com.kawaiipet.app.overlay;

import static android.view.WindowManager.LayoutParams.MATCH_PARENT;
import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
import static android.view.WindowManager.LayoutParams.WRAP_CONTENT;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.audio.AudioPipeline;
import app.audio.ModelManager;
import app.di.AppComponent;
import app.feedback.AppPreferences;
import app.feedback.FeedbackPlayer;
import app.launcher.AppIntentFactory;
import app.llm.ChatEngine;
import app.llm.LlmRunner;
import app.llm.ChatHistory;
import app.llm.ConversationManager;
import app.llm.EngineWarmup;
import app.memory.MemoryPipeline;
import app.pet.ExpressionStore;
import app.pet.PersonaStore;
import app.pet.PetBrain;
import app.pet.PetViewModel;
import app.overlay.AudioPipelineCoroutine;
import app.overlay.ConversationResetCoroutine;
import app.overlay.ModelCheckCoroutine;
import app.overlay.OverlayContentLambda;
import app.overlay.OverlayLambda;
import app.overlay.OverlayRunnable;
import app.overlay.PetStateCollectCoroutine;
import app.overlay.PetViewModelFactory;
import app.overlay.SavedStateViewModelOwner;

import com.kawaiipet.app.PetApp;
import com.kawaiipet.app.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The service that owns the pet's overlay windows: the pet's small window (petView, its anchor),
 * the voice panel (panelView) and the bottom drop zone shown while the pet is dragged
 * (dropZoneView). It holds PetBrain, its view model and the audio pipeline. PetLauncher starts it
 * in the foreground; tapping the pet sends it the TRIGGER_AI action (through AiTriggerActivity),
 * which starts the voice turns.
 */
public class PetOverlayService extends Service {
    public static final String ACTION_TRIGGER_AI = "com.kawaiipet.app.action.TRIGGER_AI";
    static final String CHANNEL_ID = "pet_overlay";
    static final int FOREGROUND_ID = 1;
    /** The key of the pet window's composable content (any fixed key). */
    static final int PET_CONTENT_KEY = 1163046546;
    static final int PANEL_CONTENT_KEY = 1163046547;
    static final int BACKDROP_CONTENT_KEY = 1163046548;

    public WindowManager windowManager;
    /** The pet window's params: x and y place it (top-left gravity). */
    public WindowManager.LayoutParams petLayoutParams;
    public WindowManager.LayoutParams panelLayoutParams;
    public PetViewModel petViewModel;
    public PetBrain petBrain;
    /** The pet's expression, whose animation the pet window plays. */
    public ExpressionStore animationController;
    public AudioPipeline audioPipeline;

    /** The view whose place on screen is the pet's (the pet window's view). */
    public View anchorView;
    public View petView;
    public ComposeView panelView;
    /** The dark backdrop behind the open voice panel; a tap on it closes the panel. */
    public ComposeView backdropView;
    /** The drop zone at the bottom, present while the pet is dragged. */
    public View dropZoneView;

    /** The lifecycle, saved state and view models of the overlay's Compose views. */
    public final SavedStateViewModelOwner lifecycleOwner = new SavedStateViewModelOwner();
    public boolean isPanelOpen;
    /** The service's scope: the audio pipeline and the state collection run on it. */
    public CoroutineScope serviceScope;

    /** The chat history and LLM session the overlay talks through. */
    public ConversationManager conversationManager;

    /** Loads the LLM in the background. */
    public EngineWarmup llmEngineWarmup;
    public ModelManager modelManager;
    public AppPreferences preferenceManager;
    /** The click sound and vibration of the pet window's close action. */
    public FeedbackPlayer uiFeedback;

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleOwner.savedStateRegistryController.performRestore(null);
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        serviceScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        uiFeedback = new FeedbackPlayer(this);

        AppComponent component = ((PetApp) getApplication()).component;
        modelManager = (ModelManager) component.modelManagerProvider.get();
        preferenceManager = (AppPreferences) component.preferenceManagerProvider.get();
        audioPipeline = (AudioPipeline) component.voiceSessionProvider.get();
        PersonaStore persona = (PersonaStore) component.sessionConfigStoreProvider.get();
        conversationManager = new ConversationManager((ChatHistory) component.chatHistoryProvider.get(),
                (ChatEngine) component.chatEngineProvider.get());
        llmEngineWarmup = new EngineWarmup(serviceScope, (LlmRunner) component.llmRunnerProvider.get());
        animationController = new ExpressionStore();
        petBrain = new PetBrain(new AppIntentFactory(this), audioPipeline, conversationManager, persona,
                animationController, (MemoryPipeline) component.memoryExtractorProvider.get());
        petViewModel = (PetViewModel) new ViewModelProvider((ViewModelStoreOwner) lifecycleOwner,
                (ViewModelProvider.Factory) new PetViewModelFactory(this)).get(PetViewModel.class);

        startInForeground();
        showPet();
        showPanel();
        launch((scope, continuation) -> new PetStateCollectCoroutine(this).invoke(continuation));
        launch((scope, continuation) -> new ConversationResetCoroutine(this).invoke(continuation));
        launch((scope, continuation) -> new ModelCheckCoroutine(this).invoke(continuation));
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private void startInForeground() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Pet", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("Your pet is on screen")
                .setOngoing(true)
                .build();
        startForeground(FOREGROUND_ID, notification);
    }

    /**
     * Adds the pet's small window (wrap-content, not focusable), centred once measured. Its content
     * (OverlayLambda 1) plays the pet's animation and takes the touches: a tap opens the AI trigger,
     * a drag moves the window over the drop zone, a double tap closes the pet.
     */
    private void showPet() {
        ComposeView view = newComposeView();
        view.setContent((Function2) new ComposableLambdaImpl(PET_CONTENT_KEY, true, new OverlayLambda(this, 1, view)));
        petLayoutParams = new WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, TYPE_APPLICATION_OVERLAY, 552, PixelFormat.TRANSLUCENT);
        petLayoutParams.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(view, petLayoutParams);
        petView = view;
        anchorView = view;
        view.post(new OverlayRunnable(this, 1));
    }

    /**
     * Adds the voice panel (OverlayContentLambda 0, placed above the pet by placePanel) over its
     * full-screen backdrop (OverlayContentLambda 1), both hidden until the panel opens.
     */
    private void showPanel() {
        backdropView = newComposeView();
        backdropView.setContent((Function2) new ComposableLambdaImpl(BACKDROP_CONTENT_KEY, true, new OverlayContentLambda(this, 1)));
        backdropView.setVisibility(View.GONE);
        windowManager.addView(backdropView, new WindowManager.LayoutParams(MATCH_PARENT, MATCH_PARENT, TYPE_APPLICATION_OVERLAY, 552,
                PixelFormat.TRANSLUCENT));
        panelView = newComposeView();
        panelView.setContent((Function2) new ComposableLambdaImpl(PANEL_CONTENT_KEY, true, new OverlayContentLambda(this, 0)));
        panelView.setVisibility(View.GONE);
        panelLayoutParams = new WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, TYPE_APPLICATION_OVERLAY, 552, PixelFormat.TRANSLUCENT);
        panelLayoutParams.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(panelView, panelLayoutParams);
    }

    /** A Compose view for an overlay window, on the service's lifecycle, saved state and view models. */
    private ComposeView newComposeView() {
        ComposeView view = new ComposeView(this, null, 0);
        ViewTreeLifecycleOwner.set(view, lifecycleOwner);
        view.setTag(R.id.view_tree_view_model_store_owner, lifecycleOwner);
        view.setTag(R.id.view_tree_saved_state_registry_owner, lifecycleOwner);
        return view;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TRIGGER_AI.equals(intent.getAction())) {
            // The voice chat shows in the panel.
            if (!isPanelOpen) {
                togglePanel();
            }
            petBrain.startTurns();
        }
        return START_NOT_STICKY;
    }

    /** Keeps the voice panel beside the pet after the pet window moved. */
    public void placePanel() {
        if (panelView == null || panelLayoutParams == null) {
            return;
        }
        panelLayoutParams.x = petLayoutParams.x;
        panelLayoutParams.y = Math.max(0, petLayoutParams.y - panelView.getHeight());
        windowManager.updateViewLayout(panelView, panelLayoutParams);
    }

    /** The pet window was centred: the panel follows it. */
    public void onPetLayoutChanged() {
        placePanel();
    }

    /** The drag ended: the drop zone goes away. */
    public void removeDropZone() {
        View zone = dropZoneView;
        if (zone != null) {
            dropZoneView = null;
            removeWindow(zone);
        }
    }

    /** Closes the voice panel. */
    public void closePanel() {
        isPanelOpen = false;
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
            backdropView.setVisibility(View.GONE);
        }
    }

    /** Opens or closes the voice panel. */
    public void togglePanel() {
        if (isPanelOpen) {
            closePanel();
        } else if (panelView != null) {
            isPanelOpen = true;
            backdropView.setVisibility(View.VISIBLE);
            panelView.setVisibility(View.VISIBLE);
            placePanel();
        }
    }

    /** The screen's height in pixels (the window bounds on API 30 and later). */
    public int screenHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().getBounds().height();
        }
        return getResources().getDisplayMetrics().heightPixels;
    }

    /** The model check's result (ModelCheckCoroutine): the voice pipeline starts with those models. */
    @SuppressWarnings("unchecked")
    public void onModelsChecked(String sttModel, String ttsModel, boolean sttReady, boolean ttsReady) {
        launch((Function2<CoroutineScope, Continuation<? super Unit>, Object>) (Object)
                new AudioPipelineCoroutine(this, sttModel, ttsModel, sttReady, ttsReady, null));
    }

    @Override
    public void onDestroy() {
        removeDropZone();
        View panel = panelView;
        panelView = null;
        removeWindow(panel);
        View backdrop = backdropView;
        backdropView = null;
        removeWindow(backdrop);
        View pet = petView;
        petView = null;
        anchorView = null;
        removeWindow(pet);
        lifecycleOwner.viewModelStore.clear();
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    private void removeWindow(View view) {
        if (view != null && view.isAttachedToWindow()) {
            windowManager.removeView(view);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
