/*
 * Tests GPGSManager through a real AppActivity start-up. Each test resets statics, signs a fixed
 * player into Play Games and, after settling, checks sign-in, player data, achievement unlocks,
 * scores and the screens that are opened. OtherConfigActivity swaps in assets built from a zip at
 * run time, so one test can load a different sdkbox_config.json.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.PlayGames;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.game.NativeCalls;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class GPGSManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshProcess() {
        Fresh.process();
        // The player is set before any activity starts, so Authenticate can fetch p-42 and Alice.
        PlayGames.setPlayer("p-42", "Alice");
    }

    /** AppActivity whose assets hold another sdkbox_config.json. */
    public static class OtherConfigActivity extends AppActivity {
        /**
         * The assets are static because Robolectric creates the activity itself, so they must be
         * in place before buildActivity.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            // Any code reading assets through this activity sees the zip written by the test
            // instead of the app's own assets.
            return assets;
        }
    }

    @Test
    public void anEntryWithoutIncrementalStopsTheLoad() throws Exception {
        File apk = folder.newFile("config.apk");
        // The zip is shaped like an apk, and AssetManager serves its assets/ entries as asset
        // files.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/sdkbox_config.json"));
            // A2 has no incremental field, so the load stops there: A1 is mapped and A3 is never
            // reached.
            zip.write(("{\"android\":{\"sdkboxplay\":{\"achievements\":["
                    + "{\"id\":\"A1\",\"name\":\"one\",\"incremental\":false},"
                    + "{\"id\":\"A2\",\"name\":\"two\"},"
                    + "{\"id\":\"A3\",\"name\":\"three\",\"incremental\":false}]}}}").getBytes(StandardCharsets.UTF_8));
        }
        // AssetManager's constructor and addAssetPath are not public, so both are reached by
        // reflection.
        AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
        ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ClassParameter.from(String.class, apk.getPath()));
        OtherConfigActivity.assets = assets;

        Robolectric.buildActivity(OtherConfigActivity.class).setup();
        Fresh.settle();

        GPGSManager.unlockAchievement("one");
        GPGSManager.unlockAchievement("three");
        assertTrue(AchievementsClient.unlocked.contains("A1"));
        // A3 comes after the entry that stopped the load, so unlocking three finds no id.
        assertFalse(AchievementsClient.unlocked.contains("A3"));
    }

    @Test
    public void signedInFetchesThePlayerAndLoadsTheAchievementMap() throws Exception {
        // Signing in before the activity starts makes the already-signed-in branch of Authenticate
        // run.
        PlayGames.getGamesSignInClient(null).signIn();
        Robolectric.buildActivity(AppActivity.class).setup();
        Fresh.settle();

        assertEquals("p-42", GPGSManager.GetPlayerID());
        assertEquals("Alice", GPGSManager.GetNickname());
        GPGSManager.unlockAchievement("hero_collector");
        // The default config maps hero_collector to exactly this id, and unlocking sends only that
        // id.
        assertEquals(Set.of("YOUR_ACHIEVEMENT_ID_HERO_COLLECTOR"), AchievementsClient.unlocked);
    }

    @Test
    public void signedOutFallsBackToSignIn() throws Exception {
        // No prior sign-in here, so Authenticate must call signIn itself and then still fetch the
        // player.
        Robolectric.buildActivity(AppActivity.class).setup();
        Fresh.settle();

        assertTrue(PlayGames.getGamesSignInClient(null).isAuthenticated().getResult().isAuthenticated());
        assertEquals("p-42", GPGSManager.GetPlayerID());
        assertEquals("Alice", GPGSManager.GetNickname());
    }

    @Test
    public void achievementsUnlockOnceLoadedAndShowTheirScreen() throws Exception {
        // Before any activity starts the achievement map is not loaded, so the unlock is dropped
        // without error.
        GPGSManager.unlockAchievement("first_win");
        assertTrue(AchievementsClient.unlocked.isEmpty());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Fresh.settle();
        GPGSManager.unlockAchievement("first_win");
        assertEquals(Set.of("YOUR_ACHIEVEMENT_ID_FIRST_WIN"), AchievementsClient.unlocked);

        GPGSManager.ShowAchievements();
        shadowOf(getMainLooper()).idle();
        // 9003 is the request code the achievements screen is started with.
        assertEquals(9003, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theSubmittedScoreIsReadBackAndTheLeaderboardShown() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Fresh.settle();
        NativeCalls.calls.clear();

        // The score comes back through OnMyScore on the main looper, which is why the looper is
        // idled. With nothing submitted it reports 0.
        GPGSManager.GetMyScore(2, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("OnMyScore(0)"), NativeCalls.calls);

        NativeCalls.calls.clear();
        // SummitScore is the method's name as it stands; the next GetMyScore reads back 1234.
        GPGSManager.SummitScore(1234);
        GPGSManager.GetMyScore(2, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("OnMyScore(1234)"), NativeCalls.calls);

        GPGSManager.ShowLeaderboard();
        shadowOf(getMainLooper()).idle();
        // 9004 is the request code the leaderboard screen is started with.
        assertEquals(9004, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aScorePastAnIntThrows() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Fresh.settle();
        // 3000000000 exceeds Integer.MAX_VALUE, 2147483647. The ArithmeticException appears only
        // when the looper runs the posted score callback.
        PlayGames.getLeaderboardsClient(activity).submitScore("CgkI89zY9skOEAIQLQ", 3000000000L);

        GPGSManager.GetMyScore(2, 0);
        assertThrows(ArithmeticException.class, () -> shadowOf(getMainLooper()).idle());
    }

    @Test
    public void onDestroyClearsTheAchievementsAndPlayerIdButKeepsTheNickname() throws Exception {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        Fresh.settle();
        // Teardown empties the achievement map and the player ID; the nickname survives, which is
        // checked below.
        app.destroy();

        assertEquals("", GPGSManager.GetPlayerID());
        assertEquals("Alice", GPGSManager.GetNickname());
        GPGSManager.unlockAchievement("first_win");
        assertTrue(AchievementsClient.unlocked.isEmpty());
    }
}
