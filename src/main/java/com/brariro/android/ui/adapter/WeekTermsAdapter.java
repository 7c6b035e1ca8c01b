/*
 * Binds a list of TabSport terms to RecyclerView rows, filling in the date, time range, object,
 * sport, instructor, capacity and price of each term. onCreateViewHolder saves the parent's
 * context and root view for the instructor info dialog, then lets the base adapter inflate the
 * row. onBindViewHolder fills the text fields and then calls initInstructor and initCapacityView,
 * which set visibility, texts and colours. Row taps go into a PublishSubject that callers read
 * through getClickObservable. Instructor photos come from the injected InstructorInteractor, and
 * SettingsInteractor chooses between the text and ratio capacity formats.
 */
package com.brariro.android.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.WeekTermViewBinding;
import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.ui.materialdialog.InfoDialogHandler;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.utils.format.TimeFormatter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public class WeekTermsAdapter extends BaseRecyclerAdapter<TabSport, WeekTermsAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder and read only by the info-button click handler, so it is null
     * until the first holder is created.
     */
    private Context context;
    private View parentView;
    /**
     * Emits the tapped item at tap time; subscribers see only the taps made after they subscribe.
     */
    private PublishSubject<TabSport> clickSubject = PublishSubject.create();

    private InstructorInteractor instructorInteractor;
    private SettingsInteractor settingsInteractor;

    public WeekTermsAdapter(InstructorInteractor instructorInteractor, SettingsInteractor settingsInteractor) {
        this.instructorInteractor = instructorInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    private void initInstructor(ViewHolder holder, TabSport item) {
        InstructorEntity instructor = item.instructor;
        // The instructor object must be non-null because its fields are read directly. Both names
        // being null counts as "no instructor", and all three instructor views are hidden.
        if (instructor.firstName == null && instructor.lastName == null) {
            holder.getBinding().listValueInstructor.setVisibility(View.GONE);
            holder.getBinding().reservationImageInstructor.setVisibility(View.GONE);
            // The info button must be hidden here too, because initInstructorInfoButton is not
            // reached in this branch and a recycled row may still show it from an earlier item.
            holder.getBinding().showInstructorInfoButton.setVisibility(View.GONE);
        } else {
            // Set to VISIBLE on purpose, because a recycled row may have had these views GONE for
            // an item with no instructor.
            holder.getBinding().listValueInstructor.setVisibility(View.VISIBLE);
            holder.getBinding().reservationImageInstructor.setVisibility(View.VISIBLE);
            // into is called on the returned photo request with the row's image view as its argument.
            instructorInteractor.getInstructorPhoto(holder.itemView.getContext(), item.instructor.id)
                    .into(holder.getBinding().reservationImageInstructor);
            holder.getBinding().listValueInstructor.setText(String.format("%s %s", instructor.firstName, instructor.lastName));
            initInstructorInfoButton(holder, item);
        }
    }

    private void initInstructorInfoButton(ViewHolder holder, TabSport item) {
        // A null or empty info string hides the button, so the dialog is never opened without
        // text.
        if (item.instructor.info == null || item.instructor.info.length() == 0) {
            holder.getBinding().showInstructorInfoButton.setVisibility(View.GONE);
        } else {
            holder.getBinding().showInstructorInfoButton.setVisibility(View.VISIBLE);
            RxView.clicks(holder.getBinding().showInstructorInfoButton)
                    .subscribe(aVoid -> {
                        // Uses the adapter-level context saved in onCreateViewHolder rather than
                        // the holder's own context.
                        InfoDialogHandler handler = new InfoDialogHandler(context);
                        View view = handler.prepareView(parentView, String.format("%s %s", item.instructor.firstName, item.instructor.lastName), item.instructor.info);
                        ImageView photoView = view.findViewById(R.id.info_dialog_icon);
                        // The photo is requested again, this time for the dialog's icon view,
                        // which is found by id in the prepared dialog view.
                        instructorInteractor.getInstructorPhoto(holder.itemView.getContext(), item.instructor.id).into(photoView);

                        handler.showInfoDialog(view);
                    });
        }
    }

    private void initCapacityView(ViewHolder holder, TabSport item) {
        // Reset first, because a recycled row may still be INVISIBLE from an item with capacity 1.
        holder.getBinding().listValueCapacity.setVisibility(View.VISIBLE);
        // Capacity 1 hides the count with INVISIBLE, which keeps its layout space. The background
        // colours below are still applied.
        if (item.capacity == 1) {
            holder.getBinding().listValueCapacity.setVisibility(View.INVISIBLE);
        } else if (settingsInteractor.showFreeCapacityAsText()) {
            String pluralizationString;
            // Picks the wording from the free count. For example, 1 gives free_place, 3 gives
            // free_places, and 0 or 7 fall to the default free_places_more_than_four.
            switch (item.freePlaces) {
                case 1:
                    pluralizationString = holder.itemView.getContext().getString(R.string.free_place);
                    break;

                case 2:
                case 3:
                case 4:
                    pluralizationString = holder.itemView.getContext().getString(R.string.free_places);
                    break;

                default:
                    pluralizationString = holder.itemView.getContext().getString(R.string.free_places_more_than_four);
            }
            // The format is "%d " plus the resource text, so 3 free places print as "3 " followed
            // by the free_places text. The capacity argument appears only if the resource holds a
            // further specifier; otherwise Java ignores it.
            holder.getBinding().listValueCapacity.setText(String.format(Locale.getDefault(), "%d " + pluralizationString, item.freePlaces, item.capacity));
        } else {
            // Ratio format. For example, 3 free places out of 12 prints "3/12".
            holder.getBinding().listValueCapacity.setText(String.format(Locale.getDefault(), "%d/%d", item.freePlaces, item.capacity));
        }

        // Order matters: a blocked lesson wins even when places are free, then any free place
        // counts as open, and only what is left is treated as full.
        if (item.lessonBlocked) {
            holder.getBinding().listValueTermLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBlockedLesson));
            holder.getBinding().listValueCapacity.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));
            holder.getBinding().listValueLessonInfo.setText(holder.itemView.getContext().getString(R.string.blocked_lesson_text));
            holder.getBinding().listValueLessonInfo.setVisibility(View.VISIBLE);
        } else if (item.freePlaces > 0) {
            holder.getBinding().listValueTermLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBackgroundWeekTermHeaderFree));
            holder.getBinding().listValueCapacity.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextPositive));
            holder.getBinding().listValueLessonInfo.setVisibility(View.GONE);
        } else {
            // The substitute flag is checked only for full, unblocked lessons, and it only changes
            // the info text.
            if (item.substitute) {
                holder.getBinding().listValueLessonInfo.setText(holder.itemView.getContext().getString(R.string.reservation_status_substitute));
            } else {
                holder.getBinding().listValueLessonInfo.setText(holder.itemView.getContext().getString(R.string.occupied_lesson_text));
            }
            holder.getBinding().listValueTermLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBackgroundWeekTermHeaderFull));
            holder.getBinding().listValueCapacity.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));
            holder.getBinding().listValueLessonInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.week_term_view;
    }

    @Override
    public ViewHolder getViewHolderInstance(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bind position is used only to fill the views. The click handler looks up the current
        // adapter position at tap time, so a moved row reports its current item.
        TabSport item = getItems().get(position);
        // Drops taps while the holder has no position, for example during removal, since
        // getItems().get(NO_POSITION) would fail.
        RxView.clicks(holder.itemView)
                .filter(view -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                .subscribe(view -> clickSubject.onNext(getItems().get(holder.getAdapterPosition())));

        // Read on every bind, so the 12- or 24-hour style follows the device setting.
        boolean is24 = DateFormat.is24HourFormat(holder.itemView.getContext());

        holder.getBinding().listValueDate.setText(DateFormatter.format(item.startTime));
        holder.getBinding().listValueTime.setText(String.format("%s - %s",
                TimeFormatter.format(item.startTime, is24),
                TimeFormatter.format(item.endTime, is24)));
        holder.getBinding().listValueObject.setText(item.objectName);
        holder.getBinding().sportValue.setText(item.sportName);

        initInstructor(holder, item);

        initCapacityView(holder, item);

        // The item's price object must be non-null, since its price and currency code are read
        // directly.
        holder.getBinding().listValuePrice.setText(CurrencyFormatter.format(item.price.price, item.price.currencyCode));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten each time a holder is created, so the most recent parent's context and root
        // view are used.
        context = parent.getContext();
        parentView = parent.getRootView();
        return super.onCreateViewHolder(parent, viewType);
    }

    public Observable<TabSport> getClickObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot push items.
        return clickSubject.asObservable();
    }

    static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        private final WeekTermViewBinding binding;

        ViewHolder(View view) {
            super(view);
            // The binding is made once per holder, so binds do not look views up again.
            binding = WeekTermViewBinding.bind(view);
        }

        WeekTermViewBinding getBinding() {
            return binding;
        }
    }
}
