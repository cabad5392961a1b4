// Stand-in for the Kakao SDK (com.kakao.sdk.auth.model.OAuthToken), which no registry serves.
package com.kakao.sdk.auth.model;

/**
 * The token a Kakao sign-in hands back.
 */
public final class OAuthToken {
    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
