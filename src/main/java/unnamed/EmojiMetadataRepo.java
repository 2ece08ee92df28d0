package unnamed;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The emoji metadata of a font, read by emoji2's MetadataRepo; bad metadata throws IOException.
 */
public final class EmojiMetadataRepo {
    public final MetadataRepo repo;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) throws IOException {
        // A failed read throws before repo is set, so no half-built object escapes.
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
