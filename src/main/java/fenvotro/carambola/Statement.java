package fenvotro.carambola;

/**
 * One message handed to CarambolaApi: its level, its text and the Throwable behind it.
 */
public interface Statement {
    int level();

    String message();

    /**
     * The Throwable behind the message, or null when there is none.
     */
    Throwable cause();
}
