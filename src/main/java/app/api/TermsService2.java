/*
 * Instance wrapper that creates its own TermsService proxy for the itLinkServer path and fetches
 * the terms list for a locale.
 */
package app.api;

import io.norsafen.network.kt.dto.Terms;

import java.util.List;

import app.config2.ServiceConfig;
import roads.api.ServiceFactory;
import bolts.Task;
import kotlin.jvm.internal.Intrinsics;

public final class TermsService2 {
    public final TermsService itLinkApi;

    public TermsService2() {
        Object createObject = ServiceFactory.createObject(ServiceConfig.getCurrentApiPaths().itLinkServer, 30, TermsService.class);
        // Kotlin's null checks throw NullPointerException for a null proxy here or a null locale
        // below.
        Intrinsics.checkNotNullExpressionValue(createObject, "createObject(...)");
        this.itLinkApi = (TermsService) createObject;
    }

    public final Task<List<Terms>> getTermsList(String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        return this.itLinkApi.getTermsList(locale);
    }
}
