package app.loader;

/**
 * Declares no abstract methods, so DEFAULT needs no overrides.
 */
public interface ChunkListener {


    /**
     * A {@link ChunkListener} which does nothing.
     */
    ChunkListener DEFAULT = new ChunkListener() {
    };
}
