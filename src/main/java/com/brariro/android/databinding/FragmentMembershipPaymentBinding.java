/*
 * Binds a FrameLayout containing one RecyclerView for membership payments. inflate creates the
 * view tree from fragment_membership_payment and always finishes through bind. A layout without
 * membership_payments_view therefore fails at inflation time rather than when the list is first
 * used.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class FragmentMembershipPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView membershipPaymentsView;

  private FragmentMembershipPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView membershipPaymentsView) {
    this.rootView = rootView;
    this.membershipPaymentsView = membershipPaymentsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, then adds root to parent only when asked. With
   * attachToParent false, the caller gets a detached view that still carries layout params derived
   * from parent.
   */
  @NonNull
  public static FragmentMembershipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.membership_payments_view;
      RecyclerView membershipPaymentsView = ViewBindings.findChildViewById(rootView, id);
      if (membershipPaymentsView == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the inflated root itself; if that root were another class,
      // bind ends with ClassCastException.
      return new FragmentMembershipPaymentBinding((FrameLayout) rootView, membershipPaymentsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
