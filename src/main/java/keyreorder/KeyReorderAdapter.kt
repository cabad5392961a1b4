package keyreorder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextItemBinding

/**
 * Shows the keys of the developer key-reorder grid, each as its icon over its name, and moves
 * a key within the list when it is dragged to another place.
 */
class KeyReorderAdapter(
    private val keyList: MutableList<KeyItem>,
    private val context: Context,
) : RecyclerView.Adapter<KeyReorderAdapter.KeyViewHolder>() {

    class KeyViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the view itself; the parent is passed
         * only for layout params.
         */
        return KeyViewHolder(ImageTextItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: KeyViewHolder, position: Int) {
        val keyItem = keyList[position]
        holder.binding.img.setImageResource(keyItem.iconRes)
        holder.binding.txt.text = keyItem.name
    }

    override fun getItemCount(): Int = keyList.size

    /**
     * Takes the key out at from and puts it back at to, so the keys between shift by one.
     */
    fun moveItem(from: Int, to: Int) {
        // Here to is the index after removal. For example, [A, B, C, D] with moveItem(0, 2) gives
        // [B, C, A, D].
        keyList.add(to, keyList.removeAt(from))
        // The same from and to keep the list and the shown positions in step.
        notifyItemMoved(from, to)
    }
}
