package command;

/**
 * A messaging command waiting to be written to the command store.
 */
public final class CommandRequest {
}
