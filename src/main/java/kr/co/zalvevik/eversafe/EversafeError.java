/*
 * Holds the error state that the session and threat paths fill in. setDetails reads a three-digit
 * code from a message and maps it to an ErrorCode. setThreats records threats and forces THREATS,
 * and setErrorType maps a handler message code to a Type. Each of these setters also raises the
 * error flag, which only setError(false) and clear() lower again; clear() also resets every other
 * field to null.
 */
package kr.co.zalvevik.eversafe;

import java.util.ArrayList;

import kr.co.zalvevik.eversafe.log.EversafeLog;

final class EversafeError {

    private static final String TAG = EversafeError.class.getSimpleName();

    enum Type {
        SESSION_ERROR, THREAT_ERROR;

        /**
         * Any code other than these two gives null.
         */
        static Type value(int typeCode) {

            // session error message
            if (typeCode == EversafeHandler.EventMessageType.MESSAGE_SESSION_ERROR) {

                return SESSION_ERROR;
            }

            // threats found message
            if (typeCode == EversafeHandler.EventMessageType.MESSAGE_THREATS_FOUND) {

                return THREAT_ERROR;
            }
            return null;
        }
    }

    /**
     * Pairs each numeric code read from a message with a label; the loop in setDetails matches on
     * the number only.
     */
    enum ErrorCode {
        UNSPECIFIED(-1, "UNSPECIFIED"),
        NON_REGISTERED(401, "NON-REGISTERED"),
        BLACK_DEVICE(901, "BLACK-DEVICE"),
        LOSS(900, "LOSS"),
        INITIALIZE_TIMEOUT(902, "INITIALIZE-TIMEOUT"),
        MODULE_LOADING_ERROR(903, "MODULE-LOADING-ERROR"),
        INTERNAL(999, "INTERNAL"),
        THREATS(998, "Threats");

        private int code;
        private String detail;

        ErrorCode(int code, String detail) {
            this.code = code;
            this.detail = detail;
        }

        public int getCode() {
            return code;
        }

        public String getDetail() {
            return detail;
        }
    }

    private boolean error;

    private String details;

    private ArrayList<EversafeThreat> threats;
    private ErrorCode code;
    private Type errorType;

    final ArrayList<EversafeThreat> getThreats() {
        return threats;
    }

    final void setDetails(String details) {

        // The flag is raised before parsing, so a message without a valid code is still recorded
        // as an error.
        error = true;
        this.details = details;
        try {

            // For example, details "ERR:901 ..." gives substring(4, 7) = "901", which matches
            // BLACK_DEVICE.
            int errorCode = getErrorCodeFromMsg(details);
            code = null;
            for (ErrorCode errorCode1 : ErrorCode.values()) {

                if (errorCode == errorCode1.code) {

                    code = errorCode1;
                    break;
                }
            }

            // A number that parses but is not listed, such as 123, is reported as INTERNAL.
            if (code == null) {

                code = ErrorCode.INTERNAL;
            }

        } catch (Exception e) {

            // Reached when details is null, shorter than seven characters or has non-digits at
            // positions 4 to 6; each case ends in INTERNAL.
            EversafeLog.w(TAG, "Eversafe Session Error, not exist Error Code : " + details);
            code = ErrorCode.INTERNAL;
        }
    }

    final int getErrorCodeFromMsg(String msg) {

        // Reads exactly characters 4 to 6, so messages must put the code at that fixed position.
        return Integer.parseInt(msg.substring(4, 7));
    }

    final Type getErrorType() {
        return errorType;
    }

    final String getDetails() {
        return details;
    }

    final void setError(boolean stat) {

        this.error = stat;
    }

    final void setErrorType(int errorCode) {
        error = true;
        // A code other than the session-error and threats-found message types gives a null type,
        // but the error flag is still raised.
        errorType = Type.value(errorCode);
    }

    final void setThreats(ArrayList<EversafeThreat> threats) {
        error = true;
        this.threats = threats;
        // Replaces any code set earlier by setDetails.
        code = ErrorCode.THREATS;
    }

    final boolean isError() {

        return error;
    }

    final ErrorCode getCode() {

        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    final void clear() {
        this.error = false;
        this.details = null;
        this.threats = null;
        this.code = null;
        this.errorType = null;
    }
}
