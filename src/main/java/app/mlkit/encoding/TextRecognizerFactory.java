/*
 * MultimapImpl subclass whose static create() builds an instance over a newly constructed
 * CacheMap.
 */
package app.mlkit.encoding;

public final class TextRecognizerFactory extends MultimapImpl {
    public TextRecognizerFactory(CacheMap bidiMap) {
        super(bidiMap);
    }

    public static TextRecognizerFactory create() {
        CacheMap cacheMap = new CacheMap();
        return new TextRecognizerFactory(cacheMap);
    }
}
