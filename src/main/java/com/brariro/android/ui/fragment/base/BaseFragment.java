/*
 * Base for presenter-driven fragments that tie Dagger injection, view binding and presenter
 * lifecycle together. onCreate injects fragment arguments, builds a FragmentComponent from the
 * App's application component and calls the subclass's initInjector, which sets presenter.
 * onCreateView inflates through getViewBinding and calls initViews, onResume calls load, and
 * onDestroy releases the view, presenter and subscription. Progress, message and no-connection
 * calls are forwarded to the host activity, which must implement BaseView.
 */
package com.brariro.android.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.App;
import com.brariro.android.di.component.DaggerFragmentComponent;
import com.brariro.android.di.component.FragmentComponent;
import com.brariro.android.di.module.FragmentModule;
import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.base.BasePresenter;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.RxUtils;
import com.brariro.android.view.base.BaseView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

import javax.inject.Inject;

import rx.Subscription;

public abstract class BaseFragment<T extends BasePresenter, VB extends ViewBinding> extends Fragment implements BaseView {

    /**
     * Set when a subclass's initInjector runs the component's inject.
     */
    @Inject
    protected Navigator navigator;

    /**
     * Assigned by each subclass in initInjector; onDestroy releases it only if it is non-null.
     */
    protected T presenter;
    protected VB binding;

    protected FragmentComponent fragmentComponent;
    /**
     * Subclasses may assign this; onDestroy cancels it.
     */
    protected Subscription subscription;

    private View fragmentView;

    /**
     * Hook that runs on every onResume and after the no-connection screen is hidden; the default
     * does nothing.
     */
    protected void load() {
    }

    private void initFragmentComponent() {
        // Casts the activity's application to App, so the app's Application class must be App.
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public abstract void initInjector();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before initInjector, so @Arg fields are set before the presenter is attached or
        // used.
        FragmentArgs.inject(this);

        initFragmentComponent();
        initInjector();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and set up only once per fragment instance and reused, with its
        // binding, on later onCreateView calls, until onDestroy clears them.
        if (fragmentView == null) {
            // Assigned before initViews because subclasses reach their views through binding
            // inside initViews.
            binding = getViewBinding(container);

            fragmentView = binding.getRoot();

            initViews(fragmentView);
        }

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the cached view here means a new fragment instance always inflates again; the
        // presenter and subscription are released along with it. After this, binding is null;
        // code run from the presenter must check binding before using it.
        fragmentView = null;
        binding = null;
        if (presenter != null)
            presenter.onDestroy();

        RxUtils.cancelSubscription(subscription);
    }

    public abstract void initViews(View parentView);

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, not only the first.
        load();
    }

    @Override
    public void showLogin() {
        navigator.navigateToLogin();
    }

    @Override
    public void showProgress() {
        // Defaults to no background.
        showProgress(false);
    }

    /**
     * Casts the host activity to BaseView; a host that does not implement it throws
     * ClassCastException.
     */
    @Override
    public void showProgress(boolean setBackground) {
        ((BaseView) getActivity()).showProgress(setBackground);
    }

    @Override
    public void hideProgress() {
        ((BaseView) getActivity()).hideProgress();
    }

    @Override
    public void showNoInternetConnectionFragment() {
        ((BaseActivity) getActivity()).showNoInternetConnectionFragment();
    }

    @Override
    public void hideNoInternetConnectionFragment() {
        ((BaseView) getActivity()).hideNoInternetConnectionFragment();
        // Reloads once the no-connection screen is hidden.
        load();
    }

    @Override
    public void showShortMessage(int text) {
        ((BaseView) getActivity()).showShortMessage(text);
    }

    @Override
    public void showShortMessage(String text) {
        ((BaseView) getActivity()).showShortMessage(text);
    }

    @Override
    public void showLongMessage(int text) {
        ((BaseView) getActivity()).showLongMessage(text);
    }

    @Override
    public void showLongMessage(String text) {
        ((BaseView) getActivity()).showLongMessage(text);
    }

    @Override
    public void stopLatestThrownToast() {
        ((BaseView) getActivity()).stopLatestThrownToast();
    }

    /**
     * Implementations inflate with attachToParent false and return the binding whose root becomes
     * the fragment view.
     */
    protected abstract VB getViewBinding(ViewGroup container);
}
