package com.brariro.android.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.NotificationViewBinding;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseAppendableRecyclerAdapter;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.DateTimeFormatter;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Notification list: unread entries are shown in bold, and taps on a row's notification view are
 * published through getClickObservable().
 */
public class NotificationsAdapter extends BaseAppendableRecyclerAdapter<NotificationEntity, NotificationsAdapter.ViewHolder> {

    private PublishSubject<NotificationEntity> onClickSubject = PublishSubject.create();

    public Observable<NotificationEntity> getClickObservable() {
        return onClickSubject.asObservable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.notification_view;
    }

    @Override
    public ViewHolder getViewHolderInstance(View layout) {
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NotificationEntity notificationEntity = getItems().get(position);
        final boolean is24HourFormat = DateFormat.is24HourFormat(holder.itemView.getContext());

        holder.getBinding().notificationTitle.setText(notificationEntity.title);
        holder.getBinding().notificationDate.setText(DateTimeFormatter.format(notificationEntity.date, is24HourFormat));

        // Both typefaces are set on both branches, because recycled rows would otherwise keep the
        // bold style of an earlier unread item.
        if (!notificationEntity.read) {
            holder.getBinding().notificationTitle.setTypeface(null, Typeface.BOLD);
            holder.getBinding().notificationDate.setTypeface(null, Typeface.BOLD);
        } else {
            holder.getBinding().notificationTitle.setTypeface(null, Typeface.NORMAL);
            holder.getBinding().notificationDate.setTypeface(null, Typeface.NORMAL);
        }

        RxView.clicks(holder.getBinding().notificationView)
                .filter(c -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                .subscribe((c) -> {
            // Resolves the item by its current adapter position at tap time, so list changes after
            // binding are reflected.
            onClickSubject.onNext(getItems().get(holder.getAdapterPosition()));
        });
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        private NotificationViewBinding binding;

        ViewHolder(View itemView) {
            super(itemView);

            binding = NotificationViewBinding.bind(itemView);
        }

        public NotificationViewBinding getBinding() {
            return binding;
        }

        /**
         * Swipes move only this foreground view, leaving the rest of the row visible behind it.
         */
        View getForeground() {
            return binding.foregroundView;
        }
    }

    /**
     * Swipe handling: a right swipe publishes the position on the read stream and a left swipe on
     * the dismiss stream. Drag flags are 0, so rows cannot be reordered.
     */
    public static class NotificationItemTouchHelper extends ItemTouchHelper.SimpleCallback {
        private PublishSubject<Integer> onReadSubject = PublishSubject.create();
        private PublishSubject<Integer> onDismissSubject = PublishSubject.create();

        public NotificationItemTouchHelper() {
            super(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Never called, because the drag flags are 0.
            return true;
        }

        public Observable<Integer> getReadObservable() {
            return onReadSubject.asObservable();
        }

        public Observable<Integer> getDismissObservable() {
            return onDismissSubject.asObservable();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // This is the position at swipe time; subscribers should use it before they change the
            // list.
            final int currentPosition = viewHolder.getAdapterPosition();

            // The two switches are independent and each matches one direction, so any single swipe
            // emits on exactly one stream.
            switch (direction) {
                case ItemTouchHelper.RIGHT:
                    onReadSubject.onNext(currentPosition);
            }

            switch (direction) {
                case ItemTouchHelper.LEFT:
                    onDismissSubject.onNext(currentPosition);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // viewHolder is null when a swipe ends, so only an active selection is forwarded to
            // the foreground view.
            if (viewHolder != null) {
                final View foregroundView = ((NotificationsAdapter.ViewHolder) viewHolder).getForeground();
                getDefaultUIUtil().onSelected(foregroundView);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Resets the foreground translation so a recycled row is not drawn already offset.
            final View foregroundView = ((NotificationsAdapter.ViewHolder) viewHolder).getForeground();
            getDefaultUIUtil().clearView(foregroundView);
        }

        @Override
        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            final View foregroundView = ((NotificationsAdapter.ViewHolder) viewHolder).getForeground();
            // Draw callbacks pass only the foreground view, so the swipe translates it instead of
            // the whole item view.
            getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            final View foregroundView = ((NotificationsAdapter.ViewHolder) viewHolder).getForeground();
            getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
