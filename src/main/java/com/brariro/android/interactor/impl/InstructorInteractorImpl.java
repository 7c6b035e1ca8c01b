/*
 * Builds Glide image requests for instructor photos that carry the current access token, with a
 * fallback avatar and a cache key that changes once a day.
 */
package com.brariro.android.interactor.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.brariro.android.api.client.ApiUrls;
import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.repository.user.AccessTokenService;
import com.brariro.android.trinityclub.R;

public class InstructorInteractorImpl implements InstructorInteractor {

    private AccessTokenService accessTokenService;

    public InstructorInteractorImpl(AccessTokenService accessTokenService) {
        this.accessTokenService = accessTokenService;
    }

    /**
     * For instructorId 7 the path is the photos base followed by /api/1.0/instructors/7/photo, and
     * the Authorization header is the token type, a space, then the token.
     */
    private GlideUrl getInstructorPhotoUrl(String instructorId, AccessTokenEntity accessTokenEntity) {
        return new GlideUrl(String.format("%s/api/1.0/instructors/%s/photo", ApiUrls.photos(), instructorId),
                new LazyHeaders.Builder()
                        .addHeader("Authorization", accessTokenEntity.getTokenType() + " " + accessTokenEntity.accessToken)
                        .addHeader("Content-Type", "application/json")
                        .build());
    }

    @Override
    public RequestBuilder<Drawable> getInstructorPhoto(Context context, String instructorId) {
        // 86400000 is the milliseconds in a day, so the signature is the day count since the epoch
        // in UTC; cached photos are reused within a day and fetched again after it. The token is
        // read on each call.
        return Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.instructor_avatar)
                        .error(R.drawable.instructor_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .signature(new ObjectKey(System.currentTimeMillis() / 86400000)))
                .load(getInstructorPhotoUrl(instructorId, accessTokenService.getAccessToken()));
    }
}
