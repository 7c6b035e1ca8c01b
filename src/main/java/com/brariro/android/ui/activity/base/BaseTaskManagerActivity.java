package com.brariro.android.ui.activity.base;

import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Base class for activities that may be the root of their task
 * Navigates home instead of leaving the app when there is nothing to go back to
 */
public abstract class BaseTaskManagerActivity<T extends BasePresenter, VB extends ViewBinding> extends BaseActivity<T, VB> {

    /**
     * Navigates home when this activity is the task root, otherwise goes back as usual
     */
    @Override
    public void onBackPressed() {
        // Going back from the task root would leave the app, so home is opened instead.
        if (isTaskRoot()) {
            navigator.navigateToHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the home item - navigates home when this activity is the task root, otherwise up to the parent
     * @param item selected menu item
     * @return true when the item was handled
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = false;


    // Only the home item is handled here; any other item goes to the superclass and its result is
    // returned.
    switch (item.getItemId()) {
            case android.R.id.home:
                if (isTaskRoot()) {
                    navigator.navigateToHome();
                } else {
                    // Navigates up to the parent declared for the activity returned by the
                    // component.
                    NavUtils.navigateUpFromSameTask(activityComponent.getActivity());
                }
                retVal = true;
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return retVal;
    }
}
