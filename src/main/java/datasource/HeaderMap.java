/*
 * Holds request headers and hands out a read-only copy. The copy is made on the first getHeaders
 * call and reused by every later call; synchronized keeps two threads from each making one.
 */
package datasource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeaderMap {

    public final HashMap headers = new HashMap();
    public Map<String, String> unmodifiableHeaders;

    public final synchronized Map<String, String> getHeaders() {
        if (this.unmodifiableHeaders == null) {
            this.unmodifiableHeaders = Collections.unmodifiableMap(new HashMap(this.headers));
        }
        return this.unmodifiableHeaders;
    }
}
