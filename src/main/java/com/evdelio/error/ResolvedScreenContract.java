package com.evdelio.error;

/**
 * Exposes the Resolution that this screen's errors are routed to. Screens implement getResolution();
 * callers read it as resolution.
 */
public interface ResolvedScreenContract {
    Resolution getResolution();
}
