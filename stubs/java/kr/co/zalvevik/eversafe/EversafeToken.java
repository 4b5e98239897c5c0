/*
 * Stand-in for kr.co.zalvevik.eversafe.EversafeToken (vendor SDK class, not served by any
 * registry), written from its callers: EversafeContext/EversafeSession (the session token the
 * engine reports, as JSON {"level":2,"token":"..","expires":<epoch ms>}), EversafeHelper and the
 * app's SecurityService (the verification token tasks).
 *
 * A verification token task waits (up to its timeout) for the engine's session, asks the gateway
 * for a token of its level and hands the app the cert info (EversafeCertInfoEncoder) as bytes and
 * base64 - the value the login sends in X-ES-CERT-INFO - with the EversafeCertInfo.Status code.
 * Without a session or token the cert info still goes out, with status TIMEOVER, TERMINATED,
 * EMERGENCY or BASIC, for the server to judge.
 */
package kr.co.zalvevik.eversafe;

import android.os.AsyncTask;
import android.util.Base64;

import kr.co.zalvevik.eversafe.cert.EversafeCertInfo;
import kr.co.zalvevik.eversafe.cert.EversafeCertInfoEncoder;
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber;

import org.json.JSONObject;

public final class EversafeToken {
    private int level;
    private String token;
    private long expires;

    EversafeToken(String sessionInfo) {
        try {
            JSONObject json = new JSONObject(sessionInfo);
            level = json.optInt("level");
            token = json.isNull("token") ? null : json.getString("token");
            expires = json.optLong("expires");
        } catch (Exception e) {
            token = null;
        }
    }

    public int getLevel() {
        return level;
    }

    public String getToken() {
        return token;
    }

    public boolean hasExpired() {
        return expires > 0 && System.currentTimeMillis() > expires;
    }

    public abstract static class AbstractGetVerificationTokenTask extends AsyncTask<Void, Void, EversafeCertInfoEncoder> {
        private EversafeContext eversafeContext;
        private int timeout = 10000, level = 1;
        private EversafeCertInfo.Status status;

        protected void setEversafeContext(EversafeContext eversafeContext) {
            this.eversafeContext = eversafeContext;
        }

        EversafeContext getTaskContext() {
            return eversafeContext;
        }

        public AbstractGetVerificationTokenTask setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public AbstractGetVerificationTokenTask withLevel(int level) {
            this.level = level;
            return this;
        }

        @Override
        protected EversafeCertInfoEncoder doInBackground(Void... voids) {
            EversafeContext ctx = eversafeContext;
            EversafeCertInfoEncoder encoder = new EversafeCertInfoEncoder(ctx == null ? null : ctx.getApplicationContext());
            encoder.put(EversafeCertInfo.TokenType.VERIFY_TOKEN);
            status = obtain(ctx, encoder);
            encoder.put(status);
            return encoder;
        }

        private EversafeCertInfo.Status obtain(EversafeContext ctx, EversafeCertInfoEncoder encoder) {
            if (ctx == null) return EversafeCertInfo.Status.TERMINATED;
            long end = System.currentTimeMillis() + timeout;
            while (!ctx.isError() && ctx.getEversafeSession().getEversafeToken() == null
                    && ctx.getCurrentState() != EversafeSubscriber.EversafeState.e_BYPASS && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (ctx.isError()) return EversafeCertInfo.Status.TERMINATED;
            if (ctx.isBasic()) return EversafeCertInfo.Status.BASIC;
            if (ctx.getCurrentMode() != EversafeContext.Mode.NORMAL_MODE && ctx.getCurrentMode() != EversafeContext.Mode.TRY_WAKEUP_MODE) {
                ctx.wakeupEversafe();
                return EversafeCertInfo.Status.EMERGENCY;
            }
            Eversafe engine = Eversafe.running();
            if (engine == null || ctx.getEversafeSession().getEversafeToken() == null) return EversafeCertInfo.Status.TIMEOVER;
            try {
                String token = engine.issueToken(level, (int) Math.max(1000, end - System.currentTimeMillis()));
                if (token == null) return EversafeCertInfo.Status.TERMINATED;
                encoder.putToken(token);
                return EversafeCertInfo.Status.SUCCESS;
            } catch (Exception e) {
                return EversafeCertInfo.Status.TIMEOVER;
            }
        }

        @Override
        protected void onPostExecute(EversafeCertInfoEncoder encoder) {
            deliver(encoder, status);
        }

        void deliver(EversafeCertInfoEncoder encoder, EversafeCertInfo.Status status) {
            byte[] bytes = encoder.toByteArray();
            onAction(bytes, Base64.encodeToString(bytes, Base64.NO_WRAP), status.code);
        }

        protected abstract void onAction(byte[] tokenBytes, String tokenBase64, int statusCode);
    }

    /** Hands the action an EncryptionContext built on a fresh cert info. */
    public static final class EncryptGetVerificationTokenTask extends EversafeHelper.GetVerificationTokenTask {
        private EncryptionContextAction func;

        public EncryptGetVerificationTokenTask setFunc(EncryptionContextAction func) {
            this.func = func;
            return this;
        }

        @Override
        void deliver(EversafeCertInfoEncoder encoder, EversafeCertInfo.Status status) {
            EncryptionContext encryptionContext = new EncryptionContext(getTaskContext());
            encryptionContext.setEncryptionContext(encoder);
            encryptionContext.setE2eStatus(status);
            func.doAction(encryptionContext);
        }

        @Override
        protected void onAction(byte[] tokenBytes, String tokenBase64, int statusCode) {
        }
    }
}
