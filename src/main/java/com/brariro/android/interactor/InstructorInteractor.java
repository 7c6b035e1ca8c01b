package com.brariro.android.interactor;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

/**
 * Loads instructor photos through Glide rather than Rx.
 */
public interface InstructorInteractor {

    /**
     * Returns a Glide request that has not started yet; the caller picks its target.
     */
    RequestBuilder<Drawable> getInstructorPhoto(Context context, String instructorId);
}
