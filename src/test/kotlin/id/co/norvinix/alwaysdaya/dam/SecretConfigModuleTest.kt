package id.co.norvinix.alwaysdaya.dam

import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecretConfigModuleTest {

    @Test
    fun reactHostReadsNameAndConfigConstant() {
        val module = SecretConfigModule(ReactApplicationContext(RuntimeEnvironment.getApplication()))
        // the stand-ins decode nothing, so the hidden name, key and value stay empty
        assertEquals("", module.name)
        assertEquals(mapOf("" to ""), module.constants)
    }
}
