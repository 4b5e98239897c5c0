/*
 * Stand-in for kr.co.zalvevik.eversafe.cert.EversafeCertInfoEncoder (vendor SDK class, not served by
 * any registry), written from EncryptionContext and the token tasks.
 *
 * Layout of the cert info (the X-ES-CERT-INFO bytes before base64): one format byte 0x01, then per
 * entry in the order first put: tag code (1 byte, EversafeCertInfo.Tag), value length (2 bytes, big
 * endian), value (UTF-8 text). Values: e_token_type = TokenType name, e_status = Status name,
 * e_session_token = the gateway's token, e_android_package_digest = hex SHA-256 of the package name
 * and its signing certificates, e_e2e_key_entity = base64 of 16 random bytes (the lite crypto
 * context).
 */
package kr.co.zalvevik.eversafe.cert;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EversafeCertInfoEncoder {
    private final Map<EversafeCertInfo.Tag, String> entries = new LinkedHashMap<EversafeCertInfo.Tag, String>();

    public EversafeCertInfoEncoder(Context context) {
        if (context != null) entries.put(EversafeCertInfo.Tag.e_android_package_digest, packageDigest(context));
    }

    public void put(EversafeCertInfo.TokenType tokenType) {
        entries.put(EversafeCertInfo.Tag.e_token_type, tokenType.name());
    }

    public void put(EversafeCertInfo.Status status) {
        entries.put(EversafeCertInfo.Tag.e_status, status.name());
    }

    public void putToken(String token) {
        entries.put(EversafeCertInfo.Tag.e_session_token, token);
    }

    public void remove(EversafeCertInfo.Tag tag) {
        entries.remove(tag);
    }

    public void putE2eKeyEntity() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        entries.put(EversafeCertInfo.Tag.e_e2e_key_entity, Base64.encodeToString(key, Base64.NO_WRAP));
    }

    public String getLiteCryptoContext() {
        return entries.get(EversafeCertInfo.Tag.e_e2e_key_entity);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x01);
        for (Map.Entry<EversafeCertInfo.Tag, String> e : entries.entrySet()) {
            byte[] value = e.getValue().getBytes(StandardCharsets.UTF_8);
            out.write(e.getKey().code);
            out.write(value.length >> 8);
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }

    private static String packageDigest(Context context) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) for (Signature s : signatures) md.update(s.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
