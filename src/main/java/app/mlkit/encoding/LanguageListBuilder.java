package app.mlkit.encoding;

import java.util.ArrayList;

/**
 * Collects language tags in order and builds the read-only list that a log record holds.
 */
public final class LanguageListBuilder {
    public final ArrayList<String> languages = new ArrayList<>();

    /**
     * Order of calls is the order of the list; duplicates and null are kept as given.
     */
    public LanguageListBuilder addLanguage(String language) {
        languages.add(language);
        return this;
    }

    /**
     * The list holds a copy, so later additions to this builder do not show in it.
     */
    public ImmutableList build() {
        final Object[] items = languages.toArray();
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                // Checked against the copied array, so an index at or past the copied length
                // throws even if the builder has grown.
                Preconditions.checkElementIndex(index, items.length, "index");
                return items[index];
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }
}
