/*
 * Shows the messages of one type. The fragment builds its binding by hand from fragment_message
 * and starts the shared view model's detail load. Each successful result installs a new
 * MessageDetailAdapter, which binds only the title and remark text of each row.
 */
package message.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listener.BaseFragment
import app.ui.binding.RecyclerLayoutBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.MessageDetail
import databinding.ItemMessageBinding
import kotlinx.coroutines.launch

/**
 * The messages of one type (MessageActivity puts the type in the activity's [MessageViewModel]):
 * loads them from the server and lists each one's title and text.
 */
class MessageListFragment : BaseFragment<RecyclerLayoutBinding>() {
    /**
     * activityViewModels gives the same MessageViewModel instance that MessageActivity holds.
     */
    private val viewModel: MessageViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding {
        val view = inflater.inflate(R.layout.fragment_message, container, false)
        // A missing recyclerView throws an exception naming its resource.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )
        // The cast requires fragment_message's root to be a ConstraintLayout.
        return RecyclerLayoutBinding(view as ConstraintLayout, recyclerView)
    }

    override fun setupViews() {
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // An error result leaves the list as it was; each success builds a new adapter over that
        // list.
        viewModel.detailLiveData.observe(viewLifecycleOwner) { result ->
            result.success?.let { recyclerView.adapter = MessageDetailAdapter(it) }
        }
        // The load is launched in the view model's scope, so it outlives this view, and each run
        // of setupViews starts another load.
        viewModel.viewModelScope.launch { viewModel.getMessageDetail() }
    }
}

/** Rows of item_message: a message's title and text. */
class MessageDetailAdapter(private val messages: List<MessageDetail>) :
    RecyclerView.Adapter<MessageDetailAdapter.Holder>() {

    class Holder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        val avatarImg = ViewBindings.findChildViewById<ImageView>(view, R.id.avatarImg)
        val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.messageText)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
        /**
         * All three views must exist; if any is missing, this throws without naming which.
         */
        if (avatarImg == null || messageText == null || titleText == null) {
            throw NullPointerException("Missing required view in item_message")
        }
        val root = view as ConstraintLayout
        /**
         * The root is passed twice, filling two of the binding's ConstraintLayout slots.
         */
        return Holder(ItemMessageBinding(root, avatarImg, messageText, root, titleText))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The list is read, not copied, so it must not change while this adapter is attached.
        val message = messages[position]
        holder.binding.titleText.text = message.title
        holder.binding.messageText.text = message.remark
    }

    override fun getItemCount() = messages.size
}
