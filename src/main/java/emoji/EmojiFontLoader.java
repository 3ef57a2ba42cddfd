package emoji;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

/**
 * emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: loads the emoji font of a font-provider config on
 * the executor set under lock (the config makes its own when none is set).
 */
public final class EmojiFontLoader implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final androidx.recyclerview.widget.EmojiFontConfig config;

    public EmojiFontLoader(androidx.recyclerview.widget.EmojiFontConfig config) {
        this.config = config;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        config.fontRequestLoader().load(callback);
    }
}
