/*
 * Wraps the inflated login screen so callers reach its included form and toolbar through typed
 * fields instead of id lookups. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each required child, wraps the included layouts in their own bindings and builds the
 * instance. Callers then use getRoot() as the content view.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

/**
 * Binding for R.layout.activity_login: the included login form and toolbar under a LinearLayout root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginBodyBinding loginBody;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LoginBodyBinding loginBody,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loginBody = loginBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root gets layout parameters
    // made for that parent. Attaching happens separately below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.login_body;
      View loginBody = ViewBindings.findChildViewById(rootView, id);
      if (loginBody == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so any exception from it leaves this
      // method before the toolbar is looked up.
      LoginBodyBinding binding_loginBody = LoginBodyBinding.bind(loginBody);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even though both children were found.
      return new ActivityLoginBinding((LinearLayout) rootView, binding_loginBody, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
