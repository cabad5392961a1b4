package io.norsafen.service;

/**
 * Hands the running MainService to a settings step that needs its context.
 */
public class MainServiceCallback {
    public final MainService mainService;

    public MainServiceCallback(MainService mainService) {
        this.mainService = mainService;
    }
}
