package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Club contact screen: contact data, app version and the links to maps and social networks.
 */
public interface ContactPresenter extends BasePresenter {
    void initAppVersion();

    void loadContacts();

    /**
     * Each click handler takes the address or link that the view shows for that item.
     */
    void handleAddressClick(String mapsAddress);

    void handleFacebookClick(String facebookLink);

    void handleYoutubeClick(String youtubeLink);

    void handleInstagramClick(String instagramLink);
}
