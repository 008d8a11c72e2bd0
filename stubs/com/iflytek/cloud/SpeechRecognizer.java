// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), written for this project: there is no
// microphone or cloud engine; a listening session "hears" the text given to setNextSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private static String sNextSpeech;

    private final Map<String, String> mParams = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecognizerListener mListener;
    /** Bumped by cancel, so that results still queued for a cancelled session are dropped. */
    private int mSession;
    private int mSn;

    private SpeechRecognizer() {
    }

    /** The listener learns from the main looper whether the engine is ready. */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            final int code = SpeechUtility.getUtility() != null ? ErrorCode.SUCCESS : ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
            recognizer.mHandler.post(() -> listener.onInit(code));
        }
        return recognizer;
    }

    /**
     * What the user says in the current or next session, handed on when that session stops
     * listening. With nothing said, the session ends with error MSP_ERROR_NO_DATA.
     */
    public static synchronized void setNextSpeech(String text) {
        sNextSpeech = text;
    }

    private static synchronized String takeNextSpeech() {
        String text = sNextSpeech;
        sNextSpeech = null;
        return text;
    }

    /** Setting PARAMS to null clears every parameter. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    /**
     * Parameters are only stored and read back, and no session uses them, so VAD timeouts, result
     * type and ASR_AUDIO_PATH change nothing here; the SDK applies them, for instance saving the
     * recorded audio to that path.
     */
    public String getParameter(String key) {
        return mParams.get(key);
    }

    /**
     * Nothing is recorded and onVolumeChanged is never called. The session also never ends on
     * silence as the SDK's does, so a result comes only after stopListening.
     */
    public int startListening(final RecognizerListener listener) {
        mListener = listener;
        final int session = mSession;
        mHandler.post(() -> {
            if (session == mSession) {
                listener.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    /** Ends the session: the listener gets what was said as the last result, or an error. */
    public void stopListening() {
        final RecognizerListener listener = mListener;
        if (listener == null) {
            return;
        }
        mListener = null;
        final String speech = takeNextSpeech();
        final int sn = ++mSn;
        final int session = mSession;
        mHandler.post(() -> {
            if (session != mSession) {
                return;
            }
            listener.onEndOfSpeech();
            if (speech == null || speech.isEmpty()) {
                listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
            } else {
                listener.onResult(new RecognizerResult(resultJson(sn, speech)), true);
            }
        });
    }

    /** Ends the session without results. */
    public void cancel() {
        mListener = null;
        mSession++;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private static String resultJson(int sn, String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", sn).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
