package emoji;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat.MetadataRepoLoader under the name DeferredTask uses: load(callback). */
public interface EmojiMetadataLoader extends EmojiCompat.MetadataRepoLoader {
}
