package com.kawaiipet.app.overlay;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.llm.ConversationManager;
import app.llm.EngineWarmup;

/**
 * The service that owns the pet's overlay windows. PetLauncher starts it; so far it holds the
 * conversation and the LLM warm-up (ConversationResetCoroutine); its other members come with the
 * overlay work.
 */
public class PetOverlayService extends Service {
    /** The chat history and LLM session the overlay talks through. */
    public ConversationManager conversationManager;

    /** Loads the LLM in the background. */
    public EngineWarmup llmEngineWarmup;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
