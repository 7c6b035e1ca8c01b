/*
 * Shows the user's account as tabs over a ViewPager. Tab changes are reported to the presenter,
 * and the presenter can move the pager through setPage. The starting tab comes from the "page"
 * intent extra (default 0) and is applied after the adapter is attached. A wrapped boolean extra
 * decides whether the app review feedback dialog opens on entry.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.brariro.android.databinding.ActivityMyAccountBinding;
import com.brariro.android.presenter.MyAccountPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseTaskManagerActivity;
import com.brariro.android.ui.adapter.pager.fragment.MyAccountPagerAdapter;
import com.brariro.android.ui.utils.appreview.AppReviewUtil;
import com.brariro.android.view.MyAccountView;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MyAccountActivity extends BaseTaskManagerActivity<MyAccountPresenter, ActivityMyAccountBinding> implements MyAccountView {

    @Inject
    MyAccountPresenter myAccountPresenter;

    Integer page;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = myAccountPresenter;
        // Injection fills myAccountPresenter, which is then installed as presenter and given this
        // view.
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedState) {
        super.initState(savedState);
        // The extra is read only while page is unset, so a value that is already there is kept.
        if (page == null) {
            page = getIntent().getIntExtra("page", 0);
        }
    }

    @Override
    public void initViews() {
        initViewPager();
        setTitle(R.string.my_account_title);

        Parcelable booleanParcelable = getIntent().getParcelableExtra("should_show_app_review");
        // The extra must hold a wrapped Boolean, because the unwrapped value is unboxed into a
        // primitive here.
        boolean showAppReview = Parcels.unwrap(booleanParcelable);
        if (showAppReview) {
            AppReviewUtil.showFeedbackDialog(this);
        }
    }

    private void initViewPager() {
        MyAccountPagerAdapter myAccountPagerAdapter = new MyAccountPagerAdapter(getSupportFragmentManager(), this, myAccountPresenter);
        binding.pagerMyAccount.setAdapter(myAccountPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter, so the adapter must be set first.
        binding.tabsMyAccount.setupWithViewPager(binding.pagerMyAccount);

        RxViewPager.pageSelections(binding.pagerMyAccount).subscribe(selectedPage -> presenter.handlePageSelection(selectedPage));
        // The page is set after subscribing, so a starting page other than the current one also
        // reaches handlePageSelection.
        if (page != null) {
            binding.pagerMyAccount.setCurrentItem(page);
        }
    }

    @Override
    public void setPage(Integer page) {
        if (binding != null) {
            binding.pagerMyAccount.setCurrentItem(page);
        }
    }

    @Override
    protected ActivityMyAccountBinding getViewBinding() {
        return ActivityMyAccountBinding.inflate(getLayoutInflater());
    }

}
