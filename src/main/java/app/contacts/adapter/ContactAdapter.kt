/*
 * Binds a list of Contact values into rows that show a name and a photo, plus a checkbox. Each
 * row's check state is kept per position in checkedStates and also kept as contact ids in
 * checkedIds. A row tap goes to the checkbox and then to the listener, while a long tap goes only
 * to the listener. When the context is a DialpadActivity, rows show the phone number and hide the
 * checkbox. checkedStates is sized once from contacts.size when the adapter is built.
 */
package app.contacts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.autocallrecorder.R
import com.app.autocallrecorder.activities.DialpadActivity
import com.app.autocallrecorder.views.CircleImageView

import com.bumptech.glide.Glide
import app.contacts.ui.listener.RecyclerViewClickListener
import app.recorder.core.utils.ContactImageLoader
import app.ids.common.model.Contact


class ContactAdapter(val context: Context, val contacts: ArrayList<Contact>, val recyclerViewClickListener: RecyclerViewClickListener) : RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

    /**
     * One flag per adapter position, written back into each recycled row's checkbox during
     * binding.
     */
    val checkedStates = BooleanArray(contacts.size)
    /**
     * Ids of checked contacts, kept free of duplicates by updateCheckedIds.
     */
    val checkedIds = ArrayList<Int>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: RelativeLayout = itemView.findViewById(R.id.rl)
        val name: TextView = itemView.findViewById(R.id.contactName)
        val number: TextView = itemView.findViewById(R.id.contactNumber)
        val photo: CircleImageView = itemView.findViewById(R.id.contactImg)
        val view: View = itemView.findViewById(R.id.view)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // On the dial pad the number is shown instead of the selection checkbox
        if (context is DialpadActivity) {
            holder.view.visibility = View.INVISIBLE
            holder.checkBox.visibility = View.GONE
            holder.number.visibility = View.VISIBLE
            holder.number.text = contacts[position].phoneNumber().trim()
        }

        // Reset from the stored flag so a recycled holder does not keep another row's check state.
        holder.checkBox.isChecked = checkedStates[position]
        holder.checkBox.setOnClickListener {
            view ->
            checkedStates[position] = (view as CheckBox).isChecked
            // The flag and the id list are updated in the same click, so they stay in step.
            updateCheckedIds(view.isChecked, contacts[position].id())
        }

        holder.name.text = contacts[position].name()
        // Glide loads a stored photo; with an empty uri, ContactImageLoader is given the name as
        // well.
        if (contacts[position].photoUri().isNotEmpty())
            Glide.with(context).load(contacts[position].photoUri()).into(holder.photo)
        else
            ContactImageLoader(context).loadImage(contacts[position].photoUri(), holder.photo, contacts[position].name())

        holder.root.setOnClickListener {
            view ->
            holder.checkBox.performClick()
            recyclerViewClickListener.onItemClick(view, position)
        }
        holder.root.setOnLongClickListener {
            view ->
            recyclerViewClickListener.onItemLongClick(view, position)
        }

    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_contact_list, null)
        return ViewHolder(view)
    }

    /**
     * Checking an id twice adds it only once, and unchecking an id that is not in the list does
     * nothing.
     */
    fun updateCheckedIds(isChecked: Boolean, id: Int) {
        if (isChecked) {
            if (!checkedIds.contains(id))
                checkedIds.add(id)

        } else {
            if (checkedIds.contains(id))
                checkedIds.remove(id)
        }
    }
}
