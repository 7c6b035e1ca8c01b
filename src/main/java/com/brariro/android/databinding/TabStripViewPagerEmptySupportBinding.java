/*
 * Binds a FrameLayout that holds a ViewPager, its PagerTabStrip and an included empty-list view,
 * wrapping the empty-list view in its own EmptyListBinding. inflate builds the view from
 * R.layout.tab_strip_view_pager_empty_support and passes it to bind. bind looks up empty_list,
 * pager and pager_tab_strip in that order and throws, naming the first id that is absent.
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
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.trinityclub.R;

public final class TabStripViewPagerEmptySupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyListBinding emptyList;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTabStrip pagerTabStrip;

  private TabStripViewPagerEmptySupportBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyListBinding emptyList, @NonNull ViewPager pager,
      @NonNull PagerTabStrip pagerTabStrip) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.pager = pager;
    this.pagerTabStrip = pagerTabStrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStripViewPagerEmptySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; when attachToParent is true it must be non-null, because parent.addView
    // is then called on it.
    View root = inflater.inflate(R.layout.tab_strip_view_pager_empty_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStripViewPagerEmptySupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // EmptyListBinding.bind runs before pager is looked up, so anything it throws surfaces ahead
      // of a missing pager or tab strip.
      EmptyListBinding binding_emptyList = EmptyListBinding.bind(emptyList);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_tab_strip;
      PagerTabStrip pagerTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabStrip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups have succeeded.
      return new TabStripViewPagerEmptySupportBinding((FrameLayout) rootView, binding_emptyList,
          pager, pagerTabStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
