// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), written for this project.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Nothing was said. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /** SpeechUtility.createUtility was not called. */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
