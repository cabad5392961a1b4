/*
 * Callable that S3Uploader runs in the background to put one file into a bucket under a key, with
 * an optional canned ACL, through one of S3Uploader's two static clients.
 */
package app.api;

import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.util.concurrent.Callable;

public final class S3UploadTask implements Callable {

  public final int mode;
  public final String bucket;
  public final String key;
  public final File file;
  public final CannedAccessControlList acl;

  public S3UploadTask(String bucket, String key, File file, CannedAccessControlList acl, int mode) {
    this.mode = mode;
    this.bucket = bucket;
    this.key = key;
    this.file = file;
    this.acl = acl;
  }

  @Override
  public final Object call() {
    PutObjectRequest objectRequest = new PutObjectRequest(bucket, key, file);

    // A null acl sends no canned ACL with the request.
    if (acl != null) {
      objectRequest.withCannedAcl(acl);
    }

    // mode 0 uploads through the token-based client, any other mode through the identity pool client
    switch (mode) {
      case 0:
        S3Uploader.tokenS3Client.putObject(objectRequest);
        // Both branches return null, matching the Task<Void> that S3Uploader exposes;
        // S3Uploader.init must run first, or the client is null.
        return null;
      default:
        S3Uploader.s3Client.putObject(objectRequest);
        return null;
    }
  }
}
