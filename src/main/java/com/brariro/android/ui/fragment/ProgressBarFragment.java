/*
 * Full-screen or inline progress indicator. In inline mode the view is transparent and lets
 * touches through; otherwise it paints the background colour and absorbs touches so content below
 * cannot be used while loading. The inflated view is cached until onDestroy, and its layout
 * margins are adjusted from window insets so the indicator sits below the status bar and action
 * bar and above the bottom system bar.
 */
package com.brariro.android.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.brariro.android.trinityclub.R;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

public class ProgressBarFragment extends Fragment {

    /**
     * Read by initViews only when the view is first inflated, so it must be set before the first
     * onCreateView.
     */
    boolean inline = false;
    private View fragmentView;

    private void initViews(View view) {
        // A clickable view consumes touches, so the non-inline mode blocks interaction with
        // whatever is underneath, while inline mode leaves it usable.
        if (inline) {
            view.setBackground(null);
            view.setClickable(false);
        } else {
            view.setBackgroundResource(R.color.colorBackground);
            view.setClickable(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view is built, so fields it sets from the arguments are in place when
        // onCreateView calls initViews.
        FragmentArgs.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is returned on later onCreateView calls, so initViews runs once per
        // fragment instance; onDestroy clears the cache.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_progress_bar, container, false);
            initViews(fragmentView);
        }

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View windowInsetsView = view.findViewById(R.id.layout);

        ViewCompat.setOnApplyWindowInsetsListener(windowInsetsView, (v, insets) -> {
            // Top margin is the system-bar top inset plus the theme's action bar height; for
            // example a 24 px inset and a 56 px action bar give a topMargin of 80 px, and 0 is
            // used for the bar when the attribute does not resolve.
            int topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            int bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

            TypedValue typedValue = new TypedValue();
            int actionBarHeightPx = 0;

            if (requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeightPx = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            }

            // The cast requires the view with id layout to sit inside a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();

            layoutParams.topMargin = topInset + actionBarHeightPx;
            layoutParams.bottomMargin = bottomInset;

            v.setLayoutParams(layoutParams);

            // The insets are returned unconsumed so other views still receive them.
            return insets;
        });


        // Requests an inset pass now so the margins are applied without waiting for the next
        // system change.
        ViewCompat.requestApplyInsets(windowInsetsView);
    }
}
