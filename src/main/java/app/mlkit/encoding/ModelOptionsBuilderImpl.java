package app.mlkit.encoding;

/**
 * The builder behind {@link ModelOptions#create}: keeps the model name, the flag and the count,
 * and builds options that report them as name, enabled and version.
 */
public final class ModelOptionsBuilderImpl extends ResultBuilderBase {
    /**
     * Fields left unset come out as null, false and 0 in the built options.
     */
    private String modelName;
    private boolean flag;
    /**
     * count is what the built options report as their version.
     */
    private int count;

    public ModelOptionsBuilderImpl setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    /**
     * Returns the base type, so a chain that needs setModelName must call it before this.
     */
    @Override
    public ResultBuilderBase setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public ResultBuilderBase setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public ModelOptions build() {
        // Copies the values, so later setter calls do not change options already built.
        final String name = modelName;
        final boolean enabled = flag;
        final int version = count;
        return new ModelOptions() {
            @Override
            public String getModelName() {
                return name;
            }

            @Override
            public int getVersion() {
                return version;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        };
    }
}
