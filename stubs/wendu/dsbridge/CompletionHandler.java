// Stand-in for DSBridge (wendu.dsbridge), written for this project.
package wendu.dsbridge;

/**
 * Lets an asynchronous bridge method hand its result back to the JavaScript caller.
 */
public interface CompletionHandler<T> {

    /**
     * Unlike DSBridge, no setProgressData.
     */
    void complete(T retValue);

    void complete();
}
