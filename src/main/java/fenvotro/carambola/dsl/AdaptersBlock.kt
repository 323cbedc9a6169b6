package fenvotro.carambola.dsl

import fenvotro.carambola.Adapter

/**
 * Installs each adapter handed to adapter().
 */
class AdaptersBlock {
    fun adapter(adapter: Adapter) {
        adapter.install()
    }
}
