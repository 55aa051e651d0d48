/*
 * Wires the split-install object graph by hand. Each provider field is built from the module and
 * from providers created before it. getSplitInstallManager asks the last of them for the
 * SplitInstallManager.
 */
package app.splitinstall2;

import android.content.Context;

import com.google.android.play.core.internal.p1_2;
import com.google.android.play.core.internal.q1_2;

import java.io.File;

public final class AppComponent implements AppComponentInterface {

  private q1_2<SplitInstallManager> appProvider;
  private q1_2<SplitInstallManagerImpl> configProvider;
  private q1_2<Context> contextProvider;
  private q1_2<File> filesProvider;
  private q1_2<SplitCompatibilityInfo> handlerProvider;
  private q1_2<SplitInstallReceiver> loaderProvider;
  private q1_2<SplitInstallSessionProvider> sessionProvider;
  private q1_2<SplitInstallClient> settingsProvider;
  private q1_2<LanguageStore> storeProvider;
  private q1_2<executor.SplitInstallExecutor> trackerProvider;

  /**
   * The order of assignments matters because each constructor call reads fields already set;
   * moving one earlier would hand a still-null provider to its dependents. The context, files and
   * compatibility-info providers feed the executor provider. The manager implementation, executor
   * and files feed sessionProvider, which together with the module feeds appProvider.
   */
  AppComponent(SplitInstallContext module) {
    this.contextProvider = new ContextProvider(module);
    this.settingsProvider = p1_2.a(
      new SplitInstallClientProvider(this.contextProvider)
    );
    this.loaderProvider = p1_2.a(
      new SplitInstallReceiverProvider(module)
    );
    this.handlerProvider = p1_2.a(
      SplitCompatibilityInfoProvider.create(this.contextProvider)
    );
    this.storeProvider = p1_2.a(
      new SharedPrefsStoreProvider(this.contextProvider)
    );
    this.configProvider = p1_2.a(
      new SplitInstallManagerImplProvider(
        this.settingsProvider,
        this.loaderProvider,
        this.handlerProvider,
        this.storeProvider
      )
    );
    this.filesProvider = p1_2.a(new FilesModule(this.contextProvider));
    this.trackerProvider = p1_2.a(
      new executor.SplitInstallExecutorProvider(
        this.contextProvider,
        this.filesProvider,
        this.handlerProvider
      )
    );
    this.sessionProvider = p1_2.a(
      new SplitInstallSessionProviderFactory(
        this.configProvider,
        this.trackerProvider,
        this.filesProvider
      )
    );
    this.appProvider = p1_2.a(
      new SplitInstallServiceProvider(module, this.sessionProvider)
    );
  }

  @Override
  public final SplitInstallManager getSplitInstallManager() {
    // Asks appProvider for the manager; through sessionProvider, that provider depends on every
    // other provider set in the constructor.
    return this.appProvider.a();
  }
}
