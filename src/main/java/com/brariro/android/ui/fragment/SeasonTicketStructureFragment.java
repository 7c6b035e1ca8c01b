/*
 * Shows a dialog titled with the season ticket structure label, with the message argument as its
 * text and one OK button that closes it. It uses the framework android.app.DialogFragment and
 * themes the dialog with the app's AlertDialog style.
 */
package com.brariro.android.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.brariro.android.trinityclub.R;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class SeasonTicketStructureFragment extends DialogFragment {

    @Arg
    String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills message from the arguments here, and onCreateDialog, which runs after onCreate,
        // reads it.
        FragmentArgs.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The ContextThemeWrapper applies the AlertDialog style to the builder's dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                R.style.AlertDialog));

        builder.setTitle(R.string.season_ticket_structure_label)
                .setMessage(message)
                .setPositiveButton(R.string.all_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses through the fragment so the dialog and its fragment close
                        // together.
                        dismiss();
                    }
                });

        return builder.create();
    }
}
