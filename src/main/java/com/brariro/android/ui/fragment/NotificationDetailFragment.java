/*
 * Shows one notification's title, date and body. load passes the stored notificationEntity to the
 * presenter, which answers through showNotificationDetail. The body is rendered as HTML with
 * remote images, explicit anchor tags open in an external viewer, and bodies without literal
 * anchor markup get automatic linking of plain URLs, emails and phone numbers.
 */
package com.brariro.android.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;

import com.brariro.android.databinding.FragmentNotificationDetailBinding;
import com.brariro.android.entity.notifications.NotificationEntity;
import com.brariro.android.presenter.MyNotificationDetailPresenter;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.utils.format.DateTimeFormatter;
import com.brariro.android.view.NotificationDetailView;

import javax.inject.Inject;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class NotificationDetailFragment extends BaseFragment<MyNotificationDetailPresenter, FragmentNotificationDetailBinding> implements NotificationDetailView {

    @Inject
    MyNotificationDetailPresenter myNotificationDetailPresenter;

    /**
     * The notification to load; load hands it to the presenter, and the result comes back through
     * showNotificationDetail.
     */
    NotificationEntity notificationEntity;

    private void addATagOpener() {
        binding.notificationBody.setOnClickATagListener((widget, spannedText, href) -> {
            // Returning false for a null href leaves the click to the default handling; true means
            // the click was consumed.
            if (href == null) {
                return false;
            }

            if (!href.startsWith("http://") && !href.startsWith("https://")) {
                href = "http://" + href;
            }

            Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
            startActivity(linkIntent);

            return true;
        });
    }

    private void addLinkifyForBasicPushNotif(NotificationEntity notificationEntity) {

        // Bodies containing a literal <a> or </a> already carry their own links and skip
        // auto-linking; a body with <a href=...>text</a> is skipped because of its closing tag.
        if (notificationEntity.body.contains("<a>")
                || notificationEntity.body.contains("</a>")) {
            return;
        }

        Linkify.addLinks(binding.notificationBody, Linkify.ALL);
    }

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        presenter = myNotificationDetailPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        addATagOpener();
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadNotificationDetail(notificationEntity);
    }

    // region general
    @Override
    public void showNotificationDetail(NotificationEntity notification) {
        // A missing binding means the view is gone, so the result is dropped.
        if (binding == null) {
            return;
        }

        binding.notificationTitle.setText(notification.title);

        // The date follows the device's 12 or 24 hour setting.
        boolean is24h = DateFormat.is24HourFormat(getContext());

        binding.notificationDate.setText(DateTimeFormatter.format(notification.date, is24h));

        String notificationText = notification.body;

        // A null body shows a dash and skips HTML rendering and auto-linking.
        if (notificationText == null) {
            binding.notificationBody.setText("-");
            return;
        }

        binding.notificationBody.setHtml(notificationText, new HtmlHttpImageGetter(binding.notificationBody));
        // Auto-linking runs after setHtml so it works on the rendered text rather than being
        // replaced by it.
        addLinkifyForBasicPushNotif(notification);
    }

    @Override
    protected FragmentNotificationDetailBinding getViewBinding(ViewGroup container) {
        return FragmentNotificationDetailBinding.inflate(getLayoutInflater(), container, false);
    }
    // endregion
}
