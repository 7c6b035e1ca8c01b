package com.brariro.android.presenter.base.impl;

import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.view.base.BaseReservableFormView;

/**
 * Adds the substitute interactor and the settings that decide how a substitute notifies the user
 * to the reservable form presenter.
 */
public abstract class BaseSubstitutePresenterImpl
<I extends SubstituteInteractor, T extends BaseReservableFormView>
        extends BaseReservableFormPresenterImpl<I, T> {

    /**
     * Protected so that subclasses can read the substitute settings; the base class keeps only the
     * substitute and instructor interactors.
     */
    protected SettingsInteractor settingsInteractor;

    public BaseSubstitutePresenterImpl(I substituteInteractor,
                                       InstructorInteractor instructorInteractor,
                                       SettingsInteractor settingsInteractor) {
        // The substitute interactor becomes the form interactor of the base class.
        super(substituteInteractor, instructorInteractor);
        this.settingsInteractor = settingsInteractor;
    }
}
