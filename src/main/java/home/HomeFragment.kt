package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.follow.FollowVideoFragment
import app.listener.BaseFragment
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

    private val pagedCategories = HashSet<Int>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ViewPagerBinding.inflate(inflater, container)

    override fun setupViews() {
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.value.size
            override fun createFragment(position: Int): Fragment = pages.value[position]
        }
        binding!!.pager.adapter = adapter
        // The categories are loaded by MainActivity into its ClassifyViewModel (the activity's).
        ViewModelProvider(requireActivity()).get(ClassifyViewModel::class.java).classifyResult
            .observe(viewLifecycleOwner) { result ->
                val start = pages.value.size
                result.success?.forEach { category ->
                    if (pagedCategories.add(category.id)) pages.value.add(DiscoveryFragment(category.id))
                }
                adapter.notifyItemRangeInserted(start, pages.value.size - start)
            }
    }
}
