/*
 * Sets up emoji2's font-request configuration and also builds an EmojiFontLoader around this
 * config, kept apart from the loader the superclass holds.
 */
package androidx.recyclerview.widget;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import emoji.EmojiFontLoader;

/** emoji2's FontRequestEmojiCompatConfig with its metadata loader in a field. */
public final class EmojiFontConfig extends FontRequestEmojiCompatConfig {
    public final EmojiCompat.MetadataRepoLoader metadataLoader;

    public EmojiFontConfig(Context context, FontRequest request) {
        super(context, request);
        // Built after super returns, so the loader receives a fully constructed config.
        this.metadataLoader = new EmojiFontLoader(this);
    }

    /**
     * Returns the superclass's loader, not metadataLoader.
     */
    public EmojiCompat.MetadataRepoLoader fontRequestLoader() {
        return getMetadataRepoLoader();
    }
}
