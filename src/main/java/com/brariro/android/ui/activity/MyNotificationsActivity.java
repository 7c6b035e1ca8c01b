/*
 * Hosts the notifications list and notification details in one container. At load time the
 * presenter gets the notification passed in the "notificationDetail" extra and calls back
 * showNotificationsList or showNotificationDetails. Each of these replaces whatever fragment is in
 * notifications_fragment_container. On Android 13 and later, while POST_NOTIFICATIONS is not
 * granted, the menu offers an item that requests it. Request code 104 links that request to its
 * result, and the item is removed once permission is granted. Any other menu item goes back, or
 * goes home when the fragment back stack is empty.
 */
package com.brariro.android.ui.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.brariro.android.databinding.ActivityNotificationsBinding;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.MyNotificationsActivityPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.fragment.MyNotificationsFragment;
import com.brariro.android.ui.fragment.MyNotificationsFragmentBuilder;
import com.brariro.android.ui.fragment.NotificationDetailFragment;
import com.brariro.android.ui.fragment.NotificationDetailFragmentBuilder;
import com.brariro.android.view.NotificationsActivityView;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MyNotificationsActivity extends BaseActivity<MyNotificationsActivityPresenter, ActivityNotificationsBinding> implements NotificationsActivityView {
    @Inject
    MyNotificationsActivityPresenter myNotificationsActivityPresenter;

    NotificationEntity notificationEntity;

    @Override
    public void initInjector() {
        // presenter is assigned only after injection has filled myNotificationsActivityPresenter.
        activityComponent.inject(this);
        presenter = myNotificationsActivityPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(@Nullable Bundle savedState) {
        super.initState(savedState);
        // Read from the intent only while unset, so an existing value is kept.
        if (notificationEntity == null) {
            notificationEntity = Parcels.unwrap(getIntent().getParcelableExtra("notificationDetail"));
        }
    }

    @Override
    public void initViews() {
        setTitle(R.string.notification_title);
    }

    @Override
    protected void load() {
        super.load();
        // The presenter chooses between the list and the details from this value, after the base
        // load step has run.
        presenter.initNotifications(notificationEntity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The runtime notification permission only exists from API 33 (TIRAMISU), so the menu item
        // is inflated only there and only while the permission is missing; returning true shows
        // the menu even when it is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            getMenuInflater().inflate(R.menu.menu_notifications, menu);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_turn_on_notifications) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The same request code 104 is checked in onRequestPermissionsResult to match the
                // answer to this request.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                        104);
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // With no fragment transactions on the back stack, navigation goes to home instead of
            // back.
            navigator.navigateToHome();
        } else navigator.navigateBack();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so checking the first result is enough; a denial or an
        // empty result leaves the menu item in place.
        if (requestCode == 104 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // toolbar is the base class's toolbar, whose menu holds the item inflated in
            // onCreateOptionsMenu.
            toolbar.getMenu().removeItem(R.id.action_turn_on_notifications);
        }
    }

    @Override
    public void showNotificationsList() {
        MyNotificationsFragment notificationsFragment = new MyNotificationsFragmentBuilder().build();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops the fragment currently in the container, and the tag lets the fragment be
        // found again by name.
        transaction.replace(R.id.notifications_fragment_container, notificationsFragment, "myNotificationsFragment");
        transaction.commit();
    }

    @Override
    public void showNotificationDetails(NotificationEntity notificationEntity) {
        NotificationDetailFragment notificationDetailFragment = new NotificationDetailFragmentBuilder(notificationEntity).build();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The details fragment replaces the list in the same container, under its own tag.
        transaction.replace(R.id.notifications_fragment_container, notificationDetailFragment, "notificationDetailFragment");
        transaction.commit();
    }

    @Override
    protected ActivityNotificationsBinding getViewBinding() {
        return ActivityNotificationsBinding.inflate(getLayoutInflater());
    }

}
