/*
 * Base for a loadable chunk: it holds the request, track format, selection details and time bounds
 * of one load, and gives each instance a load task id taken from a shared generator at
 * construction.
 */
package app.loader;

import datasource.DataSource;
import datasource.DataSpec;
import datasource.Loader;
import datasource.StatsDataSource;

import source.LoadEventInfo;

import media.Format;

public abstract class BaseChunk implements Loader.Loadable {
    public final long loadTaskId;
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final int trackType;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;


    public BaseChunk(DataSource dataSource, DataSpec dataSpec, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        // The given source is wrapped once here, so reads by subclasses through this field go
        // through the StatsDataSource rather than the raw source.
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.loadTaskId = LoadEventInfo.ID_GENERATOR.getAndIncrement();
    }
}
