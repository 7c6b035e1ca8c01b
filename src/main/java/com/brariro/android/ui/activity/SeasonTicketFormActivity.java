/*
 * Season ticket purchase form. The presenter loads the form and hands it to showSeasonTicketForm,
 * which fills the type spinner and shows the preselected type through setSeasonTicket. Spinner
 * choices, valid-from clicks, date picks and the pay button all go to the presenter. The pay
 * button sends the shared seasonTicketFormEntity, which setSeasonTicket and saveDiscountCodeText
 * change in place. The discount code field is checked by Saripaar, and a passing check calls
 * presenter.handleDiscountCodeClick.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.ActivitySeasonTicketFormBinding;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketFormEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.presenter.SeasonTicketFormPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.SeasonTicketAdapter;
import com.brariro.android.ui.adapter.SeasonTicketTypeAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.fragment.SeasonTicketStructureFragmentBuilder;
import com.brariro.android.ui.utils.ValidatorHelper;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.utils.KeyboardUtils;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.utils.format.SeasonTicketValidityFormatter;
import com.brariro.android.view.SeasonTicketFormView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SeasonTicketFormActivity extends BaseActivity<SeasonTicketFormPresenter, ActivitySeasonTicketFormBinding>
    implements SeasonTicketFormView, Validator.ValidationListener {

  @Inject
  SeasonTicketFormPresenter seasonTicketFormPresenter;
  @Inject
  SeasonTicketAdapter seasonTicketAdapter;
  @Inject
  SeasonTicketTypeAdapter seasonTicketTypeAdapter;

  /**
   * Checked by Saripaar for non-empty text; it points at the bound view only once initViews
   * assigns it.
   */
  @NotEmpty(messageResId = R.string.all_required_field)
  EditText discountCodeEdit;

  protected Validator validator;

  /**
   * Null until showSeasonTicketForm runs; several methods read it without a null check.
   */
  SeasonTicketFormEntity seasonTicketFormEntity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    validator = new Validator(this);
    validator.setValidationListener(this);
    super.onCreate(savedInstanceState);
  }

  private void initActions() {
    RxView.clicks(binding.seasonTicketValueValidFrom).subscribe(view -> presenter.handleValidFromClick());
    // The field is read at click time, so the pay button sends whatever form state exists then.
    RxView.clicks(binding.pay).subscribe(__ -> presenter.handlePayButtonClick(seasonTicketFormEntity));
  }

  private void initSeasonTickets() {
    presenter.loadSeasonTicketForm();
  }

  private void initSeasonTicketAdapter() {
    DividerItemDecoration dividerItemDecoration = new DividerItemColorDecoration(this, LinearLayoutManager.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
    // Each click on a structure row opens a dialog listing that ticket's names.
    seasonTicketAdapter.getClickObservable().subscribe(seasonTicketDetailEntity -> {

      SeasonTicketStructureFragmentBuilder.newSeasonTicketStructureFragment(seasonTicketDetailEntity.getNames())
          .show(getFragmentManager(), null);

    });
    binding.seasonTicketValueStructureList.setLayoutManager(new LinearLayoutManager(this));
    binding.seasonTicketValueStructureList.addItemDecoration(dividerItemDecoration);
    binding.seasonTicketValueStructureList.setAdapter(seasonTicketAdapter);
  }

  private void initSeasonTicketSpinner() {
    binding.seasonTicketsSpinner.setAdapter(seasonTicketTypeAdapter);
    RxAdapterView.itemSelections(binding.seasonTicketsSpinner).observeOn(AndroidSchedulers.mainThread()).subscribe(position -> {
      // -1 is AdapterView.INVALID_POSITION, which means nothing is selected, so it is skipped.
      if(position != -1) {
        presenter.handleSeasonTicketTypeSelection(seasonTicketTypeAdapter.getItem(position));
      }
    });
  }

  public void initDiscountCodeSection() {
    // The section shows only when the presenter allows codes and no code is stored; a stored code
    // hides it for good.
    if(presenter.isDiscountCodeEnabled() && !isDiscountCodeSet()) {
      binding.discountCodeInput.setVisibility(View.VISIBLE);
      binding.discountCodeButton.setVisibility(View.VISIBLE);
      // The click only starts validation; the result arrives in onValidationSucceeded or
      // onValidationFailed.
      RxView.clicks(binding.discountCodeButton).subscribe(view -> validator.validate());
    } else {
      binding.discountCodeInput.setVisibility(View.GONE);
      binding.discountCodeButton.setVisibility(View.GONE);
    }
  }

  private boolean isDiscountCodeSet() {
    // A null form, a null code and an empty code all count as no code.
    return seasonTicketFormEntity != null && seasonTicketFormEntity.discountCode != null && !seasonTicketFormEntity.discountCode.isEmpty();
  }

  @Override
  public void initInjector() {
    activityComponent.inject(this);
    presenter = seasonTicketFormPresenter;
    presenter.attachView(this);
  }

  @Override
  public void initViews() {
    initSeasonTickets();
    initDiscountCodeSection();
    initSeasonTicketSpinner();
    initSeasonTicketAdapter();
    initActions();
    onProgressStateChanged()
        .subscribe(status -> {
          if (binding != null) {
            boolean isIdle = status.equals(States.IDLE);
            binding.seasonTicketsSpinner.setEnabled(isIdle);
            binding.seasonTicketValueValidFrom.setEnabled(isIdle);
            binding.pay.setEnabled(isIdle);
          }
        });
    setTitle(R.string.season_ticket_buy_title);

    // Assigned after the discount button subscription, which is fine because the validator reads
    // this field only when the button is clicked.
    discountCodeEdit = binding.discountCodeEdit;
  }

  @Override
  protected ActivitySeasonTicketFormBinding getViewBinding() {
    return ActivitySeasonTicketFormBinding.inflate(getLayoutInflater());
  }

  @Override
  public void showDatePicker(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // The picked date goes to the presenter; the view is not updated here.
    navigator.showDatePickerDialog(calendar, System.currentTimeMillis() - 1000).getDate().subscribe(selectedDate -> {
      presenter.handleValidFromUpdate(selectedDate);
    });
  }

  @Override
  public void setSeasonTicket(SeasonTicketTypeEntity selectedSeasonTicketTypeEntity) {
    // Changes the shared form entity in place, so the next pay click sends this type.
    seasonTicketFormEntity.selectedSeasonTicketType = selectedSeasonTicketTypeEntity;
    if (binding != null) {
      // Valid-from resets to today on every type change; the valid-to text set next is replaced by
      // setSeasonTicketValidity.
      binding.seasonTicketValueValidFrom.setText(DateFormatter.format(new Date()));
      binding.seasonTicketValueValidTo.setText(SeasonTicketValidityFormatter.resolveValidity(this, selectedSeasonTicketTypeEntity.validation));
      binding.seasonTicketValuePrice.setText(CurrencyFormatter.format(selectedSeasonTicketTypeEntity.price.price, selectedSeasonTicketTypeEntity.price.currencyCode));
      int structureSize = selectedSeasonTicketTypeEntity.seasonTickets.size();
      // structureSize both picks the plural form and fills its placeholder, e.g. 3 gives the
      // "other" form with 3.
      binding.seasonTicketValueStructure.setText(getResources().getQuantityString(R.plurals.structureSize, structureSize, structureSize));
    }
    // Must come before setSeasonTicketValidity, which reads the tickets back from the adapter.
    seasonTicketAdapter.setItems(selectedSeasonTicketTypeEntity.seasonTickets);
    setSeasonTicketValidity();
  }

  // Shows a common validity only when all tickets in the structure share the same one.
  private void setSeasonTicketValidity() {
    List<SeasonTicketDetailEntity> seasonTickets = seasonTicketAdapter.getItems();
    Integer[] validity = null;
    if (binding != null) {
      // "See below" stays whenever the loop returns early: a ticket with no validation, or two
      // tickets whose first two validation values differ.
      binding.seasonTicketValueValidTo.setText(R.string.see_below);
    }
    for (SeasonTicketDetailEntity seasonTicket : seasonTickets) {
      if (seasonTicket.validation == null) {
        return;
      }
      // Example: tickets [1,2] and [1,2] give the shared [1,2]; [1,2] and [3,2] stop at the second
      // ticket. With no tickets, resolveValidity gets null.
      if (validity == null) {
        validity = seasonTicket.validation;
      } else if (!Objects.equals(validity[0], seasonTicket.validation[0]) || !Objects.equals(validity[1], seasonTicket.validation[1])) {
        return;
      }
    }
    if (binding != null) {
      binding.seasonTicketValueValidTo.setText(SeasonTicketValidityFormatter.resolveValidity(this, validity));
    }
  }

  @Override
  public void setValidFrom(Date validFrom) {
    if (binding != null) {
      binding.seasonTicketValueValidFrom.setText(DateFormatter.format(validFrom));
    }
  }

  @Override
  public Date getValidFrom() {
    // Without a binding there is no text to parse.
    if (binding == null)
        return null;
    try {
      return DateFormatter.parse(binding.seasonTicketValueValidFrom.getText().toString());
    } catch (ParseException e) {
      Timber.e(e, "Error during parsing data");
      // Unparseable text falls back to the start of today instead of failing.
      return DateUtils.startOfTheDay(new Date());
    }
  }

  @Override
  public void showSeasonTicketForm(SeasonTicketFormEntity seasonTicketFormEntity) {
    this.seasonTicketFormEntity = seasonTicketFormEntity;
    seasonTicketTypeAdapter.setItems(seasonTicketFormEntity.seasonTicketTypeList);
    // Shows the form's preselected type, which also fills the structure list.
    setSeasonTicket(seasonTicketFormEntity.selectedSeasonTicketType);
  }

  @Override
  public void showDiscountCodeResult(String s) {
    // The message shows only once a form is loaded and the text is not null.
    if (seasonTicketFormEntity != null && s != null) {
      showLongMessage(s);
    }
  }

  @Override
  public void showPaymentChoiceForm(SeasonTicketFormEntity seasonTicketFormEntity) {
    navigator.navigateToPaymentChoiceForm(seasonTicketFormEntity);
  }

  @Override
  public String getDiscountCodeText() {
    return binding == null ? null : binding.discountCodeEdit.getText().toString();
  }

  @Override
  public String getSelectedSeasonTicketTypeId() {
    // Requires a loaded form with a selected type.
    return seasonTicketFormEntity.selectedSeasonTicketType.id;
  }

  @Override
  public void saveDiscountCodeText() {
    if (seasonTicketFormEntity != null && binding != null) {
      KeyboardUtils.hideKeyboard(binding.discountCodeInput);
      // Once stored, isDiscountCodeSet returns true, and hiding the section stops a second code
      // from being entered.
      seasonTicketFormEntity.discountCode = binding.discountCodeEdit.getText().toString();
      binding.discountCodeInput.setVisibility(View.GONE);
      binding.discountCodeButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void showCodeApplyError() {
    showShortMessage(R.string.apply_discount_code_error);
  }

  @Override
  public void onValidationSucceeded() {
    // Clears any error shown on the focused view before the code is applied.
    ValidatorHelper.clearError(getCurrentFocus());
    presenter.handleDiscountCodeClick();
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Same fallback as the reset-password form: when no error is shown, the code is applied
    // anyway.
    if (!ValidatorHelper.showError(this, errors)) {
      onValidationSucceeded();
    }
  }
}
