/*
 * Renders single chat rows through their adapter delegates in a real RecyclerView and checks their
 * visible texts and click callbacks. row puts one item in a ListDelegationAdapter, makes the list
 * the activity's content and idles the main looper so layout binds the first row. texts walks the
 * row depth-first and collects text only from views that are shown. image and cell build fixture
 * items whose URL, path, key and upload id all derive from the name, so the expected error and
 * retry models can be written from the name alone.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.melvorix.onexcore.utils.DateFormatter
import io.noties.markwon.Markwon
import java.io.File
import java.util.Date
import jr0.MessageStatus
import models.TransportFileState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.consultantchat.presentation.consultantchat.adapters.models.CollageItemUiItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R
import qr0.FileMessageUiItem
import qr0.FileUi
import qr0.ImagesReceiveUiItem
import tr0.FileErrorItem
import tr0.ImageErrorItem
import uimodel.ImageUiItem
import uimodel.ImagesSendMessageUiItem
import uimodel.NewMessagesLabelUiItem
import uimodels.AttachedImageItem
import upload.RetryUploadModel

@RunWith(RobolectricTestRunner::class)
class ChatMessageRowsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val markwon = Markwon.create(activity)
    /**
     * Shared by both image rows, so their collage lists can reuse views.
     */
    private val pool = RecyclerView.RecycledViewPool()

    /** The row that [delegate] makes for [item] in a shown list. */
    private fun row(delegate: AdapterDelegate<List<AdapterItem>>, item: AdapterItem): View {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ListDelegationAdapter(delegate).apply { items = listOf(item) }
        }
        // Each call replaces the content view, so earlier rows are no longer on screen and isShown
        // checks must come before the next call to row.
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // Index 0 is the only row, since the adapter holds a single item.
        return list.getChildAt(0)
    }

    private fun View.child(id: Int): View = findViewById<View>(id)!!

    /**
     * A view that is not shown contributes nothing and neither do its children, so hidden labels
     * stay out of the list.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The type "png", size 1 and upload id "up-<name>" reappear in the expected ImageErrorItem;
     * for example, name "a" gives ImageErrorItem("a", "png", 1, "up-a", false).
     */
    private fun image(name: String, status: TransportFileState) =
        ImageUiItem("https://chat/$name", name, "/files/$name", "key-$name", "png", 1, "up-$name", status)

    /**
     * The message status defaults to Sent; PictureSize(4, 3) and SQUARE are the same for every
     * cell.
     */
    private fun cell(name: String, status: TransportFileState, message: MessageStatus = MessageStatus.Sent) =
        CollageItemUiItem(name, image(name, status), message, CollageItemUiItem.PictureSize(4, 3), CollageItemUiItem.CellType.SQUARE)

    @Test
    fun aFileRowShowsItsFileAndReportsItsFailureAsOneFileItem() {
        val errors = mutableListOf<List<FileErrorItem>>()
        val file = FileUi("a.pdf", "pdf", 2048, TransportFileState.Error)
        val row = row(
            itemReceiveFileMessageDelegate(markwon, {}, { errors += it }),
            FileMessageUiItem("m1", "", file, true, R.drawable.ic_chat_file, "a.pdf", "Operator", "2 KB", Date(90_999)),
        )
        // Date(90_999) is 90_999 ms, which truncates to the 90 whole seconds given to formatTime
        // for the expected text.
        val time = DateFormatter.formatTime(DateFormat.is24HourFormat(activity), 90)
        // The order follows the row's view tree: author, a fixed label, file name, size and time.
        assertEquals(listOf("Operator", "Bot", "a.pdf", "2 KB", time), row.texts())

        row.child(R.id.statusMessage).performClick()
        // Clicking the status reports a list holding one FileErrorItem for m1 with the file's
        // name, type and size.
        assertEquals(listOf(listOf(FileErrorItem("m1", "a.pdf", "pdf", 2048, true))), errors)
    }

    @Test
    fun imageRowsShowTheErrorIconOnlyWhenNoneIsInProgressAndOneFailedAndOfferTheFailedOnes() {
        val failures = mutableListOf<Any>()
        val received = { cells: List<CollageItemUiItem> ->
            row(imagesReceiveMessageDelegate(markwon, {}, {}, pool, { failures.add(it) }),
                ImagesReceiveUiItem("m1", false, "Operator", R.drawable.ic_chat_file, "", cells, Date(0)))
        }
        // Cell a failed but cell b is still Loading, so the error icon stays hidden.
        assertFalse(received(listOf(cell("a", TransportFileState.Error), cell("b", TransportFileState.Loading))).child(R.id.imgError).isShown)
        // Cell a failed and cell b is Loaded, so nothing is in progress and the icon shows;
        // clicking it reports only a.
        val failed = received(listOf(cell("a", TransportFileState.Error), cell("b", TransportFileState.Loaded(File("b")))))
        failed.child(R.id.imgError).performClick()

        val sent = row(imagesSendMessageDelegate(markwon, {}, {}, pool, { failures.add(it) }),
            ImagesSendMessageUiItem("m2", listOf(cell("c", TransportFileState.Error)), R.drawable.ic_chat_file, "", Date(0)))
        assertTrue(sent.child(R.id.imgError).isShown)
        sent.child(R.id.imgError).performClick()

        // The received row reports ImageErrorItem values and the sent row reports RetryUploadModel
        // values built from the cell's URL and path; only failed cells appear, one list per click.
        assertEquals(
            listOf(listOf(ImageErrorItem("a", "png", 1, "up-a", false)), listOf(RetryUploadModel("c", "https://chat/c", "c", "/files/c", false))),
            failures,
        )
    }

    @Test
    fun aCollageCellAsksForANotLoadedImageOnlyOnceItsMessageIsSent() {
        val asked = mutableListOf<ImageUiItem>()
        row(collageItemDelegate({}, { asked += it }), cell("p", TransportFileState.NotLoaded, MessageStatus.Pending))
        row(collageItemDelegate({}, { asked += it }), cell("s", TransportFileState.NotLoaded))
        // The Pending cell p asks for nothing; only the Sent cell s triggers the load callback.
        assertEquals(listOf("s"), asked.map { it.name })
    }

    @Test
    fun anAttachedImageIsRemovedByItsUrlAndTheLabelNeedsNoData() {
        val removed = mutableListOf<String>()
        row(attachedImageDelegate { removed += it }, AttachedImageItem("https://chat/x")).child(R.id.cancelButton).performClick()
        assertEquals(listOf("https://chat/x"), removed)
        // NewMessagesLabelUiItem carries no data, and its row shows a fixed text.
        assertEquals(listOf("New messages"), row(itemNewMessagesLabelDelegate(), NewMessagesLabelUiItem).texts())
    }
}
