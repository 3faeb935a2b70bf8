/*
 * Connects the game to Google Play Games Services through static state that native code reads. The
 * constructor stores the activity and initializes the SDK. Authenticate checks for an existing
 * sign-in and falls back to interactive signIn. Either success path fetches the player id and
 * nickname asynchronously and builds an achievement name-to-id map from a bundled JSON asset.
 * Static methods then unlock achievements, open the achievements or leaderboard screens, submit
 * scores, and fetch the player's own score, which goes back through the native OnMyScore.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GPGSManager {

    private static final String TAG = "GPGSManager";

    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;

    private static int playerScore = 0;
    private static String pid = "";
    private static String nickname = "";

    /**
     * Static so the static entry points can reach it; each of them needs a GPGSManager to have
     * been constructed first.
     */
    public static AppActivity activity;
    /**
     * Set by SetPlayerID and read by SetPlayerNickname.
     */
    PlayersClient players;
    /**
     * Maps achievement names from the config asset to Play Games ids; null until LoadStoreData
     * parses the asset.
     */
    static HashMap<String, String> achievementMap;

    public GPGSManager(AppActivity activity) {
        GPGSManager.activity = activity;
        PlayGamesSdk.initialize(activity);
    }

    public void Authenticate() {
        GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(activity);
        gamesSignInClient.isAuthenticated().addOnCompleteListener(
                task -> handleAuthenticateResult(task));
    }

    /**
     * Empty until the id request succeeds, and again after onDestroy.
     */
    public static String GetPlayerID()
    {
        Log.e(TAG, "Call GetPlayerID " + pid);
        return pid;
    }

    public void SetPlayerID()
    {
        players = PlayGames.getPlayersClient(activity);
        players.getCurrentPlayerId().addOnSuccessListener(
            playerId -> storePlayerId(playerId))
        .addOnFailureListener(
            e -> logPlayerIdFailure(e));

        // Called here because SetPlayerNickname uses the players client assigned above; the two
        // requests complete independently.
        SetPlayerNickname();
    }

    private static void storePlayerId(String str)
    {
        pid = str;
    }

    private static void logPlayerIdFailure(Exception e) {
        Log.e(TAG, "getCurrentPlayerId failed", e);
    }

    public static String GetNickname()
    {
        Log.e(TAG, "Call GetNickname " + nickname);
        return nickname;
    }

    public void SetPlayerNickname()
    {
        players.getCurrentPlayer().addOnSuccessListener(
            player -> storeNickname(player)
        ).addOnFailureListener(
            e -> logNicknameFailure(e)
        );
    }

    private static void storeNickname(Player player)
    {
        nickname = player.getDisplayName();
    }

    private static void logNicknameFailure(Exception e) {
        Log.e(TAG, "getCurrentPlayerId failed", e);
    }

    public void onDestroy() {
        if(achievementMap != null)
            achievementMap.clear();

        // After this, unlockAchievement finds the map empty and returns early until LoadStoreData
        // runs again.
        pid = "";
    }

    public void signIn() {
        GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(activity);
        gamesSignInClient.signIn().addOnCompleteListener(
                task -> handleSignInResult(task));
    }

    private void handleAuthenticateResult(Task<AuthenticationResult> task) {
        // Needs both a successful task and an authenticated result; a failed check or an
        // unauthenticated player falls through to interactive sign-in.
        if (task.isSuccessful() && task.getResult().isAuthenticated()) {
            SetPlayerID();
            LoadStoreData();

            Log.e(TAG, "isAuthenticated is True");
        } else {
            Log.e(TAG, "isAuthenticated is False");
            signIn();
        }
    }

    private void handleSignInResult(Task<AuthenticationResult> task) {
        if (task.isSuccessful()) {
            SetPlayerID();
            LoadStoreData();
        } else {
            Log.e(TAG, "GPGS sign-in failed", task.getException());
        }
    }

    private void LoadStoreData()
    {
        // The asset must hold android.sdkboxplay.achievements, an array of objects with id, name
        // and incremental fields.
        String jsonData = loadJSONFromAsset(activity, "sdkbox_config.json");

        try {
            JSONObject rootJson = new JSONObject(jsonData);
            JSONArray achievementsArray = rootJson.getJSONObject("android")
                    .getJSONObject("sdkboxplay")
                    .getJSONArray("achievements");

            // A new map replaces any earlier one, so a repeated sign-in rebuilds it; a later
            // duplicate name overwrites the earlier id.
            achievementMap = new HashMap<>();

            for (int i = 0; i < achievementsArray.length(); i++) {
                JSONObject achievementObj = achievementsArray.getJSONObject(i);
                // The value is discarded, but a missing or non-boolean incremental field throws
                // and stops parsing, leaving only the earlier entries in the map.
                achievementObj.getBoolean("incremental");
                String achievementId = achievementObj.getString("id");
                String achievementName = achievementObj.getString("name");
                achievementMap.put(achievementName, achievementId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String loadJSONFromAsset(Context context, String jsonFileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or read the asset yields null rather than an exception.
            return null;
        }
        return json;
    }

    public static void unlockAchievement(String achievementName) {
        if (achievementMap == null || achievementMap.isEmpty()) {
            Log.e(TAG, "achievement Load Fail");
            return;
        }
        String achievementId = achievementMap.get(achievementName);
        AchievementsClient achievementsClient = PlayGames.getAchievementsClient(activity);
        achievementsClient.unlock(achievementId);
    }

    public static void ShowAchievements() {
        AchievementsClient achievementsClient = PlayGames.getAchievementsClient(activity);
        // The screen opens only once the intent arrives; RC_ACHIEVEMENT_UI is the request code
        // given to startActivityForResult.
        achievementsClient.getAchievementsIntent().addOnSuccessListener(
                intent -> activity.startActivityForResult(intent, RC_ACHIEVEMENT_UI));
    }

    public static void ShowLeaderboard() {
        LeaderboardsClient leaderboardsClient = PlayGames.getLeaderboardsClient(activity);
        leaderboardsClient.getLeaderboardIntent("CgkI89zY9skOEAIQLQ").addOnSuccessListener(
                intent -> activity.startActivityForResult(intent, RC_LEADERBOARD_UI));
    }

    public static void SummitScore(int score)
    {
        LeaderboardsClient leaderboardsClient = PlayGames.getLeaderboardsClient(activity);
        // Uses the same leaderboard id as ShowLeaderboard and GetMyScore.
        leaderboardsClient.submitScore("CgkI89zY9skOEAIQLQ", score);

        Log.e(TAG, "SummitScore " + score);
    }

    public static void GetMyScore(int spanType, int collectionType)
    {
        LeaderboardsClient leaderboardsClient = PlayGames.getLeaderboardsClient(activity);
        // spanType and collectionType pass through unchanged as the Play Games time span and
        // collection selectors.
        leaderboardsClient.loadCurrentPlayerLeaderboardScore(
                        "CgkI89zY9skOEAIQLQ", spanType, collectionType)
                .addOnSuccessListener(data ->
                {
                    handleMyScore(data);
                });
    }

    /**
     * Implemented natively; receives the player's score after each successful GetMyScore.
     */
    public static native void OnMyScore(int cnt);

    private static void handleMyScore(AnnotatedData<LeaderboardScore> data) {
        // A player with no score on the leaderboard yet gets no score record, and counts as 0.
        long conv = data.get() == null ? 0 : data.get().getRawScore();
        // For example, a raw score of 3000000000 does not fit an int, so the cast wraps and the
        // check below throws.
        int score = (int) conv;

        // The native side only takes an int score.
        if(conv != score)
            throw new ArithmeticException();

        playerScore = score;

        OnMyScore(playerScore);

        Log.e(TAG, "GetMyScore " + playerScore);
    }

}
