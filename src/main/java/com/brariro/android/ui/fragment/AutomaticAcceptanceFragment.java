/*
 * Shows a dialog with a number picker limited to minValue through maxValue, titled with the
 * automatic-acceptance text. OK emits the picked number through getMinutes; Cancel just dismisses
 * without emitting. The picker and the title text are built in code and not inflated, and the
 * picker is wrapped in a FrameLayout so it can be centred.
 */
package com.brariro.android.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brariro.android.trinityclub.R;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.shawnlin.numberpicker.NumberPicker;

import rx.Observable;
import rx.subjects.PublishSubject;

@FragmentWithArgs
public class AutomaticAcceptanceFragment extends DialogFragment {

    int maxValue;
    int minValue;

    /**
     * Values reach subscribers only if they subscribe before OK is pressed. Nothing is replayed.
     */
    private PublishSubject<Integer> numberSubject = PublishSubject.create();

    public Observable<Integer> getMinutes() {
        return numberSubject.asObservable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument injection happens in onCreate, which runs before onCreateDialog reads minValue
        // and maxValue.
        FragmentArgs.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The themed wrapper is used for the dialog builder and the title, while the picker itself
        // is created with the plain activity context.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.PickerDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

        final NumberPicker numberPicker = new NumberPicker(getActivity());
        numberPicker.setDividerColor(getResources().getColor(R.color.colorAccent));
        numberPicker.setSelectedTextColor(getResources().getColor(R.color.colorAccent));
        // The min value is set before the max.
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);

        FrameLayout parent = new FrameLayout(getActivity());
        parent.addView(numberPicker, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        TextView tv = new TextView(contextThemeWrapper);
        tv.setText(R.string.reservation_automatic_acceptance);
        // These padding values are raw pixels, so the visual spacing varies with screen density.
        tv.setPadding(40, 30, 40, 30);
        tv.setTypeface(null, Typeface.BOLD);

        builder.setCustomTitle(tv)
                .setView(parent)
                .setPositiveButton(R.string.all_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is read from the picker when OK is pressed, so it is whatever
                        // the user scrolled to.
                        numberSubject.onNext(numberPicker.getValue());
                    }
                }).setNegativeButton(R.string.all_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AutomaticAcceptanceFragment.this.dismiss();
            }
        });

        return builder.create();
    }
}
