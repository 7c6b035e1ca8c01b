/*
 * Backs a contact screen: it formats a fixed version label, loads contact details through the
 * interactor into the view, and turns clicks on the address and social links into URLs for
 * view.showUrl. Only loadContacts is asynchronous; its subscription is kept in the inherited
 * subscriptions, progress is hidden on completion and errors go to handleError.
 */
package com.brariro.android.presenter.impl;

import android.net.Uri;

import com.brariro.android.entity.club.ContactEntity;
import com.brariro.android.interactor.ContactInteractor;
import com.brariro.android.presenter.ContactPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.ContactView;

import rx.Subscriber;

public class ContactPresenterImpl extends BasePresenterImpl<ContactView> implements ContactPresenter
{
    private ContactInteractor contactInteractor;

    public ContactPresenterImpl(ContactInteractor contactInteractor)
    {
        this.contactInteractor = contactInteractor;
    }

    @Override
    public void initAppVersion()
    {
        // The label is built from literals only, so it always reads "v2.6.12 (7)".
        view.showAppVersion("v" + "2.6.12" + " (" + 7 + ")");
    }

    @Override
    public void loadContacts()
    {
        view.showProgress();

        subscriptions.add(contactInteractor.getContactInformation()
                .subscribe(new Subscriber<ContactEntity>()
                {
                    @Override
                    public void onCompleted()
                    {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        handleError(e);
                    }

                    @Override
                    public void onNext(ContactEntity contactEntity)
                    {
                        view.setContactEntity(contactEntity);
                    }
                }));
    }

    @Override
    public void handleAddressClick(String mapsAddress)
    {
        // Rebuilds the address link with a query holding only q, hl and zoom, in that order, each
        // taken from the original link; every other parameter is dropped. For a query
        // "x=1&zoom=12&q=Park&hl=en" the result carries "q=Park&hl=en&zoom=12".
        Uri gmmIntentUri = Uri.parse(mapsAddress);
        Uri.Builder builder = gmmIntentUri.buildUpon();
        builder.clearQuery();

        for (String parameter : new String[]{"q", "hl", "zoom"})
            builder.appendQueryParameter(parameter, gmmIntentUri.getQueryParameter(parameter));

        view.showUrl(builder.toString());
    }

    @Override
    public void handleFacebookClick(String facebookLink)
    {
        // The Facebook, YouTube and Instagram handlers pass their link to the view unchanged.
        view.showUrl(facebookLink);
    }

    @Override
    public void handleYoutubeClick(String youtubeLink)
    {
        view.showUrl(youtubeLink);
    }

    @Override
    public void handleInstagramClick(String instagramLink)
    {
        view.showUrl(instagramLink);
    }
}
