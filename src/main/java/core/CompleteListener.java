/*
 * Completion listener for the review flow that prints only whether the task succeeded; failures
 * are neither retried nor detailed.
 */
package core;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Logs the end of the in-app review flow.
 */
public final class CompleteListener implements OnCompleteListener {
    @Override
    public void onRequestResult(Task task) {
        System.out.println("review flow complete: " + task.isSuccessful());
    }
}
