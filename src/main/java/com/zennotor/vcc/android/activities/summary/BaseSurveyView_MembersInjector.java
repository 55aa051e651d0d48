/*
 * Fills the presenter field of a BaseSurveyView from a stored provider. injectMembers asks the
 * provider for an AllQuestionsSurveyPresenter on each call and passes it to injectPresenter, which
 * writes it straight into the view's field and replaces any earlier value.
 */
package com.zennotor.vcc.android.activities.summary;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;

public final class BaseSurveyView_MembersInjector implements MembersInjector<BaseSurveyView> {

    private final Provider<AllQuestionsSurveyPresenter> presenterProvider;


    public BaseSurveyView_MembersInjector(Provider<AllQuestionsSurveyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaseSurveyView> create(Provider<AllQuestionsSurveyPresenter> presenterProvider) {
        return new BaseSurveyView_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(BaseSurveyView instance, AllQuestionsSurveyPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BaseSurveyView instance) {
        // The provider is consulted only here, at injection time, not when the injector is built.
        injectPresenter(instance, presenterProvider.get());
    }
}
