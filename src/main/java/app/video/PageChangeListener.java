package app.video;

/** What a paging list reports as its pages come and go (see ViewPagerLayoutManager). */
public interface PageChangeListener {
    /** The list settled on this page. */
    void onPageSelected(int position);

    /** This page left the screen. */
    void onPageUnselected(int position);

    /** The list starts afresh: its first page was laid out, or a reload took out the rows shown. */
    void onPageReset();
}
