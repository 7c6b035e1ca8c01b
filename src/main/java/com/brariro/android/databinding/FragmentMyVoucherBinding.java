/*
 * Wraps the voucher fragment layout, whose root is a FrameLayout, and holds a nested binding for
 * its one included body view. Callers either inflate the layout through inflate, which always ends
 * in bind, or pass an already inflated root straight to bind. bind fails fast with a
 * NullPointerException naming the resource when the body view is absent.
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

public final class FragmentMyVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyVoucherBodyBinding myVoucherBody;

  private FragmentMyVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull MyVoucherBodyBinding myVoucherBody) {
    this.rootView = rootView;
    this.myVoucherBody = myVoucherBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVoucherBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_voucher_body;
      View myVoucherBody = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherBody == null) {
        break missingId;
      }
      MyVoucherBodyBinding binding_myVoucherBody = MyVoucherBodyBinding.bind(myVoucherBody);

      // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new FragmentMyVoucherBinding((FrameLayout) rootView, binding_myVoucherBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
