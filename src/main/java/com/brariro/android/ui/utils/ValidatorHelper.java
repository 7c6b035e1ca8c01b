/*
 * Reports Saripaar validation errors on screen. showError puts each collated message on its
 * EditText, or on the enclosing TextInputLayout when one exists. It shows a toast for errors on
 * any other view, then focuses the first error's view. clearError removes the inline message for
 * one field.
 */
package com.brariro.android.ui.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.Toast;

import com.brariro.android.utils.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;

import java.util.List;

public class ValidatorHelper {

	/**
	 * Only the first error in list order receives focus. For an EditText, its wrapping
	 * TextInputLayout is focused when one is found.
	 */
	private static void focusError(List<ValidationError> errors) {
		if (!errors.isEmpty()) {
			View view = errors.get(0).getView();

			if (view instanceof EditText) {
				TextInputLayout layout = (TextInputLayout) ViewUtils.getParent(view, TextInputLayout.class);

				if (layout != null) {
					setFocus(layout);
				} else {
					setFocus(view);
				}
			} else {
				setFocus(view);
			}
		}
	}

	private static void setError(EditText view, String errorMessage) {
		view.setError(errorMessage);
	}

	private static void setError(TextInputLayout view, String errorMessage) {
		view.setError(errorMessage);
	}

	/**
	 * Clears previous error message of the EditText or of its wrapping TextInputLayout.
	 */
	public static void clearError(View view) {
		// Views other than EditText are left untouched, matching showError, which reports those as
		// toasts.
		if (view instanceof EditText) {
			TextInputLayout textInputLayout = (TextInputLayout) ViewUtils.getParent(view, TextInputLayout.class);

			// EditText is wrapped in TextInputLayout
			if (textInputLayout != null) {
				setError(textInputLayout, null);
			} else { // EditText is not wrapped
				setError((EditText) view, null);
			}
		}
	}

	/**
	 * <p>Shows in InputField associated with validation error.</p>
	 * <p/>
	 * <p>Note: Non InputField views will generate Toast.</p>
	 */
	public static boolean showError(Context context, List<ValidationError> errors) {
		// An empty list returns false without touching or focusing any view.
		boolean hasErrors = false;

		if (!errors.isEmpty()) {
			hasErrors = true;

			for (ValidationError error : errors) {
				String message = error.getCollatedErrorMessage(context);
				View view = error.getView();

				if (view instanceof EditText) {
					TextInputLayout textInputLayout = (TextInputLayout) ViewUtils.getParent(view, TextInputLayout.class);

					// EditText is wrapped in TextInputLayout
					if (textInputLayout != null) {
						setError(textInputLayout, message);
					} else { // EditText is not wrapped
						setError((EditText) view, message);
					}
				} else {
					// Each non-EditText error makes its own toast, so two such errors queue two
					// toasts.
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
			}

			focusError(errors);
		}

		return hasErrors;
	}

	/**
	 * Focus is cleared and then requested again, so a view that already held focus goes through
	 * the focus change once more.
	 */
	private static void setFocus(View view) {
		view.clearFocus();
		view.requestFocus();
	}
}
