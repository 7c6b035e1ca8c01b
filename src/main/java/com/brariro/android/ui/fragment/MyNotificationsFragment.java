/*
 * Shows the user's notifications in a paged list, where tapping an item opens its detail and
 * swiping marks it read or dismisses it. load asks the presenter for a fresh list, which comes
 * back through showNotifications and replaces the adapter's items. Later pages come from the
 * scroll listener and are appended through addNotifications. Swipe events give an adapter
 * position, which is used to find the entity before the presenter is told what happened.
 * showNotification replaces the notification container with a detail fragment and adds it to the
 * back stack.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.FragmentNotificationsBinding;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.MyNotificationsFragmentPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.NotificationsAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.ui.utils.listener.EndlessRecyclerViewScrollListener;
import com.brariro.android.utils.NotificationUtils;
import com.brariro.android.view.NotificationsFragmentView;

import java.util.List;

import javax.inject.Inject;

public class MyNotificationsFragment extends BaseFragment<MyNotificationsFragmentPresenter, FragmentNotificationsBinding> implements NotificationsFragmentView {

    @Inject
    MyNotificationsFragmentPresenter notificationsPresenter;

    @Inject
    NotificationsAdapter notificationsAdapter;

    private LinearLayoutManager layoutManager;
    private EndlessRecyclerViewScrollListener loadMoreListener;

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        presenter = notificationsPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initNotifications();
    }

    private void initNotifications() {
        layoutManager = new LinearLayoutManager(getActivity());

        loadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                ((MyNotificationsFragmentPresenter) presenter).loadNotifications(page, totalItemsCount);
            }
        };

        binding.notificationsRecyclerView.setTitle(getString(R.string.notification_no_notifications));
        binding.notificationsRecyclerView.setLayoutManager(layoutManager);
        binding.notificationsRecyclerView.setAdapter(notificationsAdapter);
        binding.notificationsRecyclerView.addItemAnimator(new DefaultItemAnimator());
        binding.notificationsRecyclerView.addItemDecoration(new DividerItemColorDecoration(getActivity(), 1));
        binding.notificationsRecyclerView.addOnScrollListener(loadMoreListener);

        // Click observable
        notificationsAdapter.getClickObservable().subscribe(notificationEntity -> {
            presenter.handleNotificationClick(notificationEntity);
        });

        // Swipe helper
        NotificationsAdapter.NotificationItemTouchHelper itemTouchHelper = new NotificationsAdapter.NotificationItemTouchHelper();

        itemTouchHelper.getReadObservable().subscribe(swipeEvent -> {
            // The swipe event is the adapter position, so the entity is looked up in the adapter's
            // current items at that index.
            final NotificationEntity entity = notificationsAdapter.getItems().get(swipeEvent);
            presenter.handleNotificationRead(entity);
            // The row is redrawn in place so it can show its new state, and it stays in the list.
            notificationsAdapter.notifyItemChanged(swipeEvent);
            showShortMessage(R.string.notification_read);
        });

        itemTouchHelper.getDismissObservable().subscribe(swipeEvent -> {
            // The entity is taken before removal, because after removal that position may hold a
            // different item.
            final NotificationEntity entity = notificationsAdapter.getItems().get(swipeEvent);
            presenter.handleNotificationDismiss(entity);
            // The item is removed from the adapter's own list and the removal is then reported at
            // the same position, keeping the view and the data in step.
            notificationsAdapter.getItems().remove(entity);
            notificationsAdapter.notifyItemRemoved(swipeEvent);
            showShortMessage(R.string.notification_dismissed);
        });

        ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchHelper);
        // Swipes take effect only once the helper is attached to the inner RecyclerView of the
        // custom list view.
        touchHelper.attachToRecyclerView(binding.notificationsRecyclerView.getRecyclerView());
    }

    @Override
    protected void load() {
        super.load();
        // Each load asks for a full list, and the answer replaces the current items instead of
        // adding to them.
        presenter.loadNotifications();
    }

    @Override
    public void showNotifications(List<NotificationEntity> items) {
        // Every fresh list first calls cancelAll on the notification utility, then replaces the
        // items.
        NotificationUtils.getInstance(getActivity()).cancelAll();
        notificationsAdapter.setItems(items);
        // The listener's paging state is reset and the list scrolled to the top along with the
        // replacement, so paging counts again from the start of the new list.
        loadMoreListener.resetState();
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void addNotifications(List<NotificationEntity> items) {
        // Pages from the scroll listener are appended to the items already shown.
        notificationsAdapter.addItems(items);
    }

    @Override
    protected FragmentNotificationsBinding getViewBinding(ViewGroup container) {
        return FragmentNotificationsBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void showNotification(NotificationEntity notificationEntity) {
        NotificationDetailFragment fragment = new NotificationDetailFragmentBuilder(notificationEntity).build();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The detail fragment is tagged and added to the back stack, so pressing Back pops it and
        // returns to the list.
        ft.replace(R.id.notifications_fragment_container, fragment, "notificationDetailFragment");
        ft.addToBackStack(null);
        ft.commit();
    }
}
