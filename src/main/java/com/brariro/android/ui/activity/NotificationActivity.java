package com.brariro.android.ui.activity;

import com.brariro.android.databinding.ActivityNotificationBinding;
import com.brariro.android.presenter.NotificationPresenter;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.view.NotificationView;

import javax.inject.Inject;

/**
 * Screen of a single notification, backed by NotificationPresenter, which sends the notification's
 * changes to the server. Its layout has no views of its own.
 */
public class NotificationActivity extends BaseActivity<NotificationPresenter, ActivityNotificationBinding> implements NotificationView {

    @Inject
    NotificationPresenter notificationPresenter;

    /**
     * Injection fills notificationPresenter before it is copied into presenter, and the view is
     * attached only after presenter is set.
     */
    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = notificationPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // Shows nothing
    }

    @Override
    protected ActivityNotificationBinding getViewBinding() {
        return ActivityNotificationBinding.inflate(getLayoutInflater());
    }
}
