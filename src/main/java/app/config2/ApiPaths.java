/*
 * Immutable value holder for one deployment target's endpoints: four server base URLs, three S3
 * bucket names and two site URLs, all set once by the constructor and exposed as public final
 * fields.
 */
package app.config2;

public class ApiPaths {
    public final String achaKeySite;
    public final String dataLabServer;
    public final String itLinkServer;
    public final String itLinkSite;
    public final String nodeServer;
    public final String s3Bucket;
    public final String s3BucketInstallLog;
    public final String s3BucketVoc;
    public final String server;

    /**
     * Arguments run server, nodeServer, dataLabServer, itLinkServer, then the three buckets, then
     * the two sites. This differs from the field order above, so positional calls must follow this
     * list.
     */
    public ApiPaths(String server, String nodeServer, String dataLabServer, String itLinkServer,
             String s3Bucket, String s3BucketVoc, String s3BucketInstallLog, String achaKeySite, String itLinkSite) {
        this.server = server;
        this.nodeServer = nodeServer;
        this.dataLabServer = dataLabServer;
        this.itLinkServer = itLinkServer;
        this.s3Bucket = s3Bucket;
        this.s3BucketVoc = s3BucketVoc;
        this.s3BucketInstallLog = s3BucketInstallLog;
        this.achaKeySite = achaKeySite;
        this.itLinkSite = itLinkSite;
    }
}
