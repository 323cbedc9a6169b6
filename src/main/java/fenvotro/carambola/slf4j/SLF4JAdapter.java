package fenvotro.carambola.slf4j;

import fenvotro.carambola.Adapter;

import org.slf4j.ILoggerFactory;
import org.slf4j.IMarkerFactory;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPMDCAdapter;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

/**
 * SLF4J's provider for Carambola, and the adapter that makes SLF4J take it over any other provider.
 */
public final class SLF4JAdapter implements SLF4JServiceProvider, Adapter {
    private final ILoggerFactory loggerFactory = CarambolaSLFJLogger::new;

    private final IMarkerFactory markerFactory = new BasicMarkerFactory();

    private final MDCAdapter mdcAdapter = new NOPMDCAdapter();

    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    public IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    public MDCAdapter getMDCAdapter() {
        return mdcAdapter;
    }

    public String getRequestedApiVersion() {
        return "2.0.99";
    }

    public void initialize() {
    }

    /**
     * Names this provider to SLF4J; it takes effect when it runs before the first logger is made.
     */
    public void install() {
        System.setProperty(LoggerFactory.PROVIDER_PROPERTY_KEY, SLF4JAdapter.class.getName());
    }
}
