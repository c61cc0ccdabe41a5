/*
 * Robolectric tests for push messages, the boot receiver and ads. FcmTService is started with
 * hand-built intents, and the notifications it posts are read from NotificationManager. The boot
 * receiver is found through the manifest and called directly. The ad tests store unit ids in
 * SharedPre, then check the banner, the sponsor popup shown before a reading, and the loads and
 * shows written under the StandInAds, Banner and Rewarded log tags. draw, tapFanCard and
 * readButton drive the daily card on MainActivity.
 */
package com.lanvotia.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.lanvotia.tarot.detail.ViewCardActivity;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.service.FcmTService;
import com.network.sdk.user.Run;
import com.network.sdk.user.ads.Banner;
import com.network.sdk.user.ads.Rewarded;
import com.network.sdk.user.manager.SharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Push, boot and ads, through the Firebase and Google Mobile Ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PushAndAdsTest {
    /**
     * The rewarded unit expected in the log while Run's test ads are on, instead of the stored id.
     */
    private static final String TEST_REWARDED = "ca-app-pub-3940256099942544/5224354917";

    @Test
    public void dataMessageNotifiesOnlyWhileAppClosedAndNewTokenIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(app.getPackageName());
        // The manifest must route messaging events to FcmTService; otherwise the messages below
        // would exercise a service the system never calls.
        assertEquals(FcmTService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        message(new Intent(event).putExtra("title", "Your card").putExtra("body", "The Star is waiting"));
        // While the app is not marked open, a message with a title and body posts one
        // notification, on a channel that exists and with the launcher icon.
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertEquals("Your card", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The Star is waiting", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());

        // With a media URL it is posted once Glide has the bitmap, as a big picture.
        message(new Intent(event).putExtra("title", "Image").putExtra("body", "b")
                .putExtra("mediaUrl", "file:///android_asset/card/" + cardImage() + ".jpg"));
        // The image loads asynchronously, so the test waits for the count to reach 2, and then 3,
        // instead of asserting right after message().
        TestSupport.idleUntil(() -> shadowOf(nm).size() == 2);
        // An image that fails to load: the message is still posted, without a picture.
        message(new Intent(event).putExtra("title", "No image").putExtra("body", "b")
                .putExtra("mediaUrl", "file:///android_asset/card/missing.jpg"));
        TestSupport.idleUntil(() -> shadowOf(nm).size() == 3);
        // Only the notification titled Image carries a picture; the failed load and the plain
        // message have none.
        for (Notification posted : shadowOf(nm).getAllNotifications()) {
            assertEquals(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals("Image"),
                    posted.extras.get(Notification.EXTRA_PICTURE) != null);
        }

        // Once the app is marked open, a message posts nothing, so the count stays at 3.
        Run.getInstance().setOpenApp(app, true);
        message(new Intent(event).putExtra("title", "Open").putExtra("body", "b"));
        assertEquals(3, shadowOf(nm).size());

        // An empty new token is ignored, so the stored token stays device-token-1.
        message(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "device-token-1"));
        message(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", ""));
        assertEquals("device-token-1", SharedPre.getInstance().set(app).getString("sp_device_token"));
    }

    @Test
    public void bootBroadcastResetsOpenAppFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is set first so that the reset below is visible.
        Run.getInstance().setOpenApp(app, true);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        // The receiver the manifest names for the boot broadcast gets it, as the system delivers it.
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(boot, 0);
        // Creates the manifest's receiver by its class name, which needs a public no-argument
        // constructor. The default of true in the check makes a missing key fail too.
        assertEquals(1, found.size());
        ((BroadcastReceiver) Class.forName(found.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, boot);
        assertFalse(SharedPre.getInstance().set(app).getBoolean("key_open_app", true));
    }

    @Test
    public void storedIdsGiveBannerAndSponsorPopupThenReadingAndInterstitial() {
        SharedPre pre = signedUp();
        // The unit ids are stored before the start so that MainActivity fills the banner and loads
        // the interstitial at once.
        pre.setString("id_banner_adMob", "banner-unit-1");
        pre.setString("id_interstitial_adMob", "interstitial-unit-1");
        ActivityController<MainActivity> controller = TestSupport.startMain();
        MainActivity a = controller.get();
        Banner banner = a.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(logs("Banner").contains("onAdLoaded"));
        // Exactly one interstitial load is logged at start, before any reading.
        assertEquals(Arrays.asList("loaded InterstitialAd interstitial-unit-1"), logs("StandInAds"));

        draw(a);
        // Paused and resumed without being stopped (a dialog or multi-window): the ad still shows.
        controller.pause().resume();
        View read = readButton(a, "NewDailyFragment");
        assertEquals(View.VISIBLE, read.getVisibility());
        assertFalse(popupShowing());

        read.performClick();
        TestSupport.idle();
        assertTrue(popupShowing());
        assertNotNull(popup().getContentView().findViewById(com.network.sdk.user.R.id.tv_ads));
        // The sponsor popup holds the reading back for 3 s. Nothing starts at 2.9 s; after another
        // 0.1 s the reading starts, the popup closes and the interstitial is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent reading = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewCardActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(1, reading.getIntExtra("key_type_card", 0));
        assertFalse(popupShowing());
        assertEquals("shown InterstitialAd interstitial-unit-1", logs("StandInAds").get(1));
    }

    @Test
    public void withoutIdOrWithHiddenAdsReadOpensAtOnceElseDrawLoadsBehindLoadingPopup() {
        SharedPre pre = signedUp();
        MainActivity a = TestSupport.startMain().get();
        // With no banner id stored, the banner has no child.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.banner)).getChildCount());
        draw(a);
        readOpensAtOnce(a, "NewDailyFragment");

        pre.setString("id_interstitial_adMob", "interstitial-unit-1");
        // With ads hidden, even a stored interstitial id neither loads nor delays the reading, so
        // nothing is logged under StandInAds.
        Run.getInstance().isSetHideAds(true);
        // Retry lets the daily card be drawn again in the same activity.
        a.findViewById(R.id.btn_retry).performClick();
        TestSupport.idle();
        draw(a);
        readOpensAtOnce(a, "NewDailyFragment");
        assertTrue(logs("StandInAds").isEmpty());

        Run.getInstance().isSetHideAds(false);
        a.findViewById(R.id.btn_retry).performClick();
        TestSupport.idle();
        // Step by step: the flip reports the full draw, the load is requested, then it answers.
        tapFanCard(a);
        // Runs single tasks, at most 100 000, and stops as soon as the loading popup shows, before
        // the load answers; a full idle would run past that state.
        for (int i = 0; i < 100_000 && !popupShowing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(popupShowing());
        // This popup has no tv_ads, so it is the loading popup and not the sponsor one. The read
        // button stays INVISIBLE until the load answers and the popup closes.
        assertNull(popup().getContentView().findViewById(com.network.sdk.user.R.id.tv_ads));
        View read = readButton(a, "NewDailyFragment");
        assertEquals(View.INVISIBLE, read.getVisibility());
        TestSupport.idle();
        assertFalse(popupShowing());
        assertEquals(View.VISIBLE, read.getVisibility());
        assertEquals(Arrays.asList("loaded InterstitialAd interstitial-unit-1"), logs("StandInAds"));
    }

    @Test
    public void rewardedLoadsAndShowsAndRunSwitchesChooseTheUnit() {
        signedUp().setString("id_rewarded_adMob", "rewarded-unit-1");
        MainActivity a = TestSupport.startMain().get();
        Run run = Run.getInstance();
        Rewarded rewarded = Rewarded.getInstance();
        // Each loadAndShow adds a loaded and a shown entry for the current unit. While ads are
        // hidden nothing is logged, so four runs give three pairs.
        loadAndShow(rewarded, a);
        // testAds switches to the test units and gives a new Banner one child. Hiding ads empties
        // it, and after removeTest no banner id is stored, so a new Banner stays empty.
        run.testAds();
        assertEquals(1, new Banner(a).getChildCount());
        loadAndShow(rewarded, a);
        run.isSetHideAds(true);
        assertEquals(0, new Banner(a).getChildCount());
        loadAndShow(rewarded, a);
        run.isSetHideAds(false).removeTest();
        assertEquals(0, new Banner(a).getChildCount());
        loadAndShow(rewarded, a);
        assertEquals(Arrays.asList("loaded RewardedAd rewarded-unit-1", "shown RewardedAd rewarded-unit-1",
                "loaded RewardedAd " + TEST_REWARDED, "shown RewardedAd " + TEST_REWARDED,
                "loaded RewardedAd rewarded-unit-1", "shown RewardedAd rewarded-unit-1"), logs("StandInAds"));
        // The reward message is logged once per shown ad, so three times.
        assertEquals(3, logs("Rewarded").stream().filter("The user earned the reward."::equals).count());
    }

    /** A stored device token keeps the start's sign-up (and its ad settings) out of the way. */
    private static SharedPre signedUp() {
        SharedPre pre = SharedPre.getInstance().set(RuntimeEnvironment.getApplication());
        pre.setString("sp_device_token", "device-token");
        return pre;
    }

    private static void message(Intent intent) {
        // Delivers the intent as FcmTService's start command, then idles so any posted work runs.
        Robolectric.buildService(FcmTService.class, intent).create().startCommand(0, 1);
        TestSupport.idle();
    }

    private static String cardImage() {
        try {
            // Uses the first file under assets/card, so the image URL names an asset that exists.
            return RuntimeEnvironment.getApplication().getAssets().list("card")[0].replace(".jpg", "");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void loadAndShow(Rewarded rewarded, MainActivity a) {
        // onCreate starts the load and show displays it; idling after each lets the asynchronous
        // steps finish.
        rewarded.onCreate(a);
        TestSupport.idle();
        rewarded.show(a);
        TestSupport.idle();
    }

    private static void tapFanCard(MainActivity a) {
        RecyclerView fan = a.findViewById(R.id.rv_fan);
        // Only a visible fan child is tapped; if there is none, the AssertionError fails the test
        // plainly.
        for (int i = 0; i < fan.getChildCount(); i++) {
            if (fan.getChildAt(i).getVisibility() == View.VISIBLE) {
                fan.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no card in the fan");
    }

    /** Picks the one daily card and lets its slot flip (the reveal reports after 1 s). */
    private static void draw(MainActivity a) {
        tapFanCard(a);
        TestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void readOpensAtOnce(MainActivity a, String fragment) {
        View read = readButton(a, fragment);
        assertEquals(View.VISIBLE, read.getVisibility());
        read.performClick();
        // Without an ad to show, the reading starts on the click itself, before any idling.
        assertEquals(ViewCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popupShowing());
        TestSupport.idle();
    }

    private static View readButton(MainActivity a, String fragment) {
        return a.getSupportFragmentManager().findFragmentByTag(fragment).getView().findViewById(R.id.btn_read_card);
    }

    private static PopupWindow popup() {
        // Robolectric returns the application's most recent popup window, or null if none has been
        // shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean popupShowing() {
        return popup() != null && popup().isShowing();
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text of each entry for the tag, in log order.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
