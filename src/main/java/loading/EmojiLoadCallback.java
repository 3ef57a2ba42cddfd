package loading;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat.MetadataRepoLoaderCallback under the name DeferredTask uses (onLoaded / onFailed). */
public abstract class EmojiLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
}
