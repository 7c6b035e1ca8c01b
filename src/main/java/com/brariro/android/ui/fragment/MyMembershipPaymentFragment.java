/*
 * Lists the payments of a single membership and hands a tapped payment to the presenter. The
 * membership arrives through setMembership and is kept by the adapter, which is also the source
 * for the membership passed along with each click. The presenter can then call
 * showChoicePaymentForm, which navigates to the payment choice screen for that payment.
 * initInjector attaches the presenter before initViews subscribes to clicks.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.FragmentMembershipPaymentBinding;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.presenter.MyMembershipPaymentPresenter;
import com.brariro.android.ui.adapter.MyMembershipPaymentAdapter;
import com.brariro.android.ui.decoration.DividerItemColorDecoration;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.view.MyMembershipPaymentView;

import javax.inject.Inject;

public class MyMembershipPaymentFragment extends BaseFragment<MyMembershipPaymentPresenter, FragmentMembershipPaymentBinding> implements MyMembershipPaymentView {

    @Inject
    MyMembershipPaymentPresenter myMembershipPaymentPresenter;

    @Inject
    MyMembershipPaymentAdapter myMembershipPaymentAdapter;

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
        presenter = myMembershipPaymentPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        binding.membershipPaymentsView.setLayoutManager(new LinearLayoutManager(fragmentComponent.getActivityContext()));
        binding.membershipPaymentsView.setAdapter(myMembershipPaymentAdapter);
        binding.membershipPaymentsView.addItemDecoration(new DividerItemColorDecoration(fragmentComponent.getActivityContext(), 1));

        // The membership is read from the adapter when each click happens, so a click passes
        // whichever membership setMembership stored last, or whatever the adapter holds if none
        // was set.
        myMembershipPaymentAdapter.getClickObservable().subscribe(event -> presenter.handlePaymentClick(myMembershipPaymentAdapter.getMembership(), event));
    }

    @Override
    public void setMembership(MyMembershipEntity membership) {
        myMembershipPaymentAdapter.setMembership(membership);
    }

    @Override
    public void showChoicePaymentForm(MembershipPaymentEntity membershipPaymentEntity) {
        navigator.navigateToPaymentChoiceForm(membershipPaymentEntity);
    }

    @Override
    protected FragmentMembershipPaymentBinding getViewBinding(ViewGroup container) {
        return FragmentMembershipPaymentBinding.inflate(getLayoutInflater(), container, false);
    }
}
