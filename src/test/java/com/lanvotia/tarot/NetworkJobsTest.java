/*
 * Robolectric tests that drive the app's network features against the BackendServer held by
 * TestSupport. They cover sign-up at start, the settings links, the update dialog, a repeat
 * sign-up on a connectivity broadcast, and sharing. They also cover runs where the server fails,
 * the appId is missing or the network is down. Results are read from the SDK's SharedPre store and
 * from the server's users and shares maps. Server switches such as enableAds, failWith,
 * newestVersion and forceUpdate are changed inside try blocks and put back in finally. signUp,
 * settle, nextStarted and nextDialog wait on the main looper and the HTTP client before anything
 * is asserted.
 */
package com.lanvotia.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lanvotia.tarot.detail.ViewCardActivity;
import com.lanvotia.tarot.main.MainActivity;
import com.network.sdk.user.manager.SharedPre;
import com.network.sdk.user.network.RetrofitService;
import com.network.sdk.user.user.model.AppInfoObject;
import com.network.sdk.user.user.model.UserObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubs.server.BackendServer;

/**
 * Sign-up at start, settings, the update dialog, reconnect and share against the backend
 * stand-in; then the error paths they rest on. The server is shared by the whole run,
 * so counts are taken relative to the state before each step.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    /** The appId of the client asset assets/client_id. */
    private static final String APP_ID = "com.lanvotia.tarot.app";
    private final Application app = RuntimeEnvironment.getApplication();
    private final BackendServer server = TestSupport.server();

    @Test
    public void startSignsUpAndStoresUserTokenAndAppInfo() {
        int users = server.users.size();
        // With enableAds off, the sign-up answer must make the app store is_hide_ads as true,
        // which is checked at the end. finally switches ads back on for the tests that follow.
        server.enableAds = false;
        try {
            signUp();
        } finally {
            server.enableAds = true;
        }
        SharedPre sp = sp();
        // The stored token must also be the key of the new entry on the server, which ties the
        // stored user to the one just created.
        String token = sp.getString("key_token");
        assertEquals(users + 1, server.users.size());
        assertTrue(server.users.containsKey(token));
        UserObject user = new Gson().fromJson(sp.getString("sp_user_info"), UserObject.class);
        assertEquals(token, user.getToken());
        assertEquals(APP_ID, user.getUser().getAppId());
        assertEquals("com.lanvotia.tarot", user.getUser().getBundleId());
        // The device token sent at sign-up must equal the token in the preferences file named by
        // FirebaseMessaging.PREFS.
        assertEquals(app.getSharedPreferences(FirebaseMessaging.PREFS, 0).getString(FirebaseMessaging.KEY_TOKEN, null),
                user.getUser().getDeviceToken());
        AppInfoObject info = new Gson().fromJson(sp.getString("sp_app_info"), AppInfoObject.class);
        // The stored app info is the server's answer, whose policy URL is built as baseUrl +
        // "policy/" + APP_ID; settings later opens this URL.
        assertEquals(server.baseUrl() + "policy/" + APP_ID, info.getData().getAppsObject().getPolicyUrl());
        assertTrue(sp.getBoolean("is_hide_ads"));
    }

    @Test
    public void settingsRateMoreAppsAndStoredPolicy() {
        signUp();
        MainActivity main = TestSupport.startMain().get();
        main.findViewById(R.id.ll_settings).performClick();
        TestSupport.idle();
        main.findViewById(R.id.mrv_rating).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent.
        assertEquals("market://details?id=com.lanvotia.tarot", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.mrv_more).performClick();
        assertEquals("market://search?q=pub:Example+Studio", shadowOf(main).getNextStartedActivity().getDataString());
        View policy = main.findViewById(R.id.mrv_policy);
        // The policy row is visible because sign-up stored app info with a policy URL; without an
        // appId the same row is GONE.
        assertEquals(View.VISIBLE, policy.getVisibility());
        policy.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(server.baseUrl() + "policy/" + APP_ID, web.getDataString());

        // Without a store app Rate and More apps open the store's web pages.
        String page = "http://play.google.com/store/apps/developer?id=Example+Studio";
        String rate = "https://play.google.com/store/apps/details?id=com.lanvotia.tarot";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Both web URLs are registered as resolvable. checkActivities(true) makes startActivity
        // throw ActivityNotFoundException for intents that nothing resolves, so the market: links
        // fail and the app falls back to these pages. The URLs must match the app's exactly,
        // including http versus https.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)), browser);
        shadowOf(app).checkActivities(true);
        main.findViewById(R.id.mrv_more).performClick();
        assertEquals(page, shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.mrv_rating).performClick();
        assertEquals(rate, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateDialogForcedThenOptional() {
        signUp();
        // A newestVersion above the installed 1.1 makes the start-up version check offer an
        // update. finally sets it back to empty and turns forceUpdate off.
        server.newestVersion = "1.2";
        try {
            server.forceUpdate = true;
            MainActivity forced = TestSupport.startMain().get();
            // Passing null accepts the first dialog shown.
            Dialog dialog = nextDialog(null);
            assertEquals("Version 1.2", text(dialog, com.network.sdk.user.R.id.title));
            assertEquals("Version 1.2 is out. You have 1.1.", text(dialog, com.network.sdk.user.R.id.message));
            // A forced update hides Cancel and ignores the back key. The dialog stays until Update
            // is tapped, which finishes the activity and opens the store page.
            assertEquals(View.GONE, dialog.findViewById(com.network.sdk.user.R.id.negativeBtn).getVisibility());
            assertEquals("Update", text(dialog, com.network.sdk.user.R.id.positiveBtn));
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.findViewById(com.network.sdk.user.R.id.positiveBtn).performClick();
            assertTrue(forced.isFinishing());
            assertEquals("market://details?id=com.lanvotia.tarot", shadowOf(forced).getNextStartedActivity().getDataString());

            // Until 1.2 is installed each start shows the stored forced update again; once it is,
            // the stored update is dropped and the start after asks the server again.
            server.forceUpdate = false;
            // forceUpdate is now off on the server, yet the next dialog again has no Cancel. That
            // shows it comes from the stored forced update, not from a new answer.
            TestSupport.startMain();
            Dialog again = nextDialog(dialog);
            assertEquals(View.GONE, again.findViewById(com.network.sdk.user.R.id.negativeBtn).getVisibility());
            // Robolectric's mutable package info lets the installed versionName change between
            // starts. The start at 1.2 drops the stored update, and after going back to 1.1 the
            // next start gets the server's optional update.
            PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            installed.versionName = "1.2";
            TestSupport.startMain();
            installed.versionName = "1.1";
            MainActivity optional = TestSupport.startMain().get();
            // Waits for a dialog other than the last one, so the dialog from the previous start is
            // not taken for this one.
            Dialog second = nextDialog(again);
            assertEquals("Cancel", text(second, com.network.sdk.user.R.id.negativeBtn));
            assertEquals("Update", text(second, com.network.sdk.user.R.id.positiveBtn));
            // Cancel closes the dialog and also finishes the activity, but it opens no store page.
            second.findViewById(com.network.sdk.user.R.id.negativeBtn).performClick();
            assertFalse(second.isShowing());
            assertTrue(optional.isFinishing());
            assertNull(shadowOf(optional).getNextStartedActivity());
        } finally {
            server.newestVersion = "";
            server.forceUpdate = false;
        }
    }

    @Test
    public void connectivityChangeSignsTheDeviceInAgain() {
        signUp();
        String first = sp().getString("key_token");
        // After a normal sign-up ads are on, so is_hide_ads must be false; the default of true
        // makes a missing key fail this check too.
        assertFalse(sp().getBoolean("is_hide_ads", true));
        int users = server.users.size();
        server.enableAds = false;
        try {
            // The broadcast must make the app sign up again. is_hide_ads turning true shows that
            // the new answer, sent while enableAds was off, has been stored.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            TestSupport.idleUntil(() -> sp().getBoolean("is_hide_ads"));
        } finally {
            server.enableAds = true;
        }
        String second = sp().getString("key_token");
        assertEquals(users + 1, server.users.size());
        // The repeat sign-up creates a new user with a new token, but the two JSON entries on the
        // server carry the same device token.
        assertNotEquals(first, second);
        UserObject.UserBean again = new Gson().fromJson(server.users.get(second), UserObject.UserBean.class);
        assertEquals(new Gson().fromJson(server.users.get(first), UserObject.UserBean.class).getDeviceToken(), again.getDeviceToken());
    }

    @Test
    public void shareFromAReadingPostsOnceThenReusesTheLink() {
        MainActivity main = signUp();
        main.findViewById(R.id.ll_meaning).performClick();
        TestSupport.idle();
        RecyclerView grid = main.getSupportFragmentManager().findFragmentByTag("DetailsCardFragment")
                .getView().findViewById(R.id.rv_list_card);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent reading = nextStarted(main);
        assertEquals(9, reading.getIntExtra("key_type_card", 0));
        // Robolectric records started activities without launching them, so the reading is built
        // from the captured intent.
        ViewCardActivity view = Robolectric.buildActivity(ViewCardActivity.class, reading).setup().get();
        int shares = server.shares.size();
        view.findViewById(R.id.ib_share).performClick();
        Intent sent = nextStarted(view);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String link = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The link ends with the share id, which is the server's key for the posted JSON;
        // lastIndexOf('/') + 1 cuts that id off the URL.
        assertTrue(link.startsWith(server.baseUrl() + "share/"));
        assertEquals(shares + 1, server.shares.size());
        String posted = server.shares.get(link.substring(link.lastIndexOf('/') + 1));
        // The posted body is passed as the assertion message, so a failure shows what was sent.
        assertTrue(posted, posted.contains("\"type\":\"summary\"") && posted.contains("\"pick\":\"00\""));

        // A second tap sends the same link without posting again, so the activity keeps the link
        // after its first share.
        view.findViewById(R.id.ib_share).performClick();
        assertEquals(link, shadowOf(view).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(shares + 1, server.shares.size());

        // A server error: the error toast, and the share button is free again.
        ViewCardActivity other = Robolectric.buildActivity(ViewCardActivity.class, reading).setup().get();
        // A fresh activity has no link yet, so its tap has to post and gets the 500 answer.
        server.failWith = 500;
        try {
            other.findViewById(R.id.ib_share).performClick();
            TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            server.failWith = 0;
        }
        // On failure the error toast shows, the loading view is hidden again, nothing is started
        // and no share is stored.
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, other.findViewById(R.id.iv_loading).getVisibility());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(shares + 1, server.shares.size());
    }

    @Test
    public void withoutAnAppIdNobodySignsUpAndPolicyIsHidden() throws Exception {
        int users = server.users.size();
        // A client asset without appId, as read at an earlier start.
        sp().setString("sp_client_data", "{\"banner\":\"banner-unit-1\"}");
        // With stored client data that has no appId, the start must neither sign up nor show the
        // policy row.
        MainActivity main = TestSupport.startMain().get();
        // settle waits out every HTTP call, so a missing token cannot be explained by a request
        // still in flight.
        settle();
        assertNull(sp().getString("key_token"));
        assertEquals(users, server.users.size());
        main.findViewById(R.id.ll_settings).performClick();
        TestSupport.idle();
        assertEquals(View.GONE, main.findViewById(R.id.mrv_policy).getVisibility());
    }

    @Test
    public void aNon200SignUpStoresNothing() throws Exception {
        int users = server.users.size();
        server.failWith = 500;
        try {
            TestSupport.startMain();
            // Waiting for sp_app_id and then settling lets the failed sign-up finish before the
            // checks, so the nulls are not a timing accident.
            TestSupport.idleUntil(() -> sp().getString("sp_app_id") != null);
            settle();
        } finally {
            server.failWith = 0;
        }
        assertNull(sp().getString("key_token"));
        assertNull(sp().getString("sp_user_info"));
        assertNull(sp().getString("sp_app_info"));
        assertEquals(users, server.users.size());
    }

    @Test
    public void withoutNetworkNoSignInAndNoVersionCheck() throws Exception {
        signUp();
        String token = sp().getString("key_token");
        int users = server.users.size();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // With no active network the app sees no connection, and the broadcast tells it so before
        // the next start.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        server.newestVersion = "1.2";
        try {
            TestSupport.startMain();
            settle();
        } finally {
            server.newestVersion = "";
        }
        assertEquals(token, sp().getString("key_token"));
        assertEquals(users, server.users.size());
        // No dialog at all shows that no version check ran, even though the server offers 1.2.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private SharedPre sp() {
        // set(app) binds the SharedPre singleton to the application and returns the object the
        // reads are made on.
        return SharedPre.getInstance().set(app);
    }

    /** Starts the app and waits until its sign-up has stored the app info. */
    private MainActivity signUp() {
        MainActivity main = TestSupport.startMain().get();
        TestSupport.idleUntil(() -> sp().getString("sp_app_info") != null);
        return main;
    }

    /** Waits until the SDK's HTTP client has no call in flight and their answers have run. */
    private static void settle() throws Exception {
        // RetrofitService keeps its Retrofit in a private static field named retrofit, read here
        // by reflection. The field is null if no request was made yet, and then only the looper is
        // idled.
        Field field = RetrofitService.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(null);
        if (retrofit != null) {
            // Zero running and zero queued calls means no answer is pending; the final idle runs
            // the callbacks those answers posted.
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            TestSupport.idleUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        }
        TestSupport.idle();
    }

    /** Runs the main looper, its clock moving on, until the activity starts another one. */
    private static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda hand back the intent it took. getNextStartedActivity
        // removes that intent, so a second call would miss it.
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> {
            // Moving the clock one second on each check lets delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    private static Dialog nextDialog(Dialog previous) {
        // Skips previous, so a dialog left over from an earlier step is not mistaken for the new
        // one.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
