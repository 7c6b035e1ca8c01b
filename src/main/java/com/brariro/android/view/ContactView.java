/*
 * Lets a presenter fill the contact screen with the club's contact data, the app version and a URL
 * to show.
 */
package com.brariro.android.view;

import com.brariro.android.entity.club.ContactEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Club contact screen.
 */
public interface ContactView extends BaseView {
    void setContactEntity(ContactEntity contactEntity);

    void showAppVersion(String appVersion);

    void showUrl(String url);
}
