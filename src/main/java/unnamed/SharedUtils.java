package unnamed;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public abstract class SharedUtils {
    // An immutable list holding only element.
    public static List listOf(Object element) {
        // A fixed single element; add and set throw.
        return Collections.singletonList(element);
    }

    /**
     * A view of the font file from its start, which MetadataRepo.create reads the emoji metadata
     * from; the caller's buffer position is left as it was.
     */
    public static ByteBuffer readMetadata(ByteBuffer fontBuffer) {
        // duplicate shares the bytes but not the position, so rewind leaves the caller's buffer
        // alone.
        ByteBuffer metadata = fontBuffer.duplicate();
        metadata.rewind();
        return metadata;
    }
}
