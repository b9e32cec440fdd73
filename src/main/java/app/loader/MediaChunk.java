/*
 * A chunk of track type 1 that also carries a chunk index; a null trackFormat throws
 * NullPointerException.
 */
package app.loader;

import java.util.Objects;

import media.Format;

import datasource.DataSource;
import datasource.DataSpec;

public abstract class MediaChunk extends BaseChunk {

    public final long chunkIndex;

    public MediaChunk(DataSource dataSource,
                      DataSpec dataSpec,
                      Format trackFormat,
                      int trackSelectionReason,
                      Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        // The check runs after the base constructor, so a rejected chunk has already taken a load
        // task id.
        Objects.requireNonNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }
}
