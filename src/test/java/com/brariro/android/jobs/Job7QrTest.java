/*
 * Drives QrActivity under Robolectric against a StandInServer whose settings each test adjusts:
 * the refresh period, whether a profile photo is required, and whether only one device may show
 * the code. Before each test the member is logged in through the app's interactor. The screen is
 * then reached either from Home's QR button, or from Login after the server has been stopped.
 * Asynchronous results are polled with waitFor on visibility, label text, toast or the drawn
 * bitmap before they are asserted. The photo test fakes the gallery and camera with shadow
 * package-manager entries and writes the captured JPEG itself.
 */
package com.brariro.android.jobs;

import static com.brariro.android.AppDriver.app;
import static com.brariro.android.AppDriver.await;
import static com.brariro.android.AppDriver.launch;
import static com.brariro.android.AppDriver.nextScreen;
import static com.brariro.android.AppDriver.open;
import static com.brariro.android.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.HomeActivity;
import com.brariro.android.ui.activity.LoginActivity;
import com.brariro.android.ui.activity.QrActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import standin.StandInServer;

/**
 * Job 7 against the stand-in backend: the member's QR access code from Home (online, with the main
 * device and profile photo rules the server checks) and from Login (offline, the stored member).
 */
@RunWith(RobolectricTestRunner.class)
public class Job7QrTest {

    /**
     * Started in logIn and stopped in stopServer; openOfflineFromLogin stops it before the test
     * ends.
     */
    private StandInServer server;

    @Before
    public void logIn() throws ReflectiveOperationException {
        // Each test is a new app process, but Robolectric keeps FileProvider's static cache of the
        // file roots of an earlier test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The server is started first so that the login below reaches it.
        server = StandInServer.start().pointAppHere();
        // The notification permission is granted before Home first opens.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        UserInteractor users = app().getApplicationComponent().getUserInteractor();
        users.login(await(users.getPasswordAccessToken("jana.novakova@example.org", "Court-2024")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void fromHomeTheCodeIsTakenOnThisDeviceAndRedrawnEachRefreshPeriod() {
        // A one-second period keeps the wait for a redrawn code short.
        server.settings().qrRefreshInSeconds = 1;
        QrActivity qr = openFromHome();
        assertEquals("Jana Nováková", text(qr, R.id.customerName));
        assertEquals(qr.getString(R.string.qr_code_change_label), text(qr, R.id.qrChange));
        // Until this device is made the main one, the label invites the change and no code is
        // drawn.
        assertEquals(View.GONE, qr.findViewById(R.id.qrImage).getVisibility());

        qr.findViewById(R.id.changeMainDeviceButton).performClick();
        // The change is a server call, so visibility is polled rather than asserted at once.
        waitFor(() -> qr.findViewById(R.id.qrImage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, qr.findViewById(R.id.qrChange).getVisibility());
        assertEquals(View.GONE, qr.findViewById(R.id.changeMainDeviceButton).getVisibility());

        Bitmap first = qrBitmap(qr);
        // First the test polls for a different Bitmap instance; sameAs then compares pixels, so a
        // redraw of the same code would fail.
        waitFor(() -> qrBitmap(qr) != first);
        assertFalse("a new code after the refresh period", qrBitmap(qr).sameAs(first));
    }

    @Test
    public void anotherDeviceCannotTakeTheCodeRightAfterAChange() {
        QrActivity first = openFromHome();
        first.findViewById(R.id.changeMainDeviceButton).performClick();
        waitFor(() -> first.findViewById(R.id.qrImage).getVisibility() == View.VISIBLE);
        Hawk.delete("qrScreenAccessCode"); // the member's other phone has no code of its own

        QrActivity other = openFromHome();
        // The second screen finds the code already taken by the first, so it neither offers the
        // change nor draws a code.
        assertEquals(other.getString(R.string.qr_code_cannot_see_and_change_label), text(other, R.id.qrChange));
        assertEquals(View.GONE, other.findViewById(R.id.changeMainDeviceButton).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.qrImage).getVisibility());
    }

    @Test
    public void aRequiredPhotoIsChosenOrTakenAndUploadedBeforeTheCodeShows() throws IOException {
        // Makes the server demand a profile photo before it gives out a code.
        server.settings().qrProfilePhotoRequired = true;
        QrActivity qr = openFromHome();
        qr.findViewById(R.id.changeMainDeviceButton).performClick();
        // The photo rule is only known after the server answers, so the label is polled.
        waitFor(() -> text(qr, R.id.qrChange).equals(qr.getString(R.string.qr_code_profile_photo_required_label)));
        assertEquals(View.GONE, qr.findViewById(R.id.qrImage).getVisibility());

        qr.findViewById(R.id.choose_profile_photo_button).performClick();
        // Choosing a photo goes to the gallery through an ACTION_PICK intent started for a result.
        assertEquals(Intent.ACTION_PICK, shadowOf(qr).getNextStartedActivityForResult().intent.getAction());

        // No permission yet: it is asked for; granted, but no camera: the code's message.
        qr.findViewById(R.id.take_profile_photo_button).performClick();
        // First tap: without the camera permission the activity requests it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(qr).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        qr.findViewById(R.id.take_profile_photo_button).performClick();
        // Second tap: the permission is held but there is no camera feature, so only the no-camera
        // toast appears.
        assertEquals(qr.getString(R.string.open_camera_no_camera), ShadowToast.getTextOfLatestToast());

        // A camera: its app gets the capture intent, writes the photo to the file it names.
        shadowOf(qr.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera";
        cameraApp.activityInfo.name = "Camera";
        // With the feature on and an activity resolving ACTION_IMAGE_CAPTURE, the third tap starts
        // the capture for a result.
        shadowOf(qr.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        qr.findViewById(R.id.take_profile_photo_button).performClick();
        IntentForResult capture = shadowOf(qr).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under the external Pictures folder, in the file named by the output
        // Uri's last segment.
        File photo = new File(qr.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            // An all-red 64x64 JPEG at quality 90; compression leaves it only reddish, which
            // photoIsRed allows for.
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with no data, so the activity has to read the file it named.
        shadowOf(qr).receiveResult(capture.intent, Activity.RESULT_OK, null);
        waitFor(() -> photoIsRed(qr));
        assertTrue(photoIsRed(qr));
        // A loaded photo offers the save button.
        assertEquals(View.VISIBLE, qr.findViewById(R.id.save_profile_photo_button).getVisibility());

        qr.findViewById(R.id.save_profile_photo_button).performClick();
        // Saving uploads the photo; once the server accepts it the code shows and the take button
        // hides.
        waitFor(() -> qr.findViewById(R.id.qrImage).getVisibility() == View.VISIBLE);
        assertEquals("Your profile photo has been saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, qr.findViewById(R.id.take_profile_photo_button).getVisibility());

        // The screen shows the member's photo that the server now holds.
        while (shadowOf(qr).getNextStartedActivity() != null) {
            // the permission request, gallery and camera intents, done with
        }
        // With the earlier started intents drained above, a new screen loads the photo that the
        // server now holds.
        QrActivity again = openFromHome();
        waitFor(() -> photoIsRed(again));
        assertTrue(photoIsRed(again));
    }

    @Test
    public void offlineFromLoginTheStoredMembersCodeShows() {
        // Only this test turns one-device mode off; the next test keeps the server's default and
        // ends on the error label.
        server.settings().qrScreenOnlyOneDevice = false;
        QrActivity qr = openOfflineFromLogin();
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qrImage).getVisibility());
        // A BitmapDrawable in the image shows that a code was drawn.
        assertTrue(((ImageView) qr.findViewById(R.id.qrImage)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Jana Nováková", text(qr, R.id.customerName));
        assertNull("no photo is loaded offline", ((ImageView) qr.findViewById(R.id.profile_image)).getDrawable());
    }

    @Test
    public void aCodeThatCannotBeCheckedShowsTheErrorPath() {
        QrActivity qr = openOfflineFromLogin();
        // Offline with the default settings the screen can't check the code, so it shows the error
        // label and hides the image.
        waitFor(() -> qr.findViewById(R.id.qrChange).getVisibility() == View.VISIBLE);
        assertEquals(qr.getString(R.string.qr_code_error_label), text(qr, R.id.qrChange));
        assertEquals(View.GONE, qr.findViewById(R.id.qrImage).getVisibility());
        // The no-connection toast arrives asynchronously, so it is polled before its text is
        // compared.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(qr.getString(R.string.all_no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    private static QrActivity openFromHome() {
        // A new Home per call, so each opening is a separate visit to the QR screen.
        HomeActivity home = open(HomeActivity.class, launch());
        home.findViewById(R.id.home_qr_button).performClick();
        return open(QrActivity.class, nextScreen(home));
    }

    /** A launch while the backend can't be reached ends on Login, which offers the stored code. */
    private QrActivity openOfflineFromLogin() {
        open(HomeActivity.class, launch());
        // Waits until the logged member is stored, which is what Login offers once offline.
        waitFor(() -> Hawk.get("logged_user") != null);
        // The server is stopped only after Home has stored the member, so the next launch can't
        // reach the backend.
        server.stop();
        LoginActivity login = open(LoginActivity.class, launch());
        login.findViewById(R.id.qrButton).performClick();
        return open(QrActivity.class, nextScreen(login));
    }

    /** Whether the photo that shows is the red one; Glide draws it once the next frame has sized the view. */
    private static boolean photoIsRed(QrActivity qr) {
        // Advances the main looper by 20 ms so Glide's pending frame and load can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Bitmap photo = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.profile_image)).getDrawable()).getBitmap();
        // Only the center pixel is tested, with margins because JPEG compression shifts colors:
        // red above 200, green and blue below 60.
        int pixel = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    private static Bitmap qrBitmap(QrActivity qr) {
        // The casts expect a BitmapDrawable to be set, so the callers read this only once the
        // image is visible.
        return ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrImage)).getDrawable()).getBitmap();
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String for assertEquals.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
