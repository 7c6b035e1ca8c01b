/*
 * Wraps the season ticket form layout so callers reach its views as typed fields instead of
 * repeated id lookups. Both inflate overloads lead to bind, which resolves every required child
 * once and stops at the first one that is absent. When all are found, bind hands them to the
 * private constructor, and the nested toolbar layout gets its own ToolbarBinding. Callers create
 * an instance through inflate or bind, use getRoot as the content view, and use the public fields
 * to read and fill the form.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySeasonTicketFormBinding implements ViewBinding {
    /**
     * The layout's top-level view is kept private and exposed only through getRoot; bind casts it
     * to ScrollView, so the layout's root must be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton discountCodeButton;

    @NonNull
    public final TextInputEditText discountCodeEdit;

    @NonNull
    public final TextInputLayout discountCodeInput;

    @NonNull
    public final MaterialButton pay;

    @NonNull
    public final TextView seasonTicketLabelPrice;

    @NonNull
    public final TextView seasonTicketLabelStructure;

    @NonNull
    public final TextView seasonTicketLabelValidTo;

    @NonNull
    public final TextView seasonTicketValuePrice;

    @NonNull
    public final TextView seasonTicketValueStructure;

    @NonNull
    public final RecyclerView seasonTicketValueStructureList;

    @NonNull
    public final EditText seasonTicketValueValidFrom;

    @NonNull
    public final TextView seasonTicketValueValidTo;

    @NonNull
    public final Spinner seasonTicketsSpinner;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView spinnerLabel;

    @NonNull
    public final TextInputLayout textInputSeasonTicketValidFrom;

    /**
     * This field is a nested binding rather than a view: bind finds the toolbar's root by id and
     * passes it to ToolbarBinding.bind to reach its children.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The constructor is private so every instance comes from bind, which has already checked each
     * argument for null.
     */
    private ActivitySeasonTicketFormBinding(@NonNull ScrollView rootView,
        @NonNull MaterialButton discountCodeButton, @NonNull TextInputEditText discountCodeEdit,
        @NonNull TextInputLayout discountCodeInput, @NonNull MaterialButton pay,
        @NonNull TextView seasonTicketLabelPrice, @NonNull TextView seasonTicketLabelStructure,
        @NonNull TextView seasonTicketLabelValidTo, @NonNull TextView seasonTicketValuePrice,
        @NonNull TextView seasonTicketValueStructure,
        @NonNull RecyclerView seasonTicketValueStructureList,
        @NonNull EditText seasonTicketValueValidFrom, @NonNull TextView seasonTicketValueValidTo,
        @NonNull Spinner seasonTicketsSpinner, @NonNull View spacer, @NonNull TextView spinnerLabel,
        @NonNull TextInputLayout textInputSeasonTicketValidFrom, @NonNull ToolbarBinding toolbar) {
      this.rootView = rootView;
      this.discountCodeButton = discountCodeButton;
      this.discountCodeEdit = discountCodeEdit;
      this.discountCodeInput = discountCodeInput;
      this.pay = pay;
      this.seasonTicketLabelPrice = seasonTicketLabelPrice;
      this.seasonTicketLabelStructure = seasonTicketLabelStructure;
      this.seasonTicketLabelValidTo = seasonTicketLabelValidTo;
      this.seasonTicketValuePrice = seasonTicketValuePrice;
      this.seasonTicketValueStructure = seasonTicketValueStructure;
      this.seasonTicketValueStructureList = seasonTicketValueStructureList;
      this.seasonTicketValueValidFrom = seasonTicketValueValidFrom;
      this.seasonTicketValueValidTo = seasonTicketValueValidTo;
      this.seasonTicketsSpinner = seasonTicketsSpinner;
      this.spacer = spacer;
      this.spinnerLabel = spinnerLabel;
      this.textInputSeasonTicketValidFrom = textInputSeasonTicketValidFrom;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivitySeasonTicketFormBinding inflate(@NonNull LayoutInflater inflater) {
      // This shortcut builds a detached hierarchy: with no parent, no container supplies layout
      // params and nothing is attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeasonTicketFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the inflater returns the layout root itself rather
      // than the parent; the parent only supplies layout params, and attaching is done separately
      // below.
      View root = inflater.inflate(R.layout.activity_season_ticket_form, parent, false);
      if (attachToParent) {
        // A non-null parent is required whenever attachToParent is true, since a null parent
        // throws NullPointerException here. addView also runs before bind, so if a view is
        // missing, the root is already attached when the exception is thrown.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivitySeasonTicketFormBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view can be named in the exception.
      int id;
      // Any break in this labeled block skips the return and falls to the error path, with id
      // still holding the lookup that failed. The lookups run in a fixed order, so only the first
      // missing view is reported; for example, if both pay and spacer are absent, the message
      // names pay.
      missingId: {
        id = R.id.discount_code_button;
        MaterialButton discountCodeButton = ViewBindings.findChildViewById(rootView, id);
        if (discountCodeButton == null) {
          break missingId;
        }

        id = R.id.discount_code_edit;
        TextInputEditText discountCodeEdit = ViewBindings.findChildViewById(rootView, id);
        if (discountCodeEdit == null) {
          break missingId;
        }

        id = R.id.discount_code_input;
        TextInputLayout discountCodeInput = ViewBindings.findChildViewById(rootView, id);
        if (discountCodeInput == null) {
          break missingId;
        }

        id = R.id.pay;
        MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
        if (pay == null) {
          break missingId;
        }

        id = R.id.season_ticket_label_price;
        TextView seasonTicketLabelPrice = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketLabelPrice == null) {
          break missingId;
        }

        id = R.id.season_ticket_label_structure;
        TextView seasonTicketLabelStructure = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketLabelStructure == null) {
          break missingId;
        }

        id = R.id.season_ticket_label_valid_to;
        TextView seasonTicketLabelValidTo = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketLabelValidTo == null) {
          break missingId;
        }

        id = R.id.season_ticket_value_price;
        TextView seasonTicketValuePrice = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketValuePrice == null) {
          break missingId;
        }

        id = R.id.season_ticket_value_structure;
        TextView seasonTicketValueStructure = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketValueStructure == null) {
          break missingId;
        }

        id = R.id.season_ticket_value_structure_list;
        RecyclerView seasonTicketValueStructureList = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketValueStructureList == null) {
          break missingId;
        }

        id = R.id.season_ticket_value_valid_from;
        EditText seasonTicketValueValidFrom = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketValueValidFrom == null) {
          break missingId;
        }

        id = R.id.season_ticket_value_valid_to;
        TextView seasonTicketValueValidTo = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketValueValidTo == null) {
          break missingId;
        }

        id = R.id.season_tickets_spinner;
        Spinner seasonTicketsSpinner = ViewBindings.findChildViewById(rootView, id);
        if (seasonTicketsSpinner == null) {
          break missingId;
        }

        id = R.id.spacer;
        // spacer is typed as a plain View, so any view class carrying this id satisfies the
        // lookup.
        View spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
          break missingId;
        }

        id = R.id.spinner_label;
        TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
        if (spinnerLabel == null) {
          break missingId;
        }

        id = R.id.text_input_season_ticket_valid_from;
        TextInputLayout textInputSeasonTicketValidFrom = ViewBindings.findChildViewById(rootView, id);
        if (textInputSeasonTicketValidFrom == null) {
          break missingId;
        }

        id = R.id.toolbar;
        // The toolbar is located only as a plain View here; its inner views are checked in the
        // next step.
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        // ToolbarBinding.bind checks the nested layout's own children and may throw for them even
        // after every lookup in this method succeeded.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        // The root cast runs only after all lookups pass, so a root that is not a ScrollView fails
        // with ClassCastException rather than the missing-view error.
        return new ActivitySeasonTicketFormBinding((ScrollView) rootView, discountCodeButton,
            discountCodeEdit, discountCodeInput, pay, seasonTicketLabelPrice,
            seasonTicketLabelStructure, seasonTicketLabelValidTo, seasonTicketValuePrice,
            seasonTicketValueStructure, seasonTicketValueStructureList, seasonTicketValueValidFrom,
            seasonTicketValueValidTo, seasonTicketsSpinner, spacer, spinnerLabel,
            textInputSeasonTicketValidFrom, binding_toolbar);
      }
      // This line is reached only through a break; getResourceName turns the numeric id into its
      // readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
