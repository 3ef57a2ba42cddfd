/*
 * Finds the first content provider answering the emoji-font intent that belongs to a system app,
 * and builds a font request config from its authority, package name and signing certificates;
 * otherwise the result is null.
 */
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * emoji2's DefaultEmojiCompatConfig.create: the config for the system's emoji font provider (a system app that
 * answers androidx.content.action.LOAD_EMOJI_FONT), or null when the device has none.
 */
public final class FontProviderHelper {
    private FontProviderHelper() {
    }

    public static androidx.recyclerview.widget.EmojiFontConfig createConfig(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
                ProviderInfo provider = info.providerInfo;
                // Providers with no info, or whose app lacks FLAG_SYSTEM, are skipped, so an app
                // the user installed can never supply the font even if it answers the intent.
                if (provider == null || provider.applicationInfo == null
                        || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    continue;
                }
                List<byte[]> certs = new ArrayList<>();
                // All signatures of the provider's package go into one list; singletonList then
                // hands FontRequest that list as its single accepted certificate set.
                for (Signature signature : pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certs.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(certs));
                return new androidx.recyclerview.widget.EmojiFontConfig(context, request);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is gone between the query and getPackageInfo ends the whole search
            // with null rather than moving on to the next provider.
            return null;
        }
        return null;
    }
}
