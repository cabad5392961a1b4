/*
 * Maps each of four target names to a fixed ApiPaths set. The map is filled once in a static
 * initializer when the class loads, and ServiceConfig resolves targets through getApiPaths.
 */
package app.config2;

import java.util.HashMap;

public class ApiPathsRegistry {
    /**
     * HashMap matches keys exactly and case-sensitively, so only the four strings put below
     * resolve to a set.
     */
    public static final HashMap<String, ApiPaths> pathsByTarget = new HashMap<>();

    static {
        // Every value here differs from dev except nodeServer, which is the same node-dev host in
        // all four entries.
        pathsByTarget.put("production", new ApiPaths(
                "https://api.appkey.example",
                "https://node-dev.appkey.example",
                "https://datalab-api.vehiclehub.example",
                "https://link-api.vehiclehub.example",
                "appkey-main",
                "appkey-files",
                "vehiclehub-private",
                "https://www.appkey.example",
                "https://link.vehiclehub.example"
        ));

        pathsByTarget.put("dev", new ApiPaths(
                "https://api-dev.appkey.example",
                "https://node-dev.appkey.example",
                "https://dev.datalab-api.vehiclehub.example",
                "https://dev.link-api.vehiclehub.example",
                "dev-appkey-main",
                "dev-appkey-files",
                "dev-vehiclehub-private",
                "https://dev.appkey.example",
                "https://dev.link.vehiclehub.example"
        ));

        // Same as production in every field except dataLabServer, which names a different host.
        pathsByTarget.put("productionChina", new ApiPaths(
                "https://api.appkey.example",
                "https://node-dev.appkey.example",
                "https://datalab.appkey.example",
                "https://link-api.vehiclehub.example",
                "appkey-main",
                "appkey-files",
                "vehiclehub-private",
                "https://www.appkey.example",
                "https://link.vehiclehub.example"
        ));

        // Identical field for field to the dev entry.
        pathsByTarget.put("devChina", new ApiPaths(
                "https://api-dev.appkey.example",
                "https://node-dev.appkey.example",
                "https://dev.datalab-api.vehiclehub.example",
                "https://dev.link-api.vehiclehub.example",
                "dev-appkey-main",
                "dev-appkey-files",
                "dev-vehiclehub-private",
                "https://dev.appkey.example",
                "https://dev.link.vehiclehub.example"
        ));
    }

    /**
     * Returns null for any unregistered name, including null itself. Callers must check the
     * result; ServiceConfig.setServerTarget turns that null into an exception.
     */
    public static ApiPaths getApiPaths(String target) {
        return pathsByTarget.get(target);
    }
}
