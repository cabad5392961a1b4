// Stand-in for the Kakao SDK (com.kakao.sdk.network.ExceptionWrapper), which no registry serves.
package com.kakao.sdk.network;

import java.io.IOException;

/**
 * Carries any error through OkHttp, which passes on only IOExceptions.
 */
public final class ExceptionWrapper extends IOException {
    private final Throwable origin;

    public ExceptionWrapper(Throwable origin) {
        super(origin);
        this.origin = origin;
    }

    public Throwable getOrigin() {
        return origin;
    }
}
