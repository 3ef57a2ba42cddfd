package androidx.recyclerview.widget;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import emoji.EmojiFontLoader;

/** emoji2's FontRequestEmojiCompatConfig (R8 name) with its metadata loader in field b. */
public final class z_2 extends FontRequestEmojiCompatConfig {
    public final Object b;

    public z_2(Context context, FontRequest request) {
        super(context, request);
        this.b = new EmojiFontLoader(this);
    }

    public EmojiCompat.MetadataRepoLoader loader() {
        return getMetadataRepoLoader();
    }
}
