// Stand-in for DSBridge (wendu.dsbridge), written for this project.
package wendu.dsbridge;

/**
 * Receives what a JavaScript handler called through callHandler returned.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
