/*
 * Packs an app id and an app version label into one byte array: a leading format byte, then one
 * tag-length-value record for each. The constructor reads the installed package's PackageInfo and
 * lets non-null arguments override its version name and code. It then builds both records, and
 * init lays them out for getCode to return.
 */
package kr.co.zalvevik.eversafe;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class RegistrationCode {
	
	private final static String FMT_APPVERSION = "%s(%d)";
	
	private Context context = null;
	private String versionName, versionCode;
	private String registrationCode = null;
	private byte[] byteCode = null;
	
	private final RegistrationEntity APP_ID_ENTITY, APPVERSION_ENTITY;
	
	private String allId;
	
	static final byte TAG_APPID = 0x01, TAG_APPVERSION = 0x02;
	
	static final byte VERSION_CODE = 0x01;
	
	/**
	 * One record: a tag byte, a length byte, then the UTF-8 bytes of the string.
	 */
	static class RegistrationEntity {
		
		byte[] byteData = null;
		
		static final RegistrationEntity of(byte tag, String str) {
			return new RegistrationEntity(tag, str);
		}
		
		private RegistrationEntity(byte tag, String str) {
			try {
				initData(tag, str);
			} catch (IOException e) {
			}
		}
		
		private void initData(byte tag, String str) throws IOException {
			ByteArrayOutputStream baos = null;
			
			try {
				baos = new ByteArrayOutputStream();
				
				baos.write(tag);
				
				// Strings longer than 255 bytes in UTF-8 get length 0 and no payload, so only the tag
				// and a zero byte are written. A null string throws here and fails the
				// constructor.
				byte[] data = str.getBytes("UTF8");
				// For example tag 0x01 with "app" gives 0x01, 0x03, then the three UTF-8 bytes,
				// five bytes in all.
				byte len = intToByte(data.length);
				
				baos.write(len);
				
				if (len != 0) {
					baos.write(data);
				}
				
				byteData = baos.toByteArray();
			} catch (IOException e) {
				if (baos != null) {
					baos.close();
				}
			}
		}
		
		byte[] toByteArray() { 
			return byteData; 
		}
		
		int len() { 
			return byteData.length; 
		}
		
		/**
		 * Lengths 128 to 255 become negative bytes, but write(int) keeps only the low eight bits,
		 * so the written length byte still reads 128 to 255.
		 */
		private byte intToByte(int len) {
			if (len > 255) {
				return 0;
			}
			
			return (byte)len;
		}
	}
	
	RegistrationCode(Context context, String versionName, String versionCode, String appId) throws Exception {
		this.context = context;
		this.versionName = versionName; 
		this.versionCode = versionCode;
		
		PackageInfo pi;
		pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		
		if (versionName != null) {
			pi.versionName = versionName;
		}
		
		if (versionCode != null) {
			// A versionCode that is not a decimal integer throws NumberFormatException out of the
			// constructor.
			pi.versionCode = Integer.parseInt(versionCode);
		}
		
		APP_ID_ENTITY = RegistrationEntity.of(TAG_APPID, appId);
		// The label is the name followed by the code in parentheses: "2.1" and 15 give "2.1(15)".
		APPVERSION_ENTITY = RegistrationEntity.of(TAG_APPVERSION, String.format(FMT_APPVERSION, pi.versionName, pi.versionCode));
		
		init();
	}
	
	private void init() {
		// The buffer is sized to the exact total, so array() holds no spare bytes: format byte,
		// app id record, version record, in that order.
		ByteBuffer bb = ByteBuffer.allocate(1 + APP_ID_ENTITY.len() + APPVERSION_ENTITY.len());
		
		bb.put(VERSION_CODE);
		
		bb.put(APP_ID_ENTITY.toByteArray());
		bb.put(APPVERSION_ENTITY.toByteArray());
		
		byteCode = bb.array();
	}
	
	protected final byte[] getCode() {
		return byteCode;
	}
}
