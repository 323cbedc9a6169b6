/*
 * Adapts the SLF4J logger interface onto the Carambola API. Each trace, debug, info, warn and
 * error call first checks its level against the threshold from api.level(), and only then builds a
 * statement and passes it to api.log. Plain messages and message-with-Throwable calls go through
 * ofLiteral, while one-, two- and many-argument format calls go through ofArguments with a null
 * Throwable. Marker variants come from MarkerIgnoringBase, which drops the marker and delegates to
 * these methods.
 */
package fenvotro.carambola.slf4j;

import fenvotro.carambola.Carambola;
import fenvotro.carambola.CarambolaApi;

import org.slf4j.event.Level;
import org.slf4j.helpers.MarkerIgnoringBase;

import static fenvotro.carambola.slf4j.SLF4JStatement.fromSLF4JLevel;
import static fenvotro.carambola.slf4j.SLF4JStatement.ofArguments;
import static fenvotro.carambola.slf4j.SLF4JStatement.ofLiteral;

public final class CarambolaSLFJLogger extends MarkerIgnoringBase {
    /**
     * Fetched once when the logger is constructed, so every call below uses the same api;
     * transient keeps it out of the serialized form that the SLF4J base class supports.
     */
    private final transient CarambolaApi api = Carambola.get();

    /* ctor */ CarambolaSLFJLogger(final String name) {
        // name is the protected field inherited from the SLF4J named-logger base; getName returns
        // it.
        this.name = name;
    }

    public boolean isTraceEnabled() {
        // A level is enabled when its mapped value is at least the threshold: if TRACE mapped to 0
        // and api.level() returned 2, this gives false and every trace overload does nothing.
        return fromSLF4JLevel(Level.TRACE) >= api.level();
    }

    public void trace(final String msg) {
        if (isTraceEnabled()) {
            // Checking first means no statement is built for a disabled level; the Throwable slot
            // is null because this overload carries none.
            api.log(ofLiteral(Level.TRACE, msg, null));
        }
    }

    public void trace(final String format, final Object arg) {
        if (isTraceEnabled()) {
            // The single argument fills the format's placeholder through ofArguments, again with
            // no Throwable.
            api.log(ofArguments(Level.TRACE, format, null, arg));
        }
    }

    public void trace(final String format, final Object arg1, final Object arg2) {
        if (isTraceEnabled()) {
            api.log(ofArguments(Level.TRACE, format, null, arg1, arg2));
        }
    }

    public void trace(final String format, final Object... arguments) {
        if (isTraceEnabled()) {
            // The caller's array itself becomes the varargs array of ofArguments rather than being
            // wrapped as one element.
            api.log(ofArguments(Level.TRACE, format, null, arguments));
        }
    }

    public void trace(final String msg, final Throwable t) {
        if (isTraceEnabled()) {
            // A message with a Throwable goes through ofLiteral, so the Throwable travels in its
            // own slot instead of as a format argument.
            api.log(ofLiteral(Level.TRACE, msg, t));
        }
    }

    public boolean isDebugEnabled() {
        // Same threshold test as trace, with the DEBUG mapping.
        return fromSLF4JLevel(Level.DEBUG) >= api.level();
    }

    public void debug(final String msg) {
        if (isDebugEnabled()) {
            api.log(ofLiteral(Level.DEBUG, msg, null));
        }
    }

    public void debug(final String format, final Object arg) {
        if (isDebugEnabled()) {
            api.log(ofArguments(Level.DEBUG, format, null, arg));
        }
    }

    public void debug(final String format, final Object arg1, final Object arg2) {
        if (isDebugEnabled()) {
            api.log(ofArguments(Level.DEBUG, format, null, arg1, arg2));
        }
    }

    public void debug(final String format, final Object... arguments) {
        if (isDebugEnabled()) {
            api.log(ofArguments(Level.DEBUG, format, null, arguments));
        }
    }

    public void debug(final String msg, final Throwable t) {
        if (isDebugEnabled()) {
            api.log(ofLiteral(Level.DEBUG, msg, t));
        }
    }

    public boolean isInfoEnabled() {
        // Same threshold test, with the INFO mapping.
        return fromSLF4JLevel(Level.INFO) >= api.level();
    }

    public void info(final String msg) {
        if (isInfoEnabled()) {
            api.log(ofLiteral(Level.INFO, msg, null));
        }
    }

    public void info(final String format, final Object arg) {
        if (isInfoEnabled()) {
            api.log(ofArguments(Level.INFO, format, null, arg));
        }
    }

    public void info(final String format, final Object arg1, final Object arg2) {
        if (isInfoEnabled()) {
            api.log(ofArguments(Level.INFO, format, null, arg1, arg2));
        }
    }

    public void info(final String format, final Object... arguments) {
        if (isInfoEnabled()) {
            api.log(ofArguments(Level.INFO, format, null, arguments));
        }
    }

    public void info(final String msg, final Throwable t) {
        if (isInfoEnabled()) {
            api.log(ofLiteral(Level.INFO, msg, t));
        }
    }

    public boolean isWarnEnabled() {
        // Same threshold test, with the WARN mapping.
        return fromSLF4JLevel(Level.WARN) >= api.level();
    }

    public void warn(final String msg) {
        if (isWarnEnabled()) {
            api.log(ofLiteral(Level.WARN, msg, null));
        }
    }

    public void warn(final String format, final Object arg) {
        if (isWarnEnabled()) {
            api.log(ofArguments(Level.WARN, format, null, arg));
        }
    }

    /**
     * Declared before the two-argument form here, unlike the other levels; Java overload
     * resolution does not depend on this order.
     */
    public void warn(final String format, final Object... arguments) {
        if (isWarnEnabled()) {
            api.log(ofArguments(Level.WARN, format, null, arguments));
        }
    }

    public void warn(final String format, final Object arg1, final Object arg2) {
        if (isWarnEnabled()) {
            api.log(ofArguments(Level.WARN, format, null, arg1, arg2));
        }
    }

    public void warn(final String msg, final Throwable t) {
        if (isWarnEnabled()) {
            api.log(ofLiteral(Level.WARN, msg, t));
        }
    }

    public boolean isErrorEnabled() {
        // Even error is skipped when its mapped value falls below api.level().
        return fromSLF4JLevel(Level.ERROR) >= api.level();
    }

    public void error(final String msg) {
        if (isErrorEnabled()) {
            api.log(ofLiteral(Level.ERROR, msg, null));
        }
    }

    public void error(final String format, final Object arg) {
        if (isErrorEnabled()) {
            api.log(ofArguments(Level.ERROR, format, null, arg));
        }
    }

    public void error(final String format, final Object arg1, final Object arg2) {
        if (isErrorEnabled()) {
            api.log(ofArguments(Level.ERROR, format, null, arg1, arg2));
        }
    }

    public void error(final String format, final Object... arguments) {
        if (isErrorEnabled()) {
            api.log(ofArguments(Level.ERROR, format, null, arguments));
        }
    }

    public void error(final String msg, final Throwable t) {
        if (isErrorEnabled()) {
            // Like every overload above, the call is dropped silently when the level is disabled.
            api.log(ofLiteral(Level.ERROR, msg, t));
        }
    }
}
