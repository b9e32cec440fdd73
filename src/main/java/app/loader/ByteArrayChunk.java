/*
 * Reads the whole response of a DataSpec into a growing byte array, then hands a trimmed copy to
 * the concrete subclass. That subclass must be a ChunkSource.LoadedChunk, or the cast throws
 * ClassCastException. cancelLoad may run while load is reading; it ends the read loop and skips
 * the hand-off, and the source is closed either way.
 */
package app.loader;

import chunksource.ChunkSource;

import common.DataSourceConstants;

import media.Format;

import java.io.IOException;
import java.util.Arrays;

import datasource.DataSource;
import datasource.DataSpec;

public abstract class ByteArrayChunk extends BaseChunk {
    public byte[] sampleData;
    /**
     * Volatile, so a write from cancelLoad on another thread is seen by the read loop in load.
     */
    public volatile boolean canceled;

    public ByteArrayChunk(DataSource dataSource,
                          DataSpec dataSpec,
                          Format trackFormat,
                          int trackSelectionReason,
                          Object trackSelectionData,
                          byte[] sampleData) {
        super(dataSource, dataSpec, 3, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.sampleData = sampleData != null ? sampleData : DataSourceConstants.EMPTY;
    }


    @Override
    public final void cancelLoad() {
        canceled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int limit = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !canceled) {
                // At least 16384 bytes stay free after limit: an empty array grows to 16384, and
                // after a 10000-byte read 16384 < 26384, so it grows to 32768.
                if (sampleData.length < limit + 16384) {
                    sampleData = Arrays.copyOf(sampleData, sampleData.length + 16384);
                }
                bytesRead = dataSource.read(sampleData, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            if (!canceled) {
                // the trimmed data is handed to the concrete chunk subclass
                ((ChunkSource.LoadedChunk) this).loadedData = Arrays.copyOf(sampleData, limit);
            }
        } finally {
            DataSourceConstants.closeQuietly(dataSource);
        }
    }
}
