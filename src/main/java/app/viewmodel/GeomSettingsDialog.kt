/*
 * Shows a title-less dialog that lists the activity's shared GeomSettings as checkbox rows and
 * writes each toggle straight back into those settings. onCreateView inflates the layout, and
 * onViewCreated attaches a vertical RecyclerView backed by SettingsAdapter over the
 * LessonViewModel's panel settings. onStart applies the window animation once the dialog window
 * exists.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import settings.GeomSettings
import settings.GeomSettingsItem
import xyz.belvivo.pocket.geometry.R

class GeomSettingsDialog : AppCompatDialogFragment() {

    /**
     * Emptied in onDestroyView, so no entry outlives the view hierarchy it came from.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun onStart() {
        super.onStart()

        // The window can be null, for example when the fragment shows no dialog; the safe call
        // then skips the animation.
        dialog?.window?.run {
            setWindowAnimations(R.style.GeomSettingsDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? AppCompatDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(
            R.layout.fragment_dialog_geom_settings,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Scoped to the activity, so this dialog edits the same settings instance the activity's
        // LessonViewModel holds; the fragment must be attached or this throws.
        val viewModel = ViewModelProvider(activity!!).get(LessonViewModel::class.java)
        recyclerView.adapter = SettingsAdapter(viewModel.content.panel)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    private class SettingsAdapter(private val settings: GeomSettings) :
        RecyclerView.Adapter<SettingsAdapter.ItemViewHolder>() {

        class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val label: TextView = v.findViewById<TextView>(R.id.label)!!
            val checkBox: CheckBox = v.findViewById<CheckBox>(R.id.checkBox)!!
        }

        override fun getItemCount(): Int {
            // Read on each call, so the row count follows the current length of settings.items.
            return settings.items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // attachToRoot is false because RecyclerView adds each row to itself.
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.geom_settings_checkbox,
                parent,
                false
            )
            return ItemViewHolder(v)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.label.text = settings.items[position].title
            // Every item must be a BoolItem; any other type makes this cast throw while binding.
            val item = settings.items[position] as GeomSettingsItem.BoolItem
            // A recycled row still holds the listener of its previous item; it is dropped before
            // the box is set, so only this item's listener ever writes.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = item.value
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                val current = settings.items[position]
                if (current is GeomSettingsItem.BoolItem) {
                    current.value = isChecked
                }
            }
        }
    }
}
