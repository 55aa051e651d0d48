/*
 * Injection module that declares no provide methods of its own and only passes its construction
 * arguments up to ServicesCoreModule.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.zennotor.util.threading.SafeThreadFactory;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

@com.gartenix.dagger.Module
public class CoreModule extends ServicesCoreModule {
    public CoreModule(Context context, InteractionConfig interactionConfig, SafeThreadFactory safeThreadFactory) {
        super(context, interactionConfig, safeThreadFactory);
    }

    /**
     * Variant that also takes a ChatConfig; both constructors forward every argument unchanged to
     * the matching super constructor.
     */
    public CoreModule(Context context, InteractionConfig interactionConfig, ChatConfig chatConfig, SafeThreadFactory safeThreadFactory) {
        super(context, interactionConfig, chatConfig, safeThreadFactory);
    }
}
