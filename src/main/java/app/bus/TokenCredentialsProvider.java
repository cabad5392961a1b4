/*
 * Supplies AWS session credentials for the MQTT client. It fetches an IoT Cognito token from the
 * app API, exchanges it with Cognito for temporary keys and caches them with their expiry.
 * getCredentials refreshes only when needed, while refresh always fetches. Any failure is logged
 * and leaves the previous credentials in place, which may still be null.
 */
package app.bus;

import app.api.MainApi;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.cognitoidentity.model.Credentials;
import com.amazonaws.services.cognitoidentity.model.GetCredentialsForIdentityRequest;

import app.config2.AppConstants;

import io.norsafen.util.BoltsUtils;
import io.norsafen.util.SyncResult;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.IotCognitoResponse;

import java.util.Date;
import java.util.HashMap;

/**
 * IoT Core 접속을 위한 Cognito Session Credentials 획득 장치.
 * 만료일에 도달하기 1분 전부터 자동업데이트 한다.
 */
public final class TokenCredentialsProvider implements AWSCredentialsProvider {

    /**
     * Set together with sessionCredentials, so it is non-null whenever a session exists.
     */
    public Date expiration;
    public BasicSessionCredentials sessionCredentials;

    /**
     * IoT용 Cognito 토큰을 조회하고 세션 Credentials를 발급받아 설정한다.
     */
    public final void fetchCredentials() {
        try {
            SyncResult<ApiResponse<IotCognitoResponse>> res = new SyncResult<>();

            // The API call runs asynchronously and its result is delivered into res.
            MainApi.getCognitoTokenIot().continueWithTask(BoltsUtils.getResultContinuation(res));

            try {
                // Blocks up to 60 for the token; a null response keeps the old credentials.
                ApiResponse<IotCognitoResponse> response = res.get(60L);

                if (response != null) {
                    HashMap<String, String> logins = new HashMap<>();
                    // The token is passed under the Cognito identity provider key, which Cognito
                    // uses to authorise the identity.
                    logins.put("cognito-identity.amazonaws.com", response.getData().getIotCognitoToken());

                    GetCredentialsForIdentityRequest request = new GetCredentialsForIdentityRequest()
                            .withIdentityId(response.getData().getIotCognitoIdentityId())
                            .withLogins(logins);

                    // 별도의 정보 없이 새로운 AmazonClient를 생성해서 사용한다.
                    AmazonCognitoIdentityClient client = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
                    client.setRegion(Region.getRegion(AppConstants.AWS_REGION));
                    Credentials credentials = client.getCredentialsForIdentity(request).getCredentials();

                    sessionCredentials = new BasicSessionCredentials(
                            credentials.getAccessKeyId(),
                            credentials.getSecretKey(),
                            credentials.getSessionToken());
                    expiration = credentials.getExpiration();
                }
            } catch (InterruptedException e) {
                VocLogger.error("CLS_TAProvider", e);
            }
        } catch (Exception e) {
            // Network or SDK errors end here, so the cached credentials stay unchanged.
            VocLogger.error("CLS_TAProvider", e);
        }
    }

    /**
     * 세션이 없거나 만료 1분 전이면 새로 발급받은 뒤 반환한다.
     */
    @Override
    public AWSCredentials getCredentials() {

        // When the session is null, expiration is never read. Example: expiry 30 s away gives
        // 30000 < 60000, so a fetch runs; a failed fetch can still return null.
        if (sessionCredentials == null || ((expiration.getTime() - System.currentTimeMillis()) < 60000)) {
            fetchCredentials();
        }

        return sessionCredentials;
    }

    /**
     * 세션 Credentials를 새로 발급받는다.
     */
    @Override
    public void refresh() {
        // Fetches even when the current session is still valid.
        fetchCredentials();
    }
}
