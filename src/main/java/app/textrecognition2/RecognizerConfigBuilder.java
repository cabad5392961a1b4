package app.textrecognition2;

import app.mlkit.encoding.ErrorInfo;

/**
 * Mutable, chainable builder for RecognizerConfig: each setter stores one value and returns this.
 * build passes the builder to the RecognizerConfig constructor, which copies all six fields.
 * Setters can be called in any order or repeatedly, and the last value wins. Unset fields end up
 * null, and one builder can produce several configs.
 */
public final class RecognizerConfigBuilder {
    public ImageMetadata model;
    public OutputOptions output;
    public DetectorOptions detector;
    public ModelType image;
    public ErrorInfo errorInfo;
    public Analyzer analyzer;

    public final RecognizerConfigBuilder setOutput(OutputOptions outputOptions) {
        this.output = outputOptions;
        return this;
    }

    public final RecognizerConfigBuilder setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
        return this;
    }

    public final RecognizerConfigBuilder setImage(ModelType modelType) {
        this.image = modelType;
        return this;
    }

    public final RecognizerConfigBuilder setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public final RecognizerConfigBuilder setModel(ImageMetadata model) {
        this.model = model;
        return this;
    }

    public final RecognizerConfigBuilder setDetector(DetectorOptions detector) {
        this.detector = detector;
        return this;
    }

    public final RecognizerConfig build() {
        return new RecognizerConfig(this);
    }
}
