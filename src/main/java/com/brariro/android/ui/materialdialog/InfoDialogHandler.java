/*
 * Builds and shows a modal info dialog in two steps: prepareView inflates a card layout with a
 * plain-text title and an HTML-rendered message, and showInfoDialog wraps that view in an
 * AlertDialog sized to the screen. Callers must pass prepareView's result into showInfoDialog. The
 * anchor is read only for its current height, so it should already be laid out.
 */
package com.brariro.android.ui.materialdialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brariro.android.trinityclub.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class InfoDialogHandler {

    private Context context;

    public InfoDialogHandler(Context context) {
        this.context = context;
    }

    // inflates the layout
    public View prepareView(View anchor, String title, String message) {

        // A null root means the inflated layout gets no parent layout params here; the dialog
        // supplies its own container once setView is called.
        View view = LayoutInflater.from(context).inflate(R.layout.info_dialog_view, null);

        // set minimum height to main card to match anchor height
        view.findViewById(R.id.activity_dialog_card).setMinimumHeight(anchor.getHeight());

        // title and text
        ((TextView) view.findViewById(R.id.info_dialog_title)).setText(title);
        ((HtmlTextView) view.findViewById(R.id.info_dialog_main_text))
                .setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message));

        return view;
    }

    // inflate the view into dialog
    public void showInfoDialog(View view) {

        // A positive button with a null listener still dismisses the dialog when tapped, as
        // AlertDialog buttons do by default.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.InfoDialog).setPositiveButton(R.string.menu_close,
                null)
                .create();

        Window window = dialog.getWindow();
        // A zero ColorDrawable is fully transparent, so the window's default frame does not show
        // around the inflated card.
        window.setBackgroundDrawable(new ColorDrawable(0));

        // size
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Size is taken from the system display metrics: on a 1080 by 2340 screen this gives 972
        // by 1989 pixels, with intValue dropping any fraction.
        Double width = displayMetrics.widthPixels * 0.9;
        Double height = displayMetrics.heightPixels * 0.85;
        window.setLayout(width.intValue(), height.intValue());

        dialog.setView(view);
        dialog.show();
    }
}
