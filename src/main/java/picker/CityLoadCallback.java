/*
 * Subclasses implement the single delivery method to receive the province list.
 */
package picker;

import java.util.ArrayList;

/**
 * Told the provinces that CityDataLoadTask read from assets/city.json, on the main thread. A failed
 * read delivers an empty list.
 */
public abstract class CityLoadCallback {
    public abstract void onProvincesLoaded(ArrayList provinces);
}
