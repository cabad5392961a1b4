/*
 * Trades a server-issued Cognito token for temporary AWS keys. refreshCredentials fetches the
 * token and identity id through MainApi, calls GetCredentialsForIdentity, and stores the keys and
 * their expiry in the two public fields. getCredentials refreshes them when they are missing or
 * close to expiry, while refresh always does.
 */
package app.api;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.cognitoidentity.model.Credentials;
import com.amazonaws.services.cognitoidentity.model.GetCredentialsForIdentityRequest;
import com.amazonaws.services.cognitoidentity.model.GetCredentialsForIdentityResult;

import io.norsafen.util.BoltsUtils;
import io.norsafen.util.SyncResult;
import io.norsafen.vo.AchakeyCognitoResponse;
import io.norsafen.vo.ApiResponse;

import java.util.Date;
import java.util.HashMap;

import app.bus.VocLogger;
import app.config2.AppConstants;

public final class CognitoCredentialsProvider implements AWSCredentialsProvider {

  /**
   * Null until a refresh succeeds; a failed refresh leaves the previous value in place, so
   * getCredentials can return null.
   */
  public BasicSessionCredentials sessionCredentials;
  public Date expiration;

  @SuppressWarnings("unchecked")
  public final void refreshCredentials() {
    try {
      SyncResult result = new SyncResult();
      // Blocks the calling thread on SyncResult.get(60L) for the asynchronous token request; a
      // null response leaves both fields unchanged.
      MainApi.getCognitoTokenAchakey()
          .continueWithTask(BoltsUtils.getResultContinuation(result));

      ApiResponse<AchakeyCognitoResponse> response =
          (ApiResponse<AchakeyCognitoResponse>) result.get(60L);

      if (response != null) {
        HashMap<String, String> logins = new HashMap<>();
        logins.put(
            "cognito-identity.amazonaws.com",
            response.getData().getAchakeyCognitoToken());

        GetCredentialsForIdentityRequest request =
            new GetCredentialsForIdentityRequest()
                .withIdentityId(response.getData().getAchakeyCognitoIdentityId())
                .withLogins(logins);

        AmazonCognitoIdentityClient client =
            new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());

        client.setRegion(Region.getRegion(AppConstants.AWS_REGION));

        GetCredentialsForIdentityResult result1 = client.getCredentialsForIdentity(request);
        Credentials credentials = result1.getCredentials();

        sessionCredentials =
            new BasicSessionCredentials(
                credentials.getAccessKeyId(),
                credentials.getSecretKey(),
                credentials.getSessionToken());

        expiration = credentials.getExpiration();
      }
    } catch (Exception e) {
      // Any exception, including a null data payload, is logged and swallowed, so callers see no
      // error.
      VocLogger.error("CLS_TAProvider", e);
    }
  }

  @Override
  public AWSCredentials getCredentials() {
    // Refreshes when less than 30000 ms remain: an expiry 20 s away gives 20000 < 30000 and
    // triggers a refresh, while one 40 s away does not.
    if (sessionCredentials == null
        || expiration.getTime() - System.currentTimeMillis() < 30000) {
      refreshCredentials();
    }

    return sessionCredentials;
  }

  @Override
  public void refresh() {
    refreshCredentials();
  }
}
