package fenvotro.carambola;

/**
 * Carambola's logging api: the threshold level and the sink for statements.
 */
public interface CarambolaApi {
    int level();

    void log(Statement statement);
}
