package datasource;

/**
 * Adds nothing to DataSource.Factory and serves only as a type.
 */
public interface ResolvingDataSourceFactory extends DataSource.Factory {
}
