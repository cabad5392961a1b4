/*
 * Builds a Connection from a Record.
 */
package http;

public interface ConnectionFactory {
    Connection create(Record record);
}
