package clients;

import java.util.List;

import requests.Request;

/**
 * A connected client whose service answers requests directly; the answer completes the task of
 * the call that sent them.
 */
public interface ServiceClient {
    Object submit(Request request);

    Object submitAll(List<Request> requests);
}
