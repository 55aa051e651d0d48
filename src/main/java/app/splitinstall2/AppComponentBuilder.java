/*
 * Keeps the SplitInstallContext last given to setModule, or null if none was given. build passes
 * it with its class to x0_2.l and then to a new AppComponent.
 */
package app.splitinstall2;

import com.google.android.play.core.internal.x0_2;

public final class AppComponentBuilder {

  private SplitInstallContext module;

  AppComponentBuilder(byte[] bytes) {
  }

  public final AppComponentInterface build() {
    x0_2.l(this.module, SplitInstallContext.class);
    return new AppComponent(this.module);
  }

  public final void setModule(SplitInstallContext module) {
    this.module = module;
  }
}
