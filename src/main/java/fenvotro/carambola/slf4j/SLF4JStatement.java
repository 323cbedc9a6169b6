package fenvotro.carambola.slf4j;

import fenvotro.carambola.Carambola;
import fenvotro.carambola.Statement;

import org.slf4j.event.Level;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * A statement made from an SLF4J call, with its level mapped onto Carambola's.
 */
record SLF4JStatement(int level, String message, Throwable cause) implements Statement {
    static int fromSLF4JLevel(final Level level) {
        return switch (level) {
            case TRACE -> Carambola.TRACE;
            case DEBUG -> Carambola.DEBUG;
            case INFO -> Carambola.INFO;
            case WARN -> Carambola.WARN;
            case ERROR -> Carambola.ERROR;
        };
    }

    static SLF4JStatement ofLiteral(final Level level, final String msg, final Throwable t) {
        return new SLF4JStatement(fromSLF4JLevel(level), msg, t);
    }

    /**
     * Fills the {} with SLF4J's formatter; where t is null, a Throwable trailing the arguments is the cause.
     */
    static SLF4JStatement ofArguments(final Level level, final String format, final Throwable t,
                                      final Object... arguments) {
        final FormattingTuple tuple = MessageFormatter.arrayFormat(format, arguments);
        return new SLF4JStatement(fromSLF4JLevel(level), tuple.getMessage(), t != null ? t : tuple.getThrowable());
    }
}
