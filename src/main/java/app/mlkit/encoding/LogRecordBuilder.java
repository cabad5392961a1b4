package app.mlkit.encoding;

/**
 * Collects the fields of one model log record: the app, the system languages, the instance and
 * model ids, the event code and the client tag. Setters return this so calls can be chained.
 */
public final class LogRecordBuilder {
    /**
     * Every field starts null and stays null unless its setter runs. Nothing here checks that a
     * field was set.
     */
    public String packageName;
    public String appVersion;
    public ImmutableList languages;
    /**
     * Boxed, so null can mean not set. The same holds for eventCode.
     */
    public Boolean successful;
    public String instanceId;
    public String modelId;
    public String clientInstanceId;
    public Integer eventCode;
    public String clientTag;

    public LogRecordBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public LogRecordBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * The list is stored as given, not copied. One from LanguageListBuilder.build cannot change
     * later.
     */
    public LogRecordBuilder setLanguages(ImmutableList languages) {
        this.languages = languages;
        return this;
    }

    public LogRecordBuilder setSuccessful(Boolean successful) {
        this.successful = successful;
        return this;
    }

    public LogRecordBuilder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public LogRecordBuilder setModelId(String modelId) {
        this.modelId = modelId;
        return this;
    }

    public LogRecordBuilder setClientInstanceId(String clientInstanceId) {
        this.clientInstanceId = clientInstanceId;
        return this;
    }

    /**
     * Takes a primitive, so once this is called eventCode is never null.
     */
    public LogRecordBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public LogRecordBuilder setClientTag(String clientTag) {
        this.clientTag = clientTag;
        return this;
    }
}
