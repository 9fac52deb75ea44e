/*
 * Checks the fixed resource id tables against the app's resources. Each static int field must
 * resolve to a resource of its table's type whose entry name equals the field name.
 */
package app.resources

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.drawables.DrawableIds
import app.style.CardViewStyleIds
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdTablesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val resources = context.resources

    @Test
    fun everyFixedIdNamesItsResource() {
        val tables = mapOf(
            DrawableIds::class.java to "drawable",
            LayoutResources::class.java to "layout",
            StringResources::class.java to "string",
            CardViewStyleIds::class.java to "style",
        )
        for ((table, type) in tables) {
            // Only static fields are read, so getInt(null) needs no instance. An id that resolves
            // to no resource makes the lookups below throw Resources.NotFoundException.
            for (field in table.declaredFields.filter { Modifier.isStatic(it.modifiers) }) {
                val id = field.getInt(null)
                assertEquals(type, resources.getResourceTypeName(id))
                // Dots in entry names are compared as underscores, because a Java field name
                // cannot contain a dot.
                assertEquals(field.name, resources.getResourceEntryName(id).replace('.', '_'))
            }
        }
        assertNotNull(context.getDrawable(DrawableIds.killer_joker_heart_ace))
        assertTrue(context.getString(StringResources.abc_search_hint).isNotEmpty())
    }
}
