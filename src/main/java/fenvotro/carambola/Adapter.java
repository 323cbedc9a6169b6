package fenvotro.carambola;

/**
 * Connects another logging api to Carambola.
 */
public interface Adapter {
    void install();
}
