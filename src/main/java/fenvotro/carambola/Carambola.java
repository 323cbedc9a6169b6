package fenvotro.carambola;

/**
 * The one CarambolaApi of the process. It writes each statement on System.err as the level's name,
 * a space and the message, then the cause's stack trace when there is one.
 */
public final class Carambola implements CarambolaApi {
    public static final int TRACE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    private static final String[] NAMES = {"TRACE", "DEBUG", "INFO", "WARN", "ERROR"};

    private static final Carambola INSTANCE = new Carambola();

    private volatile int level = INFO;

    private Carambola() {
    }

    public static Carambola get() {
        return INSTANCE;
    }

    public int level() {
        return level;
    }

    public void level(final int level) {
        this.level = level;
    }

    public void log(final Statement statement) {
        System.err.println(NAMES[statement.level()] + " " + statement.message());
        if (statement.cause() != null) {
            statement.cause().printStackTrace();
        }
    }
}
