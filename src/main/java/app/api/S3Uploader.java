/*
 * Uploads files to S3 through two static clients that init creates, so init must run before any
 * upload. putObject runs an S3UploadTask through the identity-pool client and putObjectVoc through
 * the token client. The upload helpers build names from the member number and the current time,
 * upload privately except for vehicle photos, and chain a ConfigRequestTask onto success.
 */
package app.api;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import app.text.StringUtils2;
import app.config2.ServiceConfig;
import app.config2.MemberSession;
import bolts.Task;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.Member;

import java.io.File;

import app.task.ConfigRequestTask;

public class S3Uploader {

  /**
   * Returns 0 when no member is signed in, so keys then carry 0 as the member number.
   */
  public static int currentMemberNo() {
    Member member = MemberSession.member();
    return member != null ? member.getMemberNo() : 0;
  }

  public static AmazonS3Client s3Client;
  public static AmazonS3Client tokenS3Client;

  public static void init(Context context) {
    ClientConfiguration config = new ClientConfiguration();
    // Both clients share this config: up to 3 retries and 30000 ms socket and connection timeouts.
    config.setMaxErrorRetry(3);
    config.setSocketTimeout(30 * 1000);
    config.setConnectionTimeout(30 * 1000);

    CognitoCachingCredentialsProvider cognitoProvider =
        new CognitoCachingCredentialsProvider(
            context,
            "COGNITO_IDENTITY_POOL_ID",
            Regions.AP_NORTHEAST_2);

    s3Client =
        new AmazonS3Client(
            cognitoProvider,
            Region.getRegion(Regions.AP_NORTHEAST_2),
            config);

    // The AWS SDK asks this provider for credentials on each request through tokenS3Client, so the
    // first such upload blocks while refreshCredentials fetches a token.
    CognitoCredentialsProvider tokenProvider = new CognitoCredentialsProvider();

    tokenS3Client =
        new AmazonS3Client(
            tokenProvider,
            Region.getRegion(Regions.AP_NORTHEAST_2),
            config);
  }

  public static Task<Void> putObject(
      String bucketName,
      String keyName,
      File file,
      CannedAccessControlList acl) {
    // Mode 1 selects s3Client in S3UploadTask.
    return Task.callInBackground(new S3UploadTask(bucketName, keyName, file, acl, 1));
  }

  public static Task<Void> putObjectVoc(
      String bucketName,
      String keyName,
      File file,
      CannedAccessControlList acl) {
    // Mode 0 selects tokenS3Client.
    return Task.callInBackground(new S3UploadTask(bucketName, keyName, file, acl, 0));
  }

  public static Task<String> uploadAppLogToS3(File file) {
    int memberNo = currentMemberNo();
    String target = ServiceConfig.getCurrentTarget();
    long timestamp = System.currentTimeMillis();
    // The key is log/app/android/<target>/<memberNo>_ followed by what appendAndBuild adds from
    // the timestamp and ".zip".
    String keyName = StringUtils2.appendAndBuild(
        new StringBuilder("log/app/android/" + target + "/" + memberNo + "_"),
        timestamp, ".zip");
    return putObject(
        "norsafen.io",
        keyName,
        file,
        CannedAccessControlList.Private)
        .onSuccess(new ConfigRequestTask(keyName, 2));
  }

  public static Task<String> uploadObdBpLogToS3(File file, String type, String fileName) {
    int memberNo = currentMemberNo();
    // The file name must contain a dot: for "obd.log" lastIndexOf is 3 and fileExt is ".log", for
    // "a.tar.gz" only ".gz" is kept, and with no dot substring(-1) throws
    // StringIndexOutOfBoundsException.
    int lastIndexOf = file.getName().lastIndexOf(".");
    String fileExt = file.getName().substring(lastIndexOf);
    long timestamp = System.currentTimeMillis();
    String targetFileName = StringUtils2.appendAndBuild(
        new StringBuilder("Android" + "_" + memberNo + "_" + fileName + "_"),
        timestamp, fileExt);
    // The continuation receives targetFileName, not the full key under install-log/obd/<type>/.
    String keyName = AppUtils.concatFour("install-log/obd/", type, "/", targetFileName);
    return putObjectVoc(
        ServiceConfig.getCurrentApiPaths().s3BucketInstallLog,
        keyName,
        file,
        CannedAccessControlList.Private)
        .onSuccess(new ConfigRequestTask(targetFileName, 1));
  }

  public static Task<String> uploadObdInstallLogToS3(File file, String type, String fileName) {
    int memberNo = currentMemberNo();
    int lastIndexOf = file.getName().lastIndexOf(".");
    String fileExt = file.getName().substring(lastIndexOf);
    long timestamp = System.currentTimeMillis();
    String targetFileName = StringUtils2.appendAndBuild(
        new StringBuilder("Android" + "_" + memberNo + "_" + fileName + "_"),
        timestamp, fileExt);
    // Same file name and bucket as uploadObdBpLogToS3, with the key prefix built by
    // StringUtils2.concat instead of AppUtils.concatFour.
    String keyName = StringUtils2.concat("install-log/obd/", type, "/") + targetFileName;
    return putObjectVoc(
        ServiceConfig.getCurrentApiPaths().s3BucketInstallLog,
        keyName,
        file,
        CannedAccessControlList.Private)
        .onSuccess(new ConfigRequestTask(targetFileName, 1));
  }

  public static Task<String> uploadUserImageToS3(File file) {
    int memberNo = currentMemberNo();
    int lastIndexOf = file.getName().lastIndexOf(".");
    String fileExt = file.getName().substring(lastIndexOf);
    // Example: member 42 at time 1000 with "car.jpg" gives "42_1000_a.jpg" under
    // api/vehicle-photo/upload/car/.
    String fileName = memberNo + "_" + System.currentTimeMillis() + "_" + "a" + fileExt;
    return putObject(
        ServiceConfig.getCurrentApiPaths().s3Bucket,
        "api/vehicle-photo/upload/car/" + fileName,
        file,
        CannedAccessControlList.PublicRead)
        .onSuccess(new ConfigRequestTask(fileName, 1));
  }

  public static Task<String> uploadVocLogToS3(File file) {
    int memberNo = currentMemberNo();
    String target = ServiceConfig.getCurrentTarget();
    int lastIndexOf = file.getName().lastIndexOf(".");
    String fileExt = file.getName().substring(lastIndexOf);
    // Unlike the photo name, there is no "_a" part: member 42 at time 1000 with "voc.zip" gives
    // "42_1000.zip".
    String fileName = memberNo + "_" + System.currentTimeMillis() + fileExt;
    String keyName = StringUtils2.join(
        target, "/admin/voc/TB_VOC_TASK/", fileName);
    return putObjectVoc(
        ServiceConfig.getCurrentApiPaths().s3BucketVoc,
        keyName,
        file,
        CannedAccessControlList.Private)
        .onSuccess(new ConfigRequestTask(fileName, 1));
  }
}
