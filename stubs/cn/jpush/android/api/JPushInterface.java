/*
 * Stand-in for the JPush client SDK, which is not served here, and for its push server.
 * The server would give each installed app a registration id some time after it registers;
 * this stand-in makes a random one on the main looper after the first init, so the id reads
 * "" until then, and keeps it in its own SharedPreferences.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Unlike the real SDK's init, no push service or server connection starts here; only the local
     * id is scheduled.
     */
    public static void init(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY, "").isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    prefs.edit().putString(KEY, UUID.randomUUID().toString().replace("-", "")).apply();
                    if (debugMode) {
                        Log.d("JPush", "registered: " + getRegistrationID(context));
                    }
                }
            });
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }
}
