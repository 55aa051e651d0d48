/*
 * Injection module that adds no provide methods to BaseCoreModule; its constructors only forward
 * the context, interaction config, optional chat config and thread factory.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.zennotor.util.threading.SafeThreadFactory;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

@com.gartenix.dagger.Module
public class ServicesCoreModule extends BaseCoreModule {
    public ServicesCoreModule(Context coreContext, InteractionConfig interactionConfig, SafeThreadFactory safeThreadFactory) {
        super(coreContext, interactionConfig, safeThreadFactory);
    }

    /**
     * Adds the ChatConfig argument; everything is passed to BaseCoreModule unchanged.
     */
    public ServicesCoreModule(Context coreContext, InteractionConfig interactionConfig, ChatConfig chatConfig, SafeThreadFactory safeThreadFactory) {
        super(coreContext, interactionConfig, chatConfig, safeThreadFactory);
    }
}
