package requests;

/**
 * A request a ServiceClient sends to its service, alone or in a list.
 */
public interface Request {
}
