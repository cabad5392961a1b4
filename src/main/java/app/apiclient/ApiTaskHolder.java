/*
 * Pairs an ApiKey with a TaskCompletionSource created fresh for each holder, so whoever holds it
 * can complete the task tied to that key.
 */
package app.apiclient;

public final class ApiTaskHolder {
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;
    public final ApiKey apiKey;

    public ApiTaskHolder(ApiKey apiKey) {
        this.taskSource = new com.google.android.gms.tasks.TaskCompletionSource();
        this.apiKey = apiKey;
    }

    public final ApiKey getApiKey() {
        return this.apiKey;
    }

    public final com.google.android.gms.tasks.TaskCompletionSource getTaskSource() {
        return this.taskSource;
    }
}
