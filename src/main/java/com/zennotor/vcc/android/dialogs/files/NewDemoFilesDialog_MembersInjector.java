/*
 * Fills six fields of a NewDemoFilesDialog by assigning to them directly. Those fields must stay
 * visible to this package for the assignments to compile. An injector keeps one Provider per
 * dependency. injectMembers asks each provider for a value and passes it to the matching static
 * inject method. The order is presenter, style, popup rendering, text resources, PDF helper, then
 * application configuration.
 */
package com.zennotor.vcc.android.dialogs.files;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class NewDemoFilesDialog_MembersInjector implements MembersInjector<NewDemoFilesDialog> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether that value is new or
   * shared depends on the provider.
   */
  private final Provider<FilesPresenter> presenterProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<PdfHelper> pdfHelperProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public NewDemoFilesDialog_MembersInjector(Provider<FilesPresenter> presenterProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
        this.presenterProvider = presenterProvider;
        this.styleProvider = styleProvider;
        this.popupRenderingComponentProvider = popupRenderingComponentProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.pdfHelperProvider = pdfHelperProvider;
        this.applicationConfigurationProvider = applicationConfigurationProvider;
      }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<NewDemoFilesDialog> create(
      Provider<FilesPresenter> presenterProvider, Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new NewDemoFilesDialog_MembersInjector(presenterProvider ,styleProvider ,popupRenderingComponentProvider ,textResourcesProvider ,pdfHelperProvider ,applicationConfigurationProvider);
  }

  /**
   * Each static inject method overwrites the field with whatever it is given, including null, and
   * can be used alone to set a single dependency.
   */
  public static void injectApplicationConfigurationProvider(
      NewDemoFilesDialog instance, IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectPdfHelper(NewDemoFilesDialog instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  public static void injectPopupRenderingComponent(
      NewDemoFilesDialog instance, PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectPresenter(NewDemoFilesDialog instance, FilesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStyleProvider(NewDemoFilesDialog instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(NewDemoFilesDialog instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Calling this twice fetches fresh values and reassigns all six fields. A null instance throws
   * NullPointerException at the first assignment, after presenterProvider.get() has already run.
   */
  @Override
  public void injectMembers(NewDemoFilesDialog instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
  }
}
