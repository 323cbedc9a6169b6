package fenvotro.carambola.dsl

import fenvotro.carambola.Carambola

/**
 * Configures Carambola.get(): its threshold level and its adapters.
 */
class CarambolaBlock {
    var level: Int
        get() = Carambola.get().level()
        set(value) = Carambola.get().level(value)

    fun adapters(block: AdaptersBlock.() -> Unit) {
        AdaptersBlock().block()
    }
}

/**
 * Runs a Carambola configuration block.
 */
fun carambola(block: CarambolaBlock.() -> Unit) {
    CarambolaBlock().block()
}
