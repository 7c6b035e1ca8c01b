/*
 * Drives the account screens under Robolectric against a StandInServer that is started before each
 * test and stopped after it. Each step clicks a view, takes the intent that screen started from
 * nextScreen, asserts the intent's target class, and then passes it to open to continue on the
 * next screen. The server is read back through activationToken and resetPasswordToken: the token
 * builds the link an e-mail would carry, and a null read afterwards shows the link was used up.
 * EMAIL is the address being registered; MEMBER is an address the server already holds, so its
 * password can be reset.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.idle;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brariro.android.databinding.ActivityRegistrationBinding;
import com.brariro.android.databinding.ActivityUserProfileBinding;
import com.brariro.android.databinding.LoginBodyBinding;
import com.brariro.android.entity.users.NewUserEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.ActivateAccountActivity;
import com.brariro.android.ui.activity.GDPRActivity;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.RegistrationActivity;
import com.brariro.android.ui.activity.ResetPasswordEmailFormActivity;
import com.brariro.android.ui.activity.ResetPasswordFormActivity;
import com.brariro.android.ui.activity.TermsAndConditionsActivity;
import com.brariro.android.ui.utils.layout.ViewPagerEmptySupportLayout;
import com.brariro.android.utils.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Job 2 against the stand-in backend: register from the login screen (form, GDPR consents, terms
 * and conditions), activate the account from its link, and set a forgotten password from the
 * reset link; each ends with a working login.
 */
@RunWith(RobolectricTestRunner.class)
public class Job2AccountTest {

    /**
     * Entered in the registration form and used as the key for activationToken, so a non-null
     * token after submitting ties the new account to this address.
     */
    private static final String EMAIL = "petr.svoboda@example.org";
    private static final String MEMBER = "jana.novakova@example.org";

    /**
     * Set anew in startServer for every test, then queried for tokens and stopped in stopServer.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start().pointAppHere();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when a test's assertions fail, so each server started in
        // startServer is stopped.
        server.stop();
    }

    @Test
    public void registerFromLoginActivateAndLogIn() {
        RegistrationActivity registration = openRegistration();
        ActivityRegistrationBinding form = binding(registration);
        // Both password fields get the same value here, so the only thing left to block the submit
        // later is the consents.
        fill(form, "Secret-1", "Secret-1");
        // Picks the country spinner's second entry; the test expects it to read "Slovakia" after
        // the round trip through the GDPR page.
        form.userProfileLayout.country.setSelection(1);

        // The consents the stand-in lists: one required, one optional; the text opens the GDPR page.
        assertEquals(2, form.gdprLayout.getChildCount());
        ((LinearLayout) form.gdprLayout.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the first consent row is its text (child 0 is the CheckBox ticked further
        // down), and clicking the text is expected to start GDPRActivity.
        Intent toGdpr = nextScreen(registration);
        assertEquals(GDPRActivity.class.getName(), toGdpr.getComponent().getClassName());
        // A redirected_from of 1 marks the registration screen as the origin, and the
        // newUserEntity extra carries the form so far; Parcels.unwrap restores it to check its
        // email.
        assertEquals(1, toGdpr.getIntExtra("redirected_from", 0));
        assertEquals(EMAIL, ((NewUserEntity) Parcels.unwrap(toGdpr.getParcelableExtra("newUserEntity"))).email);
        // page waits for the WebView to receive its HTML before reading it, because the text
        // arrives after the screen opens.
        Activity gdpr = open(toGdpr);
        assertTrue(page(gdpr).startsWith("<p>We keep your name"));

        // Up from the GDPR page reopens the registration with what was entered so far.
        shadowOf(gdpr).clickMenuItem(android.R.id.home);
        // The GDPR screen starts a new RegistrationActivity, so a fresh binding is taken; the old
        // form belongs to the previous instance.
        registration = open(RegistrationActivity.class, nextScreen(gdpr));
        form = binding(registration);
        assertEquals("Slovakia", form.userProfileLayout.country.getSelectedItem());
        // The agreement text opens the terms page, while the CheckBox beside it only records the
        // agreement.
        form.registrationTermsAndConditionsAgreementTextView.performClick();
        Intent toTerms = nextScreen(registration);
        assertEquals(TermsAndConditionsActivity.class.getName(), toTerms.getComponent().getClassName());
        assertEquals(1, toTerms.getIntExtra("redirected_from", 0));
        Activity terms = open(toTerms);
        assertTrue(page(terms).startsWith("<p>By registering you accept the club rules."));

        // Up from the terms reopens the registration with what was entered so far.
        shadowOf(terms).clickMenuItem(android.R.id.home);
        // This is again a new registration instance; the EMAIL check shows the form data was
        // handed back a second time.
        registration = open(RegistrationActivity.class, nextScreen(terms));
        form = binding(registration);
        assertEquals(EMAIL, form.userProfileLayout.email.getText().toString());

        ((CheckBox) ((LinearLayout) form.gdprLayout.getChildAt(0)).getChildAt(0)).setChecked(true);
        // Ticks the first consent (the required one, per the gdpr_required toast in the next test)
        // and the terms agreement, the two conditions the submit checks.
        form.registrationTermsAndConditionsAgreementCheckBox.setChecked(true);
        form.registrationSubmitRegistration.performClick();
        // A successful submit returns to the login screen, and the toast names the address the
        // activation link went to.
        Intent afterRegistration = nextScreen(registration);
        assertEquals(LoginActivity.class.getName(), afterRegistration.getComponent().getClassName());
        assertEquals("Your account has been created. Open the link we have sent to " + EMAIL + " to activate it.",
                ShadowToast.getTextOfLatestToast());
        LoginActivity inactive = open(LoginActivity.class, afterRegistration);
        // The account exists but is not yet activated, so this login must fail with
        // error_user_inactive.
        logIn(inactive, EMAIL, "Secret-1");
        // The login answer arrives after the click, so the toast is awaited; the assertion that
        // follows then reports the toast that was actually shown.
        waitFor(() -> inactive.getString(R.string.error_user_inactive).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(inactive.getString(R.string.error_user_inactive), ShadowToast.getTextOfLatestToast());
        // The token is issued at registration; a non-null value proves the server holds a pending
        // activation for EMAIL.
        String token = server.activationToken(EMAIL);
        assertNotNull(token);

        // link resolves the URL through the manifest; the cast fails if that routing does not lead
        // to ActivateAccountActivity.
        ActivateAccountActivity activate = (ActivateAccountActivity) open(link("https://reservations.example/activation/" + token));
        assertEquals(LoginActivity.class.getName(), nextScreen(activate).getComponent().getClassName());
        assertEquals("Your account has been activated. You can log in now.", ShadowToast.getTextOfLatestToast());
        // Activation consumes the token, so the same link cannot be used twice; the
        // aWrongActivationToken test covers the server's message for such a link.
        assertNull(server.activationToken(EMAIL));

        // The new member's Home shows the club's news, and the profile the chosen country.
        HomeActivity home = open(HomeActivity.class, assertLogsIn(EMAIL, "Secret-1"));
        // The news pager sits inside ViewPagerEmptySupportLayout and is unwrapped to reach its
        // adapter.
        ViewPager news = ((ViewPagerEmptySupportLayout) home.findViewById(R.id.home_last_news_view_pager)).getViewPager();
        waitFor(() -> news.getAdapter().getCount() > 0);
        assertEquals(3, news.getAdapter().getCount());
        // The latest toast is still the activation one, so logging in and opening Home showed no
        // toast of their own.
        assertEquals("Your account has been activated. You can log in now.", ShadowToast.getTextOfLatestToast());
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_show_my_profile, 0);
        // The drawer's My profile action starts the profile screen, which fills in its country
        // field after loading, hence the wait.
        Activity profile = open(nextScreen(home));
        waitFor(() -> ((TextView) profile.findViewById(R.id.my_profile_country)).length() > 0);
        assertEquals("Slovakia", ((TextView) profile.findViewById(R.id.my_profile_country)).getText().toString());
    }

    @Test
    public void aMismatchedConfirmationOrAMissingConsentStopsTheForm() {
        RegistrationActivity registration = openRegistration();
        ActivityRegistrationBinding form = binding(registration);
        // The confirmation differs from the password, so the submit must stop at the password
        // check before reaching any consent.
        fill(form, "Secret-1", "Secret-2");
        form.registrationTermsAndConditionsAgreementCheckBox.setChecked(true);
        form.registrationSubmitRegistration.performClick();
        // The error is shown on the TextInputLayout around the confirmation field, not on the
        // EditText, so parentLayout climbs to it.
        assertEquals(registration.getString(R.string.all_invalid_password_check), parentLayout(form.registrationNewPasswordConfirm).getError());

        form.registrationNewPasswordConfirm.setText("Secret-1");
        // Clearing earlier toasts makes the next read come only from this second click.
        ShadowToast.reset();
        form.registrationSubmitRegistration.performClick();
        // Now the passwords match and the terms box is ticked, but the required consent is not, so
        // gdpr_required is shown.
        assertEquals(registration.getString(R.string.gdpr_required), ShadowToast.getTextOfLatestToast());
        // idle lets queued work run first, so the null checks below cover anything started after
        // the click.
        idle();
        assertNull(shadowOf(registration).getNextStartedActivity());
        // No activation token means no account was created for EMAIL.
        assertNull(server.activationToken(EMAIL));
    }

    @Test
    public void aWrongActivationTokenShowsTheServersMessage() {
        // Even an unknown token is routed by the manifest to ActivateAccountActivity; the error
        // comes from the server's answer.
        assertTrue(open(link("https://reservations.example/activation/no-such-token")) instanceof ActivateAccountActivity);
        // The toast appears only once the server has answered, hence the wait before reading its
        // text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The activation link is not valid or has already been used.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetAForgottenPasswordFromLoginAndLogInWithIt() {
        // Starts from the launcher, as a user would, and then follows the forgotten-password link.
        LoginActivity login = open(LoginActivity.class, launch());
        login.findViewById(R.id.forgotten_password).performClick();
        Intent toEmailForm = nextScreen(login);
        assertEquals(ResetPasswordEmailFormActivity.class.getName(), toEmailForm.getComponent().getClassName());
        ResetPasswordEmailFormActivity emailForm = open(ResetPasswordEmailFormActivity.class, toEmailForm);
        ((EditText) emailForm.findViewById(R.id.login_value)).setText(MEMBER);
        emailForm.findViewById(R.id.reset_password_confirm).performClick();
        // After sending the address, the form returns to the login screen with the server's
        // confirmation as a toast.
        assertEquals(LoginActivity.class.getName(), nextScreen(emailForm).getComponent().getClassName());
        assertEquals("We have sent you an e-mail with a link to set a new password.", ShadowToast.getTextOfLatestToast());

        // The token is read at this point, after the request above made the server issue it, and
        // is passed as the token query parameter of the reset URL.
        ResetPasswordFormActivity resetForm = (ResetPasswordFormActivity) open(
                link("https://reservations.example/resetPassword?token=" + server.resetPasswordToken(MEMBER)));
        // The form fills its login field from the token's account once the server answers, so the
        // test waits for it before reading.
        waitFor(() -> ((EditText) resetForm.findViewById(R.id.new_password_login)).length() > 0);
        assertEquals(MEMBER, ((EditText) resetForm.findViewById(R.id.new_password_login)).getText().toString());
        ((EditText) resetForm.findViewById(R.id.new_password_password)).setText("Net-2025");
        ((EditText) resetForm.findViewById(R.id.new_password_password_confirm)).setText("Net-2025");
        resetForm.findViewById(R.id.new_password_confirm).performClick();
        // Setting the new password goes straight to Home, with no separate login step.
        assertEquals(HomeActivity.class.getName(), nextScreen(resetForm).getComponent().getClassName());
        // The reset token is used up once the password has been set.
        assertNull(server.resetPasswordToken(MEMBER));

        // A fresh login with the new password proves the server stored it.
        assertLogsIn(MEMBER, "Net-2025");
    }

    @Test
    public void anUnknownAddressShowsTheServersMessage() {
        // Opened directly with an empty Intent, since the screen needs no extras to send a reset
        // request.
        ResetPasswordEmailFormActivity emailForm = open(ResetPasswordEmailFormActivity.class, new Intent());
        ((EditText) emailForm.findViewById(R.id.login_value)).setText("nobody@example.org");
        emailForm.findViewById(R.id.reset_password_confirm).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No account is registered with the e-mail address nobody@example.org.", ShadowToast.getTextOfLatestToast());
        // On the error the form stays open and starts no other screen.
        assertNull(shadowOf(emailForm).getNextStartedActivity());
    }

    /** The link of an e-mail, opened by the screen that the manifest routes it to. */
    private static Intent link(String url) {
        // Filters that handle links from a browser list the BROWSABLE category, and Android
        // matches only filters that declare every category of the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // With flags 0 the package manager picks the activity the manifest declares for this URL;
        // if none matches, target is null and the next line throws.
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        // Naming the class makes the intent explicit, so open starts exactly the screen the
        // manifest chose.
        return intent.setClassName(app(), target.activityInfo.name);
    }

    private static String page(Activity activity) {
        // The pages load their HTML through loadDataWithBaseURL, so the shadow records it there;
        // the wait covers the content arriving after the screen opens.
        waitFor(() -> shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() != null);
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
    }

    private static TextInputLayout parentLayout(View field) {
        // The cast expects the field to sit inside a TextInputLayout, as the confirmation field
        // does.
        return (TextInputLayout) ViewUtils.getParent(field, TextInputLayout.class);
    }

    /** From the launcher through the login screen's button. */
    private static RegistrationActivity openRegistration() {
        LoginActivity login = open(LoginActivity.class, launch());
        // The registration screen is reached through the login screen's button, so every
        // registration test also covers that entry.
        login.findViewById(R.id.registration_button).performClick();
        Intent toRegistration = nextScreen(login);
        assertEquals(RegistrationActivity.class.getName(), toRegistration.getComponent().getClassName());
        return open(RegistrationActivity.class, toRegistration);
    }

    private static ActivityRegistrationBinding binding(RegistrationActivity registration) {
        // The content view's first child is the root the activity inflated, so binding it yields
        // typed fields over the live views without inflating new ones.
        return ActivityRegistrationBinding.bind(((ViewGroup) registration.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Fills every profile field the registration needs, leaving the country, the consents and the
     * terms to each test.
     */
    private static void fill(ActivityRegistrationBinding form, String password, String confirmation) {
        ActivityUserProfileBinding profile = form.userProfileLayout;
        profile.name.setText("Petr");
        profile.surname.setText("Svoboda");
        profile.email.setText(EMAIL);
        profile.phone.setText("777123456");
        profile.man.setChecked(true);
        form.registrationNewPassword.setText(password);
        form.registrationNewPasswordConfirm.setText(confirmation);
    }

    private static Intent assertLogsIn(String email, String password) {
        // An empty Intent opens the login screen directly, without passing through the launcher.
        LoginActivity login = open(LoginActivity.class, new Intent());
        logIn(login, email, password);
        // Only a successful login starts HomeActivity, so the class assertion is the check that
        // the credentials worked.
        Intent toHome = nextScreen(login);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        return toHome;
    }

    private static void logIn(LoginActivity login, String email, String password) {
        // The login fields live in the included login_body layout, which is bound on its own to
        // reach them.
        LoginBodyBinding body = LoginBodyBinding.bind(login.findViewById(R.id.login_body));
        body.loginEditText.setText(email);
        body.passwordEditText.setText(password);
        body.loginButton.performClick();
    }
}
