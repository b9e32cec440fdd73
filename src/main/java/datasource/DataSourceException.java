/*
 * An IOException type for data source failures, built from a cause, a message, or both.
 */
package datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    public DataSourceException(IOException cause) {
        super(cause);
    }

    public DataSourceException(String message) {
        super(message);
    }

    public DataSourceException(String message, IOException cause) {
        super(message, cause);
    }
}
