package handlers;

/**
 * The outcome handed to a TaskHandler.
 */
public class TaskResult {
}
