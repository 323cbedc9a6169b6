/*
 * Lets an adapters block register an SLF4J adapter through one call.
 */
package fenvotro.carambola.slf4j.dsl

import fenvotro.carambola.dsl.AdaptersBlock
import fenvotro.carambola.slf4j.SLF4JAdapter

fun AdaptersBlock.useSLF4J() {
    // Each call passes a newly constructed adapter instance.
    adapter(SLF4JAdapter())
}
