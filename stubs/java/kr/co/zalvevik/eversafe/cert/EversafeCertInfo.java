/*
 * Stand-in for kr.co.zalvevik.eversafe.cert.EversafeCertInfo (vendor SDK class, not served by any
 * registry), written from EncryptionContext and the token tasks: the names of the cert info's
 * entries (Tag), token types and statuses. The byte layout is EversafeCertInfoEncoder's.
 */
package kr.co.zalvevik.eversafe.cert;

public final class EversafeCertInfo {

    public enum Status {
        SUCCESS(0), BASIC(1), EMERGENCY(2), TIMEOVER(3), TERMINATED(4);

        public final int code;

        Status(int code) {
            this.code = code;
        }
    }

    public enum TokenType { VERIFY_TOKEN, ENCRYPT_TOKEN }

    public enum Tag {
        e_token_type(1), e_status(2), e_session_token(3), e_android_package_digest(4), e_e2e_key_entity(5);

        public final int code;

        Tag(int code) {
            this.code = code;
        }
    }
}
