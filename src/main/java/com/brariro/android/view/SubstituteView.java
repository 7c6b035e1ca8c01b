package com.brariro.android.view;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.view.base.BaseReservableFormView;

/**
 * Form for joining the substitute list of a full term.
 */
public interface SubstituteView<R extends ReservableForm> extends BaseReservableFormView<R> {
    /**
     * True when a reservation is to be created from the substitute, false when only a notification
     * is to be sent.
     */
    boolean isCreateAndSendNotificationChecked();

    void showAutomaticAcceptanceDialog();

    /**
     * Opens the substitute once it is created.
     */
    void showSubstitute();
}
