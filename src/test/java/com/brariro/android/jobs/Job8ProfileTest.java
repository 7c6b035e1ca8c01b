/*
 * Drives the member's profile screens under Robolectric against a StandInServer, logging in
 * through UserInteractor before each test so Home opens with a member. Each test reaches
 * MyProfileActivity through openProfile, then follows started intents with nextScreen and open,
 * and reads fields with text. Saving goes through the edit toolbar's save action. Outcomes are
 * read from TextInputLayout errors, toasts, the next started activity and the entries Hawk stores
 * for the access token and the logged user.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.idle;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.MyProfileActivity;
import com.brariro.android.ui.activity.MyProfileEditActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Job 8 against the stand-in backend: the member's profile from Home's drawer, its edit form
 * (validation, save) and the account's deactivation.
 */
@RunWith(RobolectricTestRunner.class)
public class Job8ProfileTest {

    /**
     * Started in logIn and stopped in stopServer, so every test gets its own server data.
     */
    private StandInServer server;

    @Before
    public void logIn() {
        server = StandInServer.start().pointAppHere();
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        // The token is fetched with the member's password and stored by login, so each test starts
        // logged in.
        users.login(await(users.getPasswordAccessToken("jana.novakova@example.org", "Court-2024")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMemberEditsTheProfileAndSeesTheSavedValues() {
        MyProfileActivity profile = openProfile();
        assertEquals("jana.novakova@example.org", text(profile, R.id.my_profile_email));
        assertEquals("Czech Republic", text(profile, R.id.my_profile_country));
        // The phone is shown with its country prefix, so the typed 777123456 later reads "+420
        // 777123456".
        assertEquals("+420 555010300", text(profile, R.id.my_profile_phone));
        assertEquals("Woman", text(profile, R.id.my_profile_sex));

        profile.findViewById(R.id.edit_profile).performClick();
        MyProfileEditActivity edit = open(MyProfileEditActivity.class, nextScreen(profile));
        assertEquals("Brno", text(edit, R.id.city));
        ((TextView) edit.findViewById(R.id.city)).setText("Olomouc");
        ((TextView) edit.findViewById(R.id.phone)).setText("777123456");
        // A successful save leads back to the profile screen, which is opened from the edit
        // screen's next intent.
        save(edit);

        MyProfileActivity saved = open(MyProfileActivity.class, nextScreen(edit));
        // The saved profile reloads from the server, so the test waits until the city is filled.
        waitFor(() -> text(saved, R.id.my_profile_city).length() > 0);
        assertEquals("Olomouc", text(saved, R.id.my_profile_city));
        assertEquals("+420 777123456", text(saved, R.id.my_profile_phone));
        // Fields not edited, like the street, keep their saved values.
        assertEquals("Lipová", text(saved, R.id.my_profile_street));
    }

    @Test
    public void anInvalidEmailIsNotSent() {
        MyProfileActivity profile = openProfile();
        profile.findViewById(R.id.edit_profile).performClick();
        MyProfileEditActivity edit = open(MyProfileEditActivity.class, nextScreen(profile));
        ((TextView) edit.findViewById(R.id.email)).setText("jana.novakova@example");
        save(edit);
        // idle runs the pending work so the validation result is in place before it is read.
        idle();

        assertEquals(edit.getString(R.string.all_invalid_email),
                String.valueOf(((TextInputLayout) edit.findViewById(R.id.email).getParent().getParent()).getError()));
        // An invalid email starts no screen and keeps the form open.
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aNewPasswordIsCheckedOnceTheCurrentOneIsTypedAndItsTokenIsKept() {
        MyProfileActivity profile = openProfile();
        profile.findViewById(R.id.edit_profile).performClick();
        MyProfileEditActivity edit = open(MyProfileEditActivity.class, nextScreen(profile));
        ((TextView) edit.findViewById(R.id.my_profile_edit_new_password)).setText("Grass-2025");
        ((TextView) edit.findViewById(R.id.my_profile_edit_password_confirm)).setText("Grass-2026");
        save(edit); // without the current password the server refuses it
        idle();
        ((TextView) edit.findViewById(R.id.my_profile_edit_password)).setText("Court-2024");
        // With the current password typed, the mismatched confirmation is flagged on the confirm
        // field.
        save(edit);
        idle();
        assertEquals(edit.getString(R.string.all_invalid_password_check),
                String.valueOf(((TextInputLayout) edit.findViewById(R.id.my_profile_edit_password_confirm).getParent().getParent()).getError()));

        // The token is read before the password changes so the new one can be compared with it.
        String token = ((AccessTokenEntity) Hawk.get("oauth_access_token")).accessToken;
        ((TextView) edit.findViewById(R.id.my_profile_edit_password_confirm)).setText("Grass-2025");
        save(edit);
        open(MyProfileActivity.class, nextScreen(edit));
        // After a successful password change the stored access token is a different one, so the
        // member stays logged in with a new token.
        assertNotEquals(token, ((AccessTokenEntity) Hawk.get("oauth_access_token")).accessToken);
    }

    @Test
    public void aDeactivatedAccountIsLoggedOutAndCannotLogInAgain() {
        MyProfileActivity profile = openProfile();
        profile.findViewById(R.id.deactivate_profile).performClick();
        // Confirming the dialog's positive button deactivates the account.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        LoginActivity login = open(LoginActivity.class, nextScreen(profile));
        assertEquals(profile.getString(R.string.user_deactivated), ShadowToast.getTextOfLatestToast());
        // Deactivation clears the stored user and ends on the login screen with the deactivated
        // toast.
        assertNull(Hawk.get("logged_user"));

        ((TextView) login.findViewById(R.id.login_edit_text)).setText("jana.novakova@example.org");
        ((TextView) login.findViewById(R.id.password_edit_text)).setText("Court-2024");
        login.findViewById(R.id.login_button).performClick();
        // The login request goes to the server, so the test waits for the inactive-user toast.
        waitFor(() -> login.getString(R.string.error_user_inactive).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(login.getString(R.string.error_user_inactive), ShadowToast.getTextOfLatestToast());
        // A refused login starts no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Opens Home and picks the profile entry from its drawer. Returns only once the email is
     * filled, so callers see loaded values.
     */
    private static MyProfileActivity openProfile() {
        HomeActivity home = open(HomeActivity.class, launch());
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_show_my_profile, 0);
        MyProfileActivity profile = open(MyProfileActivity.class, nextScreen(home));
        waitFor(() -> text(profile, R.id.my_profile_email).length() > 0);
        return profile;
    }

    /**
     * Triggers the save item of the toolbar menu, the same action a tap on it would run.
     */
    private static void save(MyProfileEditActivity edit) {
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String for comparisons and length checks.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
