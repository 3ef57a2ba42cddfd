package com.google.android.play.core.appupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.model.AdInfoData;

/**
 * The app's readers of the ad settings that the splash stores from Remote Config
 * (SpeechToTextApp.loadAdInfo()), and its network check. Missing or unreadable values count as off/default.
 */
public final class AdSettings {
    private AdSettings() {
    }

    /** True when the splash interstitial is off ("splashinter" is not "1"). */
    public static boolean isSplashInterstitialOff() {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        return info == null || !"1".equals(info.getSplashinter());
    }

    /** True when a network connection is up. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** Interstitial pacing: one ad per interstitialCounter() requests ("counter", default 1 = every request). */
    public static int interstitialCounter() {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        return number(info != null ? info.getCounter() : null, 1);
    }

    /** Requests let through without an ad before pacing starts ("interopener", default 1 = none). */
    public static int interstitialOpener() {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        return number(info != null ? info.getInteropener() : null, 1);
    }

    /** True when the first-run intro is on ("splashtour" is "1"). */
    public static boolean isSplashTourOn() {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        return info != null && "1".equals(info.getSplashtour());
    }

    /** Start screen: 1 or more opens StartActivity after the splash, else MainActivity ("appscreennumber", default 0). */
    public static int appScreenNumber() {
        AdInfoData info = SpeechToTextApp.loadAdInfo();
        return number(info != null ? info.getAppscreennumber() : null, 0);
    }

    /**
     * Guava's Strings.lenientFormat: each "%s" takes the next argument; arguments left
     * over are appended in square brackets.
     */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
