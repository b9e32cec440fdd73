/*
 * Reports an HTTP response whose status code was rejected, keeping the code and the response
 * headers for callers that inspect the failure.
 */
package datasource;

import java.util.List;
import java.util.Map;

public final class InvalidResponseCodeException extends DataSourceException {
    public final Map<String, List<String>> headers;
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode, Map headers) {
        super(com.google.android.material.datepicker.g_2.e(26, "Response code: ", responseCode));
        this.responseCode = responseCode;
        this.headers = headers;
    }
}
