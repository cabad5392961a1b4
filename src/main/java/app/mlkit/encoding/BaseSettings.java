/*
 * Empty abstract base type; subclasses inherit no fields or behavior.
 */
package app.mlkit.encoding;

public abstract class  BaseSettings{
    public BaseSettings() {
    }
}
