/*
 * Immutable holder for six recognizer settings copied from a RecognizerConfigBuilder at
 * construction. Each getter is tagged with its own @ProtoField number: 1, 2, 6, 36, 61 or 79.
 * Changes made to the builder afterwards do not affect a config already built.
 */
package app.textrecognition2;

import app.mlkit.encoding.ErrorInfo;

public final class RecognizerConfig {
    public final ImageMetadata model;
    public final OutputOptions output;
    public final DetectorOptions detector;
    public final ModelType image;
    public final ErrorInfo errorInfo;
    public final Analyzer analyzer;

    /**
     * Values are copied by reference; any setting never set on the builder stays null here.
     */
    public RecognizerConfig(RecognizerConfigBuilder builder) {
        this.model = builder.model;
        this.detector = builder.detector;
        this.image = builder.image;
        this.output = builder.output;
        this.errorInfo = builder.errorInfo;
        this.analyzer = builder.analyzer;
    }

    @ProtoField(36)
    public final Analyzer getAnalyzer() {
        return this.analyzer;
    }

    @ProtoField(61)
    public final ModelType getImage() {
        return this.image;
    }

    @ProtoField(2)
    public final DetectorOptions getDetector() {
        return this.detector;
    }

    @ProtoField(79)
    public final ErrorInfo getErrorInfo() {
        return this.errorInfo;
    }

    @ProtoField(6)
    public final OutputOptions getOutput() {
        return this.output;
    }

    @ProtoField(1)
    public final ImageMetadata getModel() {
        return this.model;
    }
}
