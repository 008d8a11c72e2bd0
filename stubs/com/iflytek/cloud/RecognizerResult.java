// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), written for this project.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String mResultString;

    public RecognizerResult(String resultString) {
        mResultString = resultString;
    }

    /** JSON: {"sn":1,"ls":true,"ws":[{"cw":[{"w":"..."}]}]}. */
    public String getResultString() {
        return mResultString;
    }
}
