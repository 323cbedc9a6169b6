/*
 * Checks that SLF4J loggers print through Carambola on System.err, covering placeholders, causes,
 * serialization, markers, the fluent api, the threshold level and the carambola block. The err
 * helper swaps System.err for a buffer around a block and hands back what was printed. Every test
 * changes the level of the one shared Carambola, so each sets it before logging.
 */
package fenvotro.carambola.slf4j

import fenvotro.carambola.Carambola
import fenvotro.carambola.dsl.carambola
import fenvotro.carambola.slf4j.dsl.useSLF4J
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.slf4j.LoggerFactory
import org.slf4j.MarkerFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.PrintStream

class SLF4JTest {
    private fun err(block: () -> Unit): String {
        val standard = System.err
        val buffer = ByteArrayOutputStream()
        // Autoflush pushes each println into the buffer, and restoring in finally keeps later
        // output on the real stream even when the block throws.
        System.setErr(PrintStream(buffer, true))
        try {
            block()
        } finally {
            System.setErr(standard)
        }
        return buffer.toString()
    }

    @Test
    fun `SLF4J calls print through Carambola`() {
        Carambola.get().level(Carambola.DEBUG)
        val log = LoggerFactory.getLogger("app")
        assertTrue(log is CarambolaSLFJLogger)
        assertEquals("app", log.name)
        // A Java serialization round trip; the copy must keep its name and still log.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(log) }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as CarambolaSLFJLogger
        assertEquals("app", copy.name)
        val out = err {
            // With no arguments the placeholder stays literal, giving "INFO plain {}".
            copy.info("plain {}")
            log.debug("one {}", 1)
            log.warn("two {} {}", 1, 2)
            log.error("many {} {} {}", 1, 2, 3)
            log.info("caught", IllegalStateException("first"))
            // The expected lines show 7 filling the placeholder and the trailing exception printed
            // as the cause.
            log.error("failed for {}", 7, IllegalStateException("second"))
            log.warn(MarkerFactory.getMarker("m"), "marked {}", 1)
            log.atWarn().setMessage("fluent {}").addArgument(1).log()
        }
        // Stack frame lines starting with a tab and "at " are dropped, and the final newline
        // leaves an empty last element.
        assertEquals(
            listOf(
                "INFO plain {}", "DEBUG one 1", "WARN two 1 2", "ERROR many 1 2 3",
                "INFO caught", "java.lang.IllegalStateException: first",
                "ERROR failed for 7", "java.lang.IllegalStateException: second",
                "WARN marked 1", "WARN fluent 1", ""
            ),
            out.lines().filter { !it.startsWith("\tat ") }
        )
    }

    @Test
    fun `threshold holds back lower levels on loggers made before`() {
        val log = LoggerFactory.getLogger("app")
        // The level is set after the logger exists, so it must be read at call time: WARN is 3,
        // INFO is 2, so info is held back.
        Carambola.get().level(Carambola.WARN)
        assertEquals("WARN shown\n", err { log.info("hidden"); log.warn("shown") })
        assertFalse(log.isInfoEnabled)
        assertTrue(log.isWarnEnabled)
    }

    @Test
    fun `carambola block sets the level and installs the SLF4J adapter`() {
        carambola {
            level = Carambola.TRACE
            adapters { useSLF4J() }
        }
        assertEquals(SLF4JAdapter::class.java.name, System.getProperty(LoggerFactory.PROVIDER_PROPERTY_KEY))
        val log = LoggerFactory.getLogger("app")
        assertEquals("TRACE hi\n", err { log.trace("hi") })
    }
}
