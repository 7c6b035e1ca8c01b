/*
 * Binds the activity_news_story_detail layout to final fields: a LinearLayout holding two text
 * views, a web view and an included toolbar. inflate creates the tree, and bind resolves each
 * child by id in the order date, name, toolbar, web view. If any is missing, bind throws with the
 * name of the first one absent.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivityNewsStoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsName;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webViewNewStory;

  private ActivityNewsStoryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView newsDate,
      @NonNull TextView newsName, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webViewNewStory) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsName = newsName;
    this.toolbar = toolbar;
    this.webViewNewStory = webViewNewStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. The root is added below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsStoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        // Jumps straight to the throw. No later lookup runs, so the message names news_date even
        // if other views are missing too.
        break missingId;
      }

      id = R.id.news_name;
      TextView newsName = ViewBindings.findChildViewById(rootView, id);
      if (newsName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before web_view_new_story is checked. When the web
      // view is absent, that binding is built and then dropped by the throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.web_view_new_story;
      WebView webViewNewStory = ViewBindings.findChildViewById(rootView, id);
      if (webViewNewStory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches the type getRoot
      // returns.
      return new ActivityNewsStoryDetailBinding((LinearLayout) rootView, newsDate, newsName,
          binding_toolbar, webViewNewStory);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
