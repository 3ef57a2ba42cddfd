package emoji;

import android.content.Context;

/** emoji2's EmojiCompatInitializer.BackgroundDefaultLoader state: the context the default config is made for. */
public final class EmojiCompatConfig {
    public final Context context;

    public EmojiCompatConfig(Context context) {
        this.context = context.getApplicationContext();
    }
}
