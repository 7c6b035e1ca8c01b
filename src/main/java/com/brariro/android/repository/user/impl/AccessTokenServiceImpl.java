/*
 * Keeps the access token in memory, loaded once from Hawk under oauth_access_token at
 * construction, and writes every change through to that key so the token survives restarts.
 */
package com.brariro.android.repository.user.impl;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.repository.user.AccessTokenService;
import com.orhanobut.hawk.Hawk;

public class AccessTokenServiceImpl implements AccessTokenService
{
    private AccessTokenEntity accessToken;

    public AccessTokenServiceImpl()
    {
        this.accessToken = Hawk.get("oauth_access_token");
    }

    @Override
    public AccessTokenEntity getAccessToken()
    {
        return accessToken;
    }

    @Override
    public void setAccessToken(AccessTokenEntity accessToken)
    {
        this.accessToken = accessToken;

        // Null means logged out: the stored key is deleted rather than written with null, so the
        // next construction loads null.
        if(accessToken != null)
        {
            Hawk.put("oauth_access_token", accessToken);
        }
        else
        {
            Hawk.delete("oauth_access_token");
        }
    }
}
