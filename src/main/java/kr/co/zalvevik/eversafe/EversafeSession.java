/*
 * Holds the current session id, a decided session id waiting to be applied, and an EversafeToken.
 * changeSessionId moves the decided id into the current one, and clear resets all three fields.
 */
package kr.co.zalvevik.eversafe;

final class EversafeSession {

    private String deciedSessionId;
    private String sessionId;
    private EversafeToken eversafeToken;

    void setEversafeToken(EversafeToken eversafeToken) {
        this.eversafeToken = eversafeToken;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    EversafeToken getEversafeToken() {
        return eversafeToken;
    }

    String getSessionId() {
        return sessionId;
    }

    /**
     * Returns false only when the current id is non-null and equal to the decided one; otherwise
     * it copies the decided id, even null, and returns true. With both null it sets null and still
     * returns true.
     */
    boolean changeSessionId() {
        if ((sessionId != null) && sessionId.equals(deciedSessionId))
            return false;

        sessionId = deciedSessionId;
        return true;
    }

    void setDeciedSessionId(String deciedSessionId) {
        this.deciedSessionId = deciedSessionId;
    }

    String getDeciedSessionId() {
        return deciedSessionId;
    }

    void clear() {
        this.sessionId = null;
        deciedSessionId = null;
        eversafeToken = null;
    }
}
