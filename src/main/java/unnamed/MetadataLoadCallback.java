package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Hands a loaded repo, or the failure, on to emoji2's loader callback.
 */
public final class MetadataLoadCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback target;

    public MetadataLoadCallback(EmojiCompat.MetadataRepoLoaderCallback target) {
        this.target = target;
    }

    public final void onLoaded(EmojiMetadataRepo repo) {
        // Unwraps to emoji2's MetadataRepo; a null repo throws NullPointerException here.
        target.onLoaded(repo.repo);
    }

    public final void onFailed(Throwable throwable) {
        target.onFailed(throwable);
    }
}
