/*
 * Contract for holding the current OAuth access token, which is read and replaced as a whole.
 */
package com.brariro.android.repository.user;

import com.brariro.android.entity.security.AccessTokenEntity;

public interface AccessTokenService
{
    AccessTokenEntity getAccessToken();

    void setAccessToken(AccessTokenEntity accessToken);
}
