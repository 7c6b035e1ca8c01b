/*
 * Screen shown while the device is offline that waits for connectivity to return. A broadcast
 * receiver for connectivity changes is registered in onResume and removed in onPause; on each
 * broadcast it asks NetworkWatcher whether the network is available and, on true, tells the
 * presenter the connection is back. A QR button is offered when the presenter allows QR codes
 * without conditions and a stored logged-in user has a customer id.
 */
package com.brariro.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brariro.android.databinding.FragmentNoInternetConnectionBinding;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.presenter.NoInternetConnectionPresenter;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.utils.NetworkWatcher;
import com.brariro.android.view.NoInternetConnectionView;
import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoInternetConnectionFragment extends BaseFragment<NoInternetConnectionPresenter, FragmentNoInternetConnectionBinding> implements NoInternetConnectionView {

    @Inject
    NoInternetConnectionPresenter noInternetConnectionPresenter;

    /**
     * Created once in onCreate and registered only between onResume and onPause, so each
     * unregister matches an earlier register on the same instance.
     */
    private InternetConnectionReceiver internetConnectionReceiver;

    private void initQrButton() {
        // The user is read from Hawk storage under the logged_user key; a missing user or a null
        // customerId hides the QR button whatever the presenter says.
        UserEntity userEntity = Hawk.get("logged_user");

        boolean hasCustomerId = userEntity != null && userEntity.customerId != null;

        boolean enableQrButton = presenter.isQRCodesVisibleWithoutConditions() && hasCustomerId;

        ButtonUtil.setButtonVisible(binding.qrButton, enableQrButton);

        if (enableQrButton) {
            // The subscription is made only when the button is shown, so a hidden button has no
            // handler.
            RxView.clicks(binding.qrButton).subscribe(aVoid -> navigator.navigateToQrActivity(true));
        }
    }

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        presenter = noInternetConnectionPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initQrButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        internetConnectionReceiver = new InternetConnectionReceiver();
    }

    // region general
    @Override
    protected FragmentNoInternetConnectionBinding getViewBinding(ViewGroup container) {
        return FragmentNoInternetConnectionBinding.inflate(getLayoutInflater(), container, false);
    }

    private class InternetConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast starts a fresh check on an io thread with the answer delivered on the
            // main thread; a false result is ignored and the receiver simply waits for the next
            // broadcast.
            NetworkWatcher.getInstance().isNetworkAvailable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (aBoolean.equals(true)) {
                            ((NoInternetConnectionPresenter) presenter).handleInternetConnectionRestore();
                        }
                    });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(internetConnectionReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is attached to the host activity, so it hears connectivity changes only
        // while this fragment is resumed.
        getActivity().registerReceiver(internetConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    // endregion
}
