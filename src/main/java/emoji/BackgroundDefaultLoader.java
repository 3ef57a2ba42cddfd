package emoji;

import android.content.Context;

/** emoji2's EmojiCompatInitializer.BackgroundDefaultLoader state: the context the default config is made for. */
public final class BackgroundDefaultLoader {
    public final Context context;

    public BackgroundDefaultLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
