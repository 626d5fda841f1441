/*
 * Checks with Robolectric that the search dialog's connect button hands the typed text to the
 * hosting activity, while cancel only closes it. Host appends every delivered text, so deliveries
 * across both buttons can be counted.
 */
package com.lorvano.romotenow.fragment

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.lorvano.romotenow.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class Host : FragmentActivity(), SearchDialog.SearchDialogListener {
    /**
     * Appending rather than assigning makes a second delivery show up as doubled text.
     */
    var searched = ""
    override fun onSearch(searchText: String) { searched += searchText }
}

@RunWith(RobolectricTestRunner::class)
class SearchDialogTest {
    @Test
    fun connectHandsOnTheTextAndCancelOnlyCloses() {
        val host = Robolectric.setupActivity(Host::class.java)
        // Each button gets a freshly shown dialog, since every click is expected to close it.
        for (button in listOf(R.id.connect_button, R.id.cancel_button)) {
            val dialog = SearchDialog.newInstance(Host()).apply { showNow(host.supportFragmentManager, null) }.dialog!!
            dialog.findViewById<EditText>(R.id.ip_address_text).setText(" 127.0.0.1")
            dialog.findViewById<Button>(button).performClick()
            assertEquals(false, dialog.isShowing)
        }
        // One copy, leading space kept, means only connect delivered, untrimmed.
        assertEquals(" 127.0.0.1", host.searched)
    }
}
