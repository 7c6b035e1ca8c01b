/*
 * Binds a FrameLayout whose content is an included sub-layout with ID deposit_body, exposed as a
 * nested MyDepositBodyBinding. bind finds that child view and then delegates the inner lookups to
 * MyDepositBodyBinding.bind, so callers reach the inner views through depositBody.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class FragmentMyDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyDepositBodyBinding depositBody;

  private FragmentMyDepositBinding(@NonNull FrameLayout rootView,
      @NonNull MyDepositBodyBinding depositBody) {
    this.rootView = rootView;
    this.depositBody = depositBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent only shapes the root's layout params. If attachToParent is true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static FragmentMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deposit_body;
      // Only the root of the included layout is needed here, so it is fetched as a plain View; the
      // nested bind handles the views inside it.
      View depositBody = ViewBindings.findChildViewById(rootView, id);
      if (depositBody == null) {
        break missingId;
      }
      // Runs only after the child is found. Any handling of views missing inside it happens in the
      // nested bind, not in this method's labelled block.
      MyDepositBodyBinding binding_depositBody = MyDepositBodyBinding.bind(depositBody);

      return new FragmentMyDepositBinding((FrameLayout) rootView, binding_depositBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
