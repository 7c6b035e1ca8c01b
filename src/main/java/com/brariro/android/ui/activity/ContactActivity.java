/*
 * Shows the club's contact details and opens its map and social-profile links. initViews asks the
 * presenter for the app version and binds click streams on the address and the three social
 * buttons. load asks for the contacts, which come back through setContactEntity and fill the text
 * views. Clicks read the stored entity, so they do nothing until the contacts arrive, and each URL
 * they produce comes back through showUrl to the navigator.
 */
package com.brariro.android.ui.activity;

import android.graphics.Paint;
import android.view.View;

import com.brariro.android.databinding.ActivityContactBinding;
import com.brariro.android.entity.club.ContactEntity;
import com.brariro.android.presenter.ContactPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.view.ContactView;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

public class ContactActivity extends BaseActivity<ContactPresenter, ActivityContactBinding> implements ContactView {

    @Inject
    ContactPresenter contactPresenter;

    /**
     * Holds the last entity passed to setContactEntity; it is null until the presenter delivers
     * one, and all four click handlers read it.
     */
    private ContactEntity contactEntity;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = contactPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        presenter.initAppVersion();

        RxView.clicks(binding.contactBody.contactAddress).subscribe(ignored -> {
            // Clicks made before the contacts load are dropped instead of reading a field of a
            // null entity.
            if (this.contactEntity != null) {
                presenter.handleAddressClick(this.contactEntity.mapHref);
            }
        });
        RxView.clicks(binding.contactBody.facebook).subscribe(ignored -> {
            if (this.contactEntity != null) {
                presenter.handleFacebookClick(this.contactEntity.facebookProfileUrl);
            }
        });
        RxView.clicks(binding.contactBody.instagram).subscribe(ignored -> {
            if (this.contactEntity != null) {
                presenter.handleInstagramClick(this.contactEntity.instagramProfileUrl);
            }
        });
        RxView.clicks(binding.contactBody.youtube).subscribe(ignored -> {
            if (this.contactEntity != null) {
                presenter.handleYoutubeClick(this.contactEntity.youtubeProfileUrl);
            }
        });
        setTitle(R.string.contact_title);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadContacts();
    }

    @Override
    public void setContactEntity(ContactEntity contactEntity) {
        // The entity is stored before the binding check, so the click handlers get it even when
        // the views cannot be filled.
        this.contactEntity = contactEntity;

        if (binding == null) {
            return;
        }

        // The address reads "street, zip city": street "A 1", zip "100" and city "B" give "A 1,
        // 100 B", and it is underlined as the one text with a click handler.
        binding.contactBody.contactAddress.setText(String.format("%s, %s %s", contactEntity.street, contactEntity.zip, contactEntity.city));
        binding.contactBody.contactAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.contactBody.contactEmail.setText(contactEntity.email);
        binding.contactBody.contactNumber.setText(contactEntity.phone);
        binding.contactBody.contactWeb.setText(contactEntity.web);

        // A social button with a null or empty URL is hidden, and nothing here shows it again, so
        // a later entity that has the URL leaves it hidden.
        if (contactEntity.facebookProfileUrl == null || contactEntity.facebookProfileUrl.isEmpty()) {
            binding.contactBody.facebook.setVisibility(View.GONE);
        }
        if (contactEntity.instagramProfileUrl == null || contactEntity.instagramProfileUrl.isEmpty()) {
            binding.contactBody.instagram.setVisibility(View.GONE);
        }
        if (contactEntity.youtubeProfileUrl == null || contactEntity.youtubeProfileUrl.isEmpty()) {
            binding.contactBody.youtube.setVisibility(View.GONE);
        }

        // The social heading goes away only when all three buttons are gone.
        if (binding.contactBody.facebook.getVisibility() == View.GONE && binding.contactBody.instagram.getVisibility() == View.GONE && binding.contactBody.youtube.getVisibility() == View.GONE) {
            binding.contactBody.socialLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAppVersion(String appVersion) {
        if (binding == null) {
            return;
        }

        binding.contactBody.versionLabel.setText(appVersion);
    }

    @Override
    public void showUrl(String url) {
        navigator.navigateToUrl(url);
    }

    @Override
    protected ActivityContactBinding getViewBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }
}
