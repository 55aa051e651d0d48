package com.zennotor.util.di.component;

import com.gartenix.dagger.Component;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.util.di.module.BindsCoreModule;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;

/**
 * Singleton-scoped Dagger component built from CoreModule, BindsCoreModule and StreamsModule. It
 * adds nothing to BaseCoreComponent, whose accessors the generated DaggerCoreComponent implements.
 */
@Singleton
@Component(modules = { CoreModule.class, BindsCoreModule.class, StreamsModule.class })
public interface CoreComponent extends BaseCoreComponent {
}
