/*
 * A marker type for data source factories; it adds nothing to DataSource.Factory.
 */
package datasource;

import com.google.android.exoplayer2.upstream.DataSource;

public interface ResolvingDataSourceFactory extends DataSource.Factory {
}
