package R;

/**
 * Describes the strategy to use if the preferred aspect ratio cannot be satisfied.
 * 描述无法满足所需纵横比时要使用的策略。
 */
public final class AspectRatioStrategy {

    /**
     * Do not retry with any other aspect ratio if the preference cannot be satisfied.
     * 如果无法满足偏好，请不要使用任何其他纵横比重试。
     */
    public static final int FALLBACK_RULE_NONE = 0;

    /**
     * Automatically choose a close aspect ratio that can be satisfied.
     * 自动选择可以满足的闭合纵横比。
     */
    public static final int FALLBACK_RULE_AUTO = 1;

    /**
     * Holds 0 or 1, per the constants below; other values are stored unchecked.
     */
    public final int preferredAspectRatio;

    /**
     * Either FALLBACK_RULE_NONE or FALLBACK_RULE_AUTO, though the constructor accepts any int
     * without validation.
     */
    public final int fallbackRule;

    /** Preferred aspect ratio 0 (4:3) with automatic fallback. */
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY =
            new AspectRatioStrategy(0, FALLBACK_RULE_AUTO);

    /** Preferred aspect ratio 1 (16:9) with automatic fallback. */
    public static final AspectRatioStrategy RATIO_16_9_FALLBACK_AUTO_STRATEGY =
            new AspectRatioStrategy(1, FALLBACK_RULE_AUTO);

    /**
     * Constructs an {@link AspectRatioStrategy} with the given preferred aspect ratio and
     * fallback rule.
     *
     * @param preferredAspectRatio The preferred aspect ratio.
     * @param fallbackRule         The fallback rule, {@link #FALLBACK_RULE_AUTO} or {@link
     *                             #FALLBACK_RULE_NONE}.
     */
    public AspectRatioStrategy(int preferredAspectRatio,
                               int fallbackRule) {
        // No range checks are made, so invalid ratios or rules pass through to whatever reads
        // these fields.
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }

    /**
     * Retrieves the preferred aspect ratio.
     *
     * @return The preferred aspect ratio.
     */
    public int getPreferredAspectRatio() {
        return preferredAspectRatio;
    }

    /**
     * Retrieves the fallback rule.
     *
     * @return The fallback rule.
     */
    public int getFallbackRule() {
        return fallbackRule;
    }
}
