/*
 * Shows a two-level expandable list. Each season ticket type is a parent row with its name, price,
 * paid date and a rotating arrow. Its detail entries are child rows showing sport names, remaining
 * and initial impulses, and the validity end date. The adapter starts with an empty parent list.
 * Taps on child rows are republished through getClickObservable. A parent is clickable only when
 * it has children.
 */
package com.brariro.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.brariro.android.databinding.MySeasonTicketItemBinding;
import com.brariro.android.databinding.SeasonTicketItemBinding;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collections;
import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MySeasonTicketsAdapter extends ExpandableRecyclerAdapter<SeasonTicketTypeEntity, SeasonTicketDetailEntity, MySeasonTicketsAdapter.MySeasonTicketViewHolder, MySeasonTicketsAdapter.MySeasonTicketDetailViewHolder> {
    /**
     * Receives the detail entity of each tapped child row; one subject is shared by all children.
     */
    private PublishSubject<SeasonTicketDetailEntity> clickSubject = PublishSubject.create();

    public MySeasonTicketsAdapter() {
        // The library requires a parent list at construction, so an empty typed list is passed.
        super(Collections.<SeasonTicketTypeEntity>emptyList());
    }

    public Observable<SeasonTicketDetailEntity> getClickObservable() {
        return clickSubject.asObservable();
    }

    @Override
    public void onBindChildViewHolder(MySeasonTicketDetailViewHolder childViewHolder, int parentPosition, int childPosition, SeasonTicketDetailEntity childListItem) {
        childViewHolder.getBinding().sportNames.setText(childListItem.getNames());
        // Shows current over initial impulses; for example impulsesActual 3 and impulsesInitial 10
        // display as "3/10", with digits in the default locale.
        childViewHolder.getBinding().availabilityValue.setText(String.format(Locale.getDefault(), "%d/%d", childListItem.impulsesActual, childListItem.impulsesInitial));
        childViewHolder.getBinding().validityValue.setText(DateFormatter.format(childListItem.validTo));

        // The lambda captures childListItem from this bind, so a tap emits the entity this row was
        // bound with.
        RxView.clicks(childViewHolder.itemView).subscribe((v) -> {
            clickSubject.onNext(childListItem);
        });
    }

    @Override
    public void onBindParentViewHolder(MySeasonTicketViewHolder parentViewHolder, int parentPosition, SeasonTicketTypeEntity parentListItem) {
        parentViewHolder.getBinding().typeNameValue.setText(parentListItem.name);
        parentViewHolder.getBinding().amountValue.setText(CurrencyFormatter.format(parentListItem.price.price, parentListItem.price.currencyCode));
        parentViewHolder.getBinding().paidValue.setText(DateFormatter.format(parentListItem.paidDate));
        // A type with no detail entries gets a non-clickable row, so tapping it does nothing.
        parentViewHolder.itemView.setClickable(!parentListItem.getChildList().isEmpty());
    }

    @Override
    public MySeasonTicketDetailViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        SeasonTicketItemBinding binding = SeasonTicketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MySeasonTicketDetailViewHolder(binding);
    }

    @Override
    public MySeasonTicketViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
        MySeasonTicketItemBinding binding = MySeasonTicketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MySeasonTicketViewHolder(binding);
    }

    class MySeasonTicketViewHolder extends ParentViewHolder {
        private MySeasonTicketItemBinding binding;

        MySeasonTicketViewHolder(MySeasonTicketItemBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;
        }

        public MySeasonTicketItemBinding getBinding() {
            return binding;
        }

        /**
         * Both animations pivot on the arrow's centre and sweep half a turn over 200 ms, in
         * opposite directions, ending at zero extra rotation. fillAfter keeps that end state, so
         * the arrow comes to rest at the angle setExpanded puts on the view.
         */
        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);

            Animation rotateAnimation;

            if (expanded) {
                rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            binding.expandButton.startAnimation(rotateAnimation);
        }

        /**
         * Sets the arrow's resting angle directly, with no animation: 180 degrees when expanded
         * and 0 when collapsed.
         */
        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);
            if (expanded) {
                binding.expandButton.setRotation(180f);
            } else {
                binding.expandButton.setRotation(0f);
            }
        }
    }

    /**
     * Holds the inflated binding for a child row, so binds reach its views without looking them
     * up.
     */
    class MySeasonTicketDetailViewHolder extends ChildViewHolder {
        private SeasonTicketItemBinding binding;

        MySeasonTicketDetailViewHolder(SeasonTicketItemBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;
        }

        public SeasonTicketItemBinding getBinding() {
            return binding;
        }
    }
}
