// Stand-in for Crashlytics (Fabric; not served by a registry, and its crash reporting service can't be
// reached): keeps the user details it is given in memory.
package com.crashlytics.android;

public class Crashlytics {

    private static volatile String userIdentifier;
    private static volatile String userEmail;
    private static volatile String userName;

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserName(String name) {
        userName = name;
    }
}
