package com.brariro.android.view;

import java.util.Calendar;

import rx.Observable;

/**
 * Date picker dialog as the screen that opened it sees it.
 */
public interface DatePickerView {
    /**
     * Emits the picked date each time the user sets one.
     */
    Observable<Calendar> getDate();
}
