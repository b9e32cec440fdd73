/*
 * Creates HTTP data sources. Their user agent, timeouts and listener come from casting this
 * factory to DataSourceFactoryConfig, so a subclass must also be that type or createDataSource
 * throws ClassCastException.
 */
package datasource;

public abstract class BaseDataSourceFactory implements ResolvingDataSourceFactory{

    /**
     * One header map, handed to every source this factory creates.
     */
    public final HeaderMap headers = new HeaderMap();

    @Override
    public final DataSource createDataSource() {
        HeaderMap headerMap = this.headers;
        BaseDataSource httpDataSource = new HttpDataSource(((DataSourceFactoryConfig) this).userAgent, ((DataSourceFactoryConfig) this).connectTimeoutMillis, ((DataSourceFactoryConfig) this).readTimeoutMillis, false, headerMap);
        TransferListener transferListener = ((DataSourceFactoryConfig) this).transferListener;
        // The listener is optional; when it is null the source is returned without one.
        if (transferListener != null) {
            httpDataSource.addTransferListener(transferListener);
        }
        return httpDataSource;
    }
}
