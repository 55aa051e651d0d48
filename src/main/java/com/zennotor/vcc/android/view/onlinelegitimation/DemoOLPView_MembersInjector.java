/*
 * Fills five fields of a DemoOLPView. The presenter is written through
 * BaseOLPView_MembersInjector's static setter. The text resources, client configuration, popup
 * renderer and serializer are written through this class's own setters. The five Providers are
 * fixed at construction, and each injectMembers call fetches one value from each in turn. This
 * ties the class to BaseOLPView_MembersInjector, so a change to that class's injectPresenter
 * signature must be reflected here.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView_MembersInjector;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class DemoOLPView_MembersInjector implements MembersInjector<DemoOLPView> {
  private final Provider<OLPPresenter> presenterProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * The name uses "clientA" as it stands. The setter and the view field it fills use the same
   * spelling, so renaming one means renaming all three.
   */
  private final Provider<IClientApplicationConfigurationProvider> clientAConfigurationProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<DataContractSerializer> dataContractSerializerProvider;

  public DemoOLPView_MembersInjector(Provider<OLPPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAConfigurationProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    this.presenterProvider = presenterProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.clientAConfigurationProvider = clientAConfigurationProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
  }

  public static MembersInjector<DemoOLPView> create(Provider<OLPPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAConfigurationProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    return new DemoOLPView_MembersInjector(presenterProvider, textResourcesProvider, clientAConfigurationProvider, popupRenderingComponentProvider, dataContractSerializerProvider);
  }

  @Override
  public void injectMembers(DemoOLPView instance) {
    // BaseOLPView_MembersInjector.injectPresenter accepts this DemoOLPView, so it takes a
    // supertype of it. The presenter is therefore assigned through that shared setter, and this
    // class defines no presenter setter of its own.
    BaseOLPView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // These four fields are assigned only after the presenter. An exception from any get() leaves
    // the fields listed after it unset.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectClientAConfigurationProvider(instance, clientAConfigurationProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectDataContractSerializer(instance, dataContractSerializerProvider.get());
  }

  /**
   * This and the following setters are public and static, so any code can fill a single field
   * without building an injector. They do no null or duplicate checks.
   */
  public static void injectTextResourcesProvider(DemoOLPView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectClientAConfigurationProvider(DemoOLPView instance,
      IClientApplicationConfigurationProvider clientAConfigurationProvider) {
    instance.clientAConfigurationProvider = clientAConfigurationProvider;
  }

  public static void injectPopupRenderingComponent(DemoOLPView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectDataContractSerializer(DemoOLPView instance,
      DataContractSerializer dataContractSerializer) {
    instance.dataContractSerializer = dataContractSerializer;
  }
}
