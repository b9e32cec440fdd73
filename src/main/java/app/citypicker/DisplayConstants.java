package app.citypicker;

public final class DisplayConstants {
    public static final float displayDensity;

    static {
        // Read once when the class loads, so the context must already be set; later density changes
        // are not seen.
        displayDensity = AppContextHolder.context.getResources().getDisplayMetrics().density;
    }
}
