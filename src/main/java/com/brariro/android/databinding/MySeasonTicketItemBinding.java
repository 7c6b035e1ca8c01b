/*
 * Binds a season ticket list item, rooted in a ConstraintLayout, to its amount, paid and type name
 * texts and an expand ImageView. It can wrap an already inflated view through bind, or inflate the
 * item layout itself through inflate, which then delegates to bind. bind checks five children in a
 * fixed order and throws a NullPointerException naming the first absent one.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class MySeasonTicketItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView amountValue;
    public final ImageView expandButton;
    public final TextView paidLabel;
    public final TextView paidValue;
    public final TextView typeNameValue;


    private MySeasonTicketItemBinding(ConstraintLayout rootView, TextView amountValue,
                                      ImageView expandButton, TextView paidLabel, TextView paidValue,
                                      TextView typeNameValue) {
        this.rootView = rootView;
        this.amountValue = amountValue;
        this.expandButton = expandButton;
        this.paidLabel = paidLabel;
        this.paidValue = paidValue;
        this.typeNameValue = typeNameValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySeasonTicketItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attachToRoot false, so the item root is returned rather than the parent;
        // parent is still passed so the inflated root gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.my_season_ticket_item, parent, false);
        // Attaching is done here after inflation, so the returned binding always wraps the item
        // root itself, whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the newly inflated tree, so a layout lacking any of the five ids fails here.
        return bind(root);
    }

    @NonNull
    public static MySeasonTicketItemBinding bind(@NonNull View rootView) {
        // Id of the lookup in progress; it is reported in the exception if that lookup returns
        // null.
        int id;
        missingId:
        {
            id = R.id.amount_value;
            TextView amountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountValue != null) {
                id = R.id.expand_button;
                ImageView expandButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (expandButton != null) {
                    id = R.id.paid_label;
                    TextView paidLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (paidLabel != null) {
                        id = R.id.paid_value;
                        TextView paidValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (paidValue != null) {
                            id = R.id.type_name_value;
                            TextView typeNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (typeNameValue != null) {
                                // Reached only with all five views present.
                                return new MySeasonTicketItemBinding((ConstraintLayout) rootView, amountValue,
                                        expandButton, paidLabel, paidValue, typeNameValue);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
