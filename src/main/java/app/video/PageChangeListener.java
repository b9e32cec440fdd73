package app.video;

/** What a paging list reports as its pages come and go (see ViewPagerLayoutManager). */
public interface PageChangeListener {
    /** The list settled on this page. */
    void onPageSelected(int position);

    /** This page left the screen. */
    void onPageUnselected(int position);

    /** The list's first page was laid out. */
    void onPageReset();
}
