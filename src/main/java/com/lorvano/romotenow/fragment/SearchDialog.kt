/*
 * Shows a dialog with a text field whose entry, on Connect, goes to the hosting activity's
 * onSearch before the dialog closes. The callback lives in the companion object, is set by
 * newInstance and again from the attached activity in onCreateDialog, and is cleared in onDestroy.
 */
package com.lorvano.romotenow.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.lorvano.romotenow.R

class SearchDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val inflater = activity!!.layoutInflater
        // The cast throws ClassCastException if the activity does not implement
        // SearchDialogListener.
        listener = activity as SearchDialogListener
        val dialogView = inflater.inflate(R.layout.dialog_fragment_search, null)

        val ipAddressEditText = dialogView.findViewById<EditText>(R.id.ip_address_text)
        val cancelButton = dialogView.findViewById<Button>(R.id.cancel_button)
        val connectButton = dialogView.findViewById<Button>(R.id.connect_button)

        cancelButton.setOnClickListener {
            dismiss()
        }

        connectButton.setOnClickListener {
            // The text is passed exactly as typed, so an empty field yields an empty string.
            listener?.onSearch(ipAddressEditText.text.toString())
            dismiss()
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setTitle(getString(R.string.action_search))

        return builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity reference so the companion object does not hold it after this dialog
        // is gone.
        listener = null
    }

    interface SearchDialogListener {
        fun onSearch(searchText: String)
    }

    companion object {
        /**
         * Shared by every SearchDialog instance, so the latest assignment wins.
         */
        var listener: SearchDialogListener? = null

        // The hosting activity must implement SearchDialogListener.
        fun newInstance(activity: Activity): SearchDialog {
            listener = activity as SearchDialogListener
            return SearchDialog()
        }
    }
}
