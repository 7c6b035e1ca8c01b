/*
 * Binds a FrameLayout whose single child is an included layout with ID my_membership_body, wrapped
 * in a nested MyMembershipBodyBinding. inflate builds the tree from fragment_my_membership and
 * passes it to bind. bind locates the included child, binds it through
 * MyMembershipBodyBinding.bind, and stores the result for callers to reach the inner views.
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

public final class FragmentMyMembershipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyMembershipBodyBinding myMembershipBody;

  private FragmentMyMembershipBinding(@NonNull FrameLayout rootView,
      @NonNull MyMembershipBodyBinding myMembershipBody) {
    this.rootView = rootView;
    this.myMembershipBody = myMembershipBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without attaching and added to parent by hand only when attachToParent is
   * true. That case needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_membership_body;
      // Fetched as a plain View because only the nested binding's bind works with it further.
      View myMembershipBody = ViewBindings.findChildViewById(rootView, id);
      if (myMembershipBody == null) {
        break missingId;
      }
      // Delegation happens after the null check, so the nested bind always receives a found view.
      MyMembershipBodyBinding binding_myMembershipBody = MyMembershipBodyBinding.bind(myMembershipBody);

      return new FragmentMyMembershipBinding((FrameLayout) rootView, binding_myMembershipBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
