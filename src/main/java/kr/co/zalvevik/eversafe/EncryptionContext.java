/*
 * Selects the key used to encrypt and decrypt data with an EversafeContext, based on a cert-info
 * encoder and an E2E status. setEncryptionContext must be called first: until it runs, and again
 * after invalidate(), setE2eStatus does nothing while encrypt, decrypt and getContextDescriptor
 * return null. setE2eStatus writes the status into the encoder and, on success, may store a crypto
 * context. isLiteContext then decides whether each call uses the encoder's lite context or that
 * stored crypto context.
 */
package kr.co.zalvevik.eversafe;

import kr.co.zalvevik.eversafe.cert.EversafeCertInfo;
import kr.co.zalvevik.eversafe.cert.EversafeCertInfoEncoder;
import kr.co.zalvevik.eversafe.log.EversafeLog;

public class EncryptionContext {

	private static final String TAG = EncryptionContext.class.getSimpleName();

	private EversafeCertInfoEncoder encryptionCertInfoEncoder = null;
	private String cryptoContext;
	private byte[] verificationToken = null;
	private EversafeCertInfo.Status status;

	private EversafeContext eversafeContext = null;

	public Result result;

	public enum Result {
		e_success,
		e_emgergency,
		e_terminated,
		e_timeout,
		e_need_new_crypt_context,
		e_internal_error
	}

	EncryptionContext() {}

	EncryptionContext(EversafeContext eversafeContext) {
		this.eversafeContext = eversafeContext;
	}

	public void setEncryptionContext(EversafeCertInfoEncoder encryptionCertInfoEncoder) {
		this.encryptionCertInfoEncoder = encryptionCertInfoEncoder;
		// Serialized before the token type is added and the package digest removed below, so the
		// verification token reflects the encoder as passed in.
		this.verificationToken = this.encryptionCertInfoEncoder.toByteArray();
		this.encryptionCertInfoEncoder.put(EversafeCertInfo.TokenType.ENCRYPT_TOKEN);
		// the encrypt token carries no apk package digest
		this.encryptionCertInfoEncoder.remove(EversafeCertInfo.Tag.e_android_package_digest);
	}

	/**
	 * Runs only for SUCCESS. Basic mode writes BASIC and forced E2E writes EMERGENCY. Otherwise,
	 * if the EversafeContext has a crypto context, SUCCESS is kept and that context is stored.
	 * Without one, TIMEOVER is written. Every branch except the stored-context one also adds an
	 * E2E key entity, and isLiteContext picks the lite key in those branches.
	 */
	private void convertE2eSuccessStatus(EversafeCertInfo.Status status) {
		if (eversafeContext.isBasic()) {
			encryptionCertInfoEncoder.put(EversafeCertInfo.Status.BASIC);
			encryptionCertInfoEncoder.putE2eKeyEntity();
		} else if (eversafeContext.isForceE2e()) {
			encryptionCertInfoEncoder.put(EversafeCertInfo.Status.EMERGENCY);
			encryptionCertInfoEncoder.putE2eKeyEntity();
		} else {
			String cryptoContext = eversafeContext.getCryptoContext();
			if (cryptoContext != null) {
				encryptionCertInfoEncoder.put(status);
				this.cryptoContext = cryptoContext;
			} else {
				encryptionCertInfoEncoder.put(EversafeCertInfo.Status.TIMEOVER);
				encryptionCertInfoEncoder.putE2eKeyEntity();
			}
		}
	}

	public void setE2eStatus(EversafeCertInfo.Status status) {
		if (encryptionCertInfoEncoder == null) {
			return;
		}

		// Stored before the try block, so isLiteContext sees the new status even if writing it to
		// the encoder throws.
		this.status = status;
		try {
			if (EversafeCertInfo.Status.SUCCESS.equals(status))
				convertE2eSuccessStatus(status);
			else {
				encryptionCertInfoEncoder.put(status);
				EversafeLog.i(TAG, "PUT STATUS : " + status.name());
				encryptionCertInfoEncoder.putE2eKeyEntity();
			}
		} catch (Exception e) {
			// Failures are only logged, so the encoder may be left with the status written but no
			// key entity.
			EversafeLog.e(TAG, "Create E2e Token Error!", e);
		}
	}

	/**
	 * Serializes the encoder again on each call, so the result includes any status written by
	 * setE2eStatus.
	 */
	public byte[] getContextDescriptor() {
		if (this.encryptionCertInfoEncoder == null) {
			return null;
		}
		return encryptionCertInfoEncoder.toByteArray();
	}

	public byte[] getVerificationToken() {
		return this.verificationToken;
	}

	/**
	 * Requires an EversafeContext from the one-argument constructor. Afterwards every
	 * encoder-dependent method returns null until setEncryptionContext is called again.
	 */
	public void invalidate() {
		this.cryptoContext = null;
		this.encryptionCertInfoEncoder = null;
		this.verificationToken = null;
		this.eversafeContext.initCryptoContext();
		this.eversafeContext.relaunch();
	}

	/**
	 * For example, status SUCCESS with a stored crypto context gives false, and encrypt and
	 * decrypt use that context; the same status without a stored context gives true.
	 */
	boolean isLiteContext() {
		return eversafeContext.isBasic() || eversafeContext.isForceE2e() ||
				// emergency 상태
				status == EversafeCertInfo.Status.EMERGENCY
				// termin 상태
				|| status == EversafeCertInfo.Status.TERMINATED
				// time over 상태
				|| status == EversafeCertInfo.Status.TIMEOVER
				// 최종 세션이 발급 안된경우
				|| (status == EversafeCertInfo.Status.SUCCESS && cryptoContext == null);
	}

	public byte[] encrypt(byte[] data) {
		// No encoder means no key can be chosen, so null is returned instead of the input.
		if (encryptionCertInfoEncoder == null) return null;

        byte[] output;
        if (isLiteContext()) {
			EversafeLog.i(TAG, "encryption : lite key");
            output = this.eversafeContext.encrypt(data, encryptionCertInfoEncoder.getLiteCryptoContext());
        } else {
			output = this.eversafeContext.encrypt(data, this.cryptoContext);
        }
        return output;
	}

	public byte[] decrypt(byte[] data) {
		if (encryptionCertInfoEncoder == null) return null;

		byte[] output;
        if (isLiteContext()) {
			EversafeLog.i(TAG, "decrypt : lite key");
			output = this.eversafeContext.decrypt(data, encryptionCertInfoEncoder.getLiteCryptoContext());
		} else {
			output = this.eversafeContext.decrypt(data, this.cryptoContext);
        }
        return output;
	}

}
