/*
 * Builds the home pager from two fixed feed pages and grows it as category results arrive.
 * setupViews hands the pages list itself to FragmentPageAdapter. The observer then appends one
 * DiscoveryFragment per unseen category id and reports the inserted range to the adapter. pages
 * and pagedCategories belong to the fragment rather than its view, so a repeated or replayed
 * result adds no page twice.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.follow.FollowVideoFragment
import app.listener.BaseFragment
import app.ui.fragments.FragmentPageAdapter
import app.video.PlayVideoFragment
import databinding.ViewPagerBinding
import discovery.DiscoveryFragment
import main.classify.ClassifyViewModel

/**
 * The home tab: a pager of the feed pages, the recommended videos, the followed users' videos,
 * then one list per category once MainActivity's category load arrives.
 */
class HomeFragment : BaseFragment<ViewPagerBinding>() {
    /** The pages in pager order; MainActivity pauses and resumes the current one. */
    @JvmField
    val pages: Lazy<MutableList<BaseFragment<*>>> = lazy {
        mutableListOf<BaseFragment<*>>(PlayVideoFragment(), FollowVideoFragment())
    }

    /**
     * Category ids that already have a page; add returns false for a repeat, and that is what
     * skips it.
     */
    private val pagedCategories = HashSet<Int>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ViewPagerBinding.inflate(inflater, container)

    override fun setupViews() {
        val adapter = FragmentPageAdapter(this, pages.value)
        val pager = binding!!.pager
        pager.adapter = adapter
        // One instance a page, each making its list's layout manager once: a page is made when first
        // shown, and the pager's list caches every made page's view rather than recycling it.
        val pageList = pager.getChildAt(0) as RecyclerView
        pageList.setItemViewCacheSize(pages.value.size)
        // The categories are loaded by MainActivity into its ClassifyViewModel (the activity's).
        ViewModelProvider(requireActivity()).get(ClassifyViewModel::class.java).classifyResult
            .observe(viewLifecycleOwner) { result ->
                val start = pages.value.size
                result.success?.forEach { category ->
                    if (pagedCategories.add(category.id)) pages.value.add(DiscoveryFragment(category.id))
                }
                pageList.setItemViewCacheSize(pages.value.size)
                // The range starts at the old size: two fixed pages plus three new categories
                // gives (2, 3), and a result with no new ids notifies a count of 0.
                adapter.notifyItemRangeInserted(start, pages.value.size - start)
            }
    }
}
