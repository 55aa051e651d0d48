/*
 * Keeps one CoreComponent in a static instance so any code can reach it. create builds it from a
 * CoreModule through the generated builder, setCoreComponent replaces it directly, and
 * getCoreComponent returns null until one of them has run.
 */
package com.zennotor.util.di;

import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.util.di.module.CoreModule;

/**
 * Dependency injection context for core package.
 */
public class InjectionCoreContext {
    private static InjectionCoreContext instance = new InjectionCoreContext();

    private CoreComponent coreComponent;

    public static void create(CoreModule coreModule) {
        instance.coreComponent = DaggerCoreComponent.builder()
                .coreModule(coreModule)
                .build();
    }

    public static CoreComponent getCoreComponent() { return instance.coreComponent; }

    public static void setCoreComponent(CoreComponent coreComponent) { instance.coreComponent = coreComponent; }
}
