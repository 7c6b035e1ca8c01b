/*
 * Binds a FrameLayout holding a ViewPager, a PageIndicatorView and an included empty-list view,
 * which is wrapped in EmptyListBinding. inflate creates the view from
 * R.layout.view_pager_empty_support and passes it to bind. bind resolves empty_list,
 * page_indicator and pager in that order, throwing a NullPointerException that names the first
 * absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.trinityclub.R;
import com.rd.PageIndicatorView;

public final class ViewPagerEmptySupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager pager;

  private ViewPagerEmptySupportBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyListBinding emptyList, @NonNull PageIndicatorView pageIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerEmptySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root rather than parent, which is what
    // bind needs. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_empty_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerEmptySupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // empty_list is wrapped as a nested binding, so the emptyList field exposes an
      // EmptyListBinding rather than the raw view.
      EmptyListBinding binding_emptyList = EmptyListBinding.bind(emptyList);

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // All three lookups must succeed before the root is cast to FrameLayout.
      return new ViewPagerEmptySupportBinding((FrameLayout) rootView, binding_emptyList,
          pageIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
