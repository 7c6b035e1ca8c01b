package com.brariro.android.utils;

import com.brariro.android.entity.users.UserEntity;
import com.orhanobut.hawk.Hawk;

/**
 * Reads the logged user stored under "logged_user"; with no stored user it answers as for a user
 * without the data.
 */
public class UserUtil {

    private static UserEntity getLoggedUser() {
        // Null when nothing is stored, which the methods below turn into false and null.
        return Hawk.get("logged_user");
    }

    public static boolean loggedHasPromoCredit() {
        UserEntity user = getLoggedUser();
        return user != null && user.promoCredit;
    }

    public static String getLoggedUsersEmail() {
        UserEntity user = getLoggedUser();
        return user != null ? user.email : null;
    }
}
