/*
 * The root view is the Toolbar itself and is exposed both by getRoot and by toolbarHome, so bind
 * needs no child lookups.
 */
package com.brariro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarHome;

  private ToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Toolbar throws ClassCastException here, and the same object
    // becomes both fields.
    Toolbar toolbarHome = (Toolbar) rootView;

    return new ToolbarHomeBinding((Toolbar) rootView, toolbarHome);
  }
}
