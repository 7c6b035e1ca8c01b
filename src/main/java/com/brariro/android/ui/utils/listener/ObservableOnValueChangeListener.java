package com.brariro.android.ui.utils.listener;

import com.shawnlin.numberpicker.NumberPicker;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Number picker listener that emits each new value, so callers can debounce or otherwise compose
 * the changes.
 */
public class ObservableOnValueChangeListener implements NumberPicker.OnValueChangeListener {

    /**
     * Subscribers get only the values that come after they subscribe; earlier picker changes are
     * not replayed.
     */
    private PublishSubject<Integer> valueChangeSubject = PublishSubject.create();

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        valueChangeSubject.onNext(newVal);
    }

    public Observable<Integer> getValueChangeObservable() {
        // Callers see only an Observable, so they cannot push values of their own.
        return valueChangeSubject.asObservable();
    }
}
