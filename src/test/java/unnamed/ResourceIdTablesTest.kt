package unnamed

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The code holds resource ids as numbers (StringResourceIds and its twins, DrawableIds ..., FontResources);
 * res/values/public.xml pins each resource the code names at its number. A pin that aapt did not honour, or
 * a number that a table gives to another name, would show the wrong text or image without any error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdTablesTest {
    private val tables = mapOf(
        "string" to listOf(StringResourceIds::class.java, StringResourceIds2::class.java, StringIds::class.java,
            StringResources::class.java, StringResources2::class.java),
        "drawable" to listOf(DrawableIds::class.java, DrawableIds2::class.java, DrawableResources::class.java),
        "font" to listOf(FontResourceIds::class.java, FontResources::class.java),
    )

    @Test
    fun eachPinnedNumberIsTheResourceThatTheTablesName() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pins = Regex("""<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"/>""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        assertTrue(pins.size > 400)
        for (pin in pins) {
            val (type, name, hex) = pin.destructured
            val id = hex.toLong(16).toInt()
            assertEquals("$type/$name", "${resources.getResourceTypeName(id)}/${resources.getResourceEntryName(id)}")
            for (table in tables.getValue(type)) {
                val field = table.declaredFields.firstOrNull { it.name == name } ?: continue
                assertEquals("${table.simpleName}.$name", id, field.getInt(null))
            }
        }
    }
}
